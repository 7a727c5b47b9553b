/*
 * Enumerates the DATE, TIME and TEXTINPUT kinds of choice action.
 */
package com.mitebex.worktop.model

enum class ChoiceAction {
    DATE, TIME, TEXTINPUT
}
