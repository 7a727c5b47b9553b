/*
 * A read-only field showing a time string, taken from the stored "value" or else the current
 * clock. The init block locks editing and sets the label as non-mandatory. validate always passes,
 * and getTemplate writes whatever text is shown back under "value".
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

class TimeDispField(mContext: Context, val templateObject: JSONObject) :
    FormField(mContext), OnCompose {


    init {
        setEditable(false)
        templateObject.optString("label").let {
            super.setMandatory(false, it)
        }
    }

    override fun getTemplate(): JSONObject
        = templateObject.putOpt("value", editText?.text)

    override fun isEditable(bool: Boolean) {

    }

    override fun isVisible(mViewGroup: LinearLayout, bool: Boolean) {
        if (bool) {
            mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
        }
    }

    override fun isMandatory(bool: Boolean) {

    }

    override fun validate(): Boolean {
        return true
    }

    override fun bindValue(bool: Boolean) {
        // This runs whatever bool is, so a display time is always filled in.
        val prevTime = templateObject.optString("value")
        if (prevTime.isBlank()) {
            // A blank stored value shows the current local time, e.g. "14:05:09", which
            // getTemplate will then save.
            editText?.setText(
                SimpleDateFormat(
                    "HH:mm:ss",
                    Locale.getDefault()
                ).format(System.currentTimeMillis())
            )
        } else {
            editText?.setText(prevTime)
        }
    }

}
