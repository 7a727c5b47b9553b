/*
 * Displays a read-only date labelled from the template. The init block locks editing and marks the
 * field optional, and isEditable and isMandatory are empty so later calls cannot change that.
 * bindValue shows the stored value or, when it is blank, the current date as yyyy/MM/dd.
 * getTemplate writes the shown text back under "value", and validate always passes.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.widget.LinearLayout
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class DateDispField(mContext: Context, val templateObject: JSONObject):
        FormField(mContext),
        OnCompose {

    init {
        setEditable(false)
        val label = templateObject.optString("label")
        setMandatory(false, label)
    }

    override fun isEditable(editable: Boolean) {}

    override fun isMandatory(mandatory: Boolean) {}

    override fun getTemplate(): JSONObject {
        return templateObject.putOpt("value", editText?.text)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if(visible){
            mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
        }
    }

    override fun bindValue(bind: Boolean) {
        // optString gives an empty string for a missing key, so an absent value also falls through
        // to today's date.
        val value = templateObject.optString("value")
        if(value.isBlank()){
            // Uses the device's default locale for formatting the current time.
            val date = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            editText?.setText(date.format(System.currentTimeMillis()))
        }else {
            editText?.setText(value)
        }
    }

    override fun validate() = true
}
