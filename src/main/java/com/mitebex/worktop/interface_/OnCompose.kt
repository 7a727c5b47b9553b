/*
 * Declares six members an implementer supplies: layout visibility, value binding, a Boolean check,
 * a JSONObject template and two flags.
 */
package com.mitebex.worktop.interface_

import android.widget.LinearLayout
import org.json.JSONObject

interface OnCompose {
     fun isVisible(layout: LinearLayout, display: Boolean)
     fun bindValue(preValue: Boolean)
     fun validate(): Boolean
     fun getTemplate(): JSONObject
     fun isMandatory(mandate: Boolean)
     fun isEditable(mandate: Boolean)
}
