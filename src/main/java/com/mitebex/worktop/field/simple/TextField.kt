/*
 * A free-text form field whose text is written under "value" in its template JSON. isMandatory
 * sets notMandatory, which validate checks first. Optional fields always pass, and required ones
 * fail with "Required" when blank.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.widget.LinearLayout
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

class TextField(mContext: Context, val templateObject: JSONObject) :
    FormField(mContext), OnCompose {

    private var notMandatory = false

    override fun getTemplate(): JSONObject
        {
            if (editText?.text != null && editText?.text.toString().isNotBlank())
                // Blank text is not written, so a blank field keeps any earlier "value" rather
                // than clearing it.
                templateObject.putOpt("value", editText?.text)
            return templateObject
        }

    override fun isEditable(bool: Boolean) {
        setEditable(bool)
    }

    override fun isVisible(mViewGroup: LinearLayout, bool: Boolean) {
        if (bool) mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
    }

    override fun isMandatory(bool: Boolean) {
        notMandatory = !bool
        val name = templateObject.getString("label")
        super.setMandatory(bool, name)
    }

    override fun validate(): Boolean {

        if (notMandatory) return true

        val isValid = editText?.text != null && editText?.text.toString().isNotBlank()

        when {
            isValid -> setError(null)
            else -> setError("Required")
        }

        return isValid
    }

    override fun bindValue(bool: Boolean) {
        // optString yields an empty string when "value" is absent, so an unset value leaves the
        // field empty.
        if (bool) editText?.setText(templateObject.optString("value"))
    }

}
