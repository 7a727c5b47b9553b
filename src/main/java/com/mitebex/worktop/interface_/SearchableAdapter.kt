/*
 * Declares one method that takes nullable query text; implementers decide how to handle null.
 */
package com.mitebex.worktop.interface_

interface SearchableAdapter {
    fun searchFor(newText: String?)
}
