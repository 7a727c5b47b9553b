/*
 * Declares one callback that receives a URI passed as a String.
 */
package com.mitebex.worktop.interface_

interface OnImageInsertListener {
    fun onImageInserted(uri: String)
}
