/*
 * Turns either a UTC timestamp string or epoch milliseconds into one stored Date, then formats it
 * for display in the device's default locale and time zone. Call one of the init methods before
 * any getter, or the lateinit Date throws.
 */
package com.mitebex.worktop.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LocalTimeFactory(val input: String = "") {
    private lateinit var dateObject: Date
    /**
     * The trailing 'Z' is matched only as literal text, so the input is read as UTC because of the
     * time zone set here.
     */
    private val awsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val truncatedDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("HH:mm, dd MMM yyyy", Locale.getDefault())
    fun initAwsFormat() {
        dateObject = awsFormat.parse(input)!!
    }
    fun initEpochFormat(value: Long) {
        dateObject = Date(value)
    }
    fun getDateTime(): String {
        return dateTimeFormat.format(dateObject)
    }
    fun getDateOrTime(): String {
        // Comparing day strings decides the case: a timestamp from today shows as "HH:mm", and any
        // other day shows as "dd MMM" with no year.
        return if (dateFormat.format(dateObject) == dateFormat.format(Date())) {
            timeFormat.format(dateObject)
        } else {
            truncatedDateFormat.format(dateObject)
        }
    }
    fun getDate(): String {
        return dateFormat.format(dateObject)
    }
}
