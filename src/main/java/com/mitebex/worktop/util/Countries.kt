package com.mitebex.worktop.util

/**
 * Country names and their calling codes (digits, no "+"). Both arrays come from this one list, so
 * entry i of isoNumeric is the code of entry i of isoAlpha.
 */
private val countries = listOf(
    "Australia" to "61", "Bangladesh" to "880", "Brazil" to "55", "Canada" to "1",
    "China" to "86", "Egypt" to "20", "France" to "33", "Germany" to "49", "India" to "91",
    "Indonesia" to "62", "Italy" to "39", "Japan" to "81", "Kenya" to "254", "Malaysia" to "60",
    "Mexico" to "52", "Nepal" to "977", "Netherlands" to "31", "New Zealand" to "64",
    "Nigeria" to "234", "Pakistan" to "92", "Philippines" to "63", "Qatar" to "974",
    "Saudi Arabia" to "966", "Singapore" to "65", "South Africa" to "27", "Spain" to "34",
    "Sri Lanka" to "94", "United Arab Emirates" to "971", "United Kingdom" to "44",
    "United States" to "1"
)

val isoAlpha: Array<String> = countries.map { it.first }.toTypedArray()

val isoNumeric: Array<String> = countries.map { it.second }.toTypedArray()
