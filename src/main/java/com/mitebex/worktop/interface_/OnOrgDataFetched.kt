/*
 * Declares one no-argument callback that carries no data to the implementer.
 */
package com.mitebex.worktop.interface_

interface OnOrgDataFetched {
    fun onOrgDataFetched()
}
