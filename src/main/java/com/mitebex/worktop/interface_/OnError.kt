/*
 * Declares a single no-argument callback that returns nothing.
 */
package com.mitebex.worktop.interface_

interface OnError {
    fun errorUiChanges()
}
