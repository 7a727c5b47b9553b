/*
 * Declares one callback that reports only a Boolean outcome.
 */
package com.mitebex.worktop.interface_

interface OnLocationFetched {

    fun onLocated(success: Boolean)

}
