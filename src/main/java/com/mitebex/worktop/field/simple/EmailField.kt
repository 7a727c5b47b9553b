/*
 * Wraps an email text input as a form field driven by a JSON template. The template's label feeds
 * the mandatory marker. Any non-blank entry is written back as its "value" entry, and bindValue
 * fills the input from that same entry. isMandatory should run before validate, since notMandatory
 * starts false and a field that was never configured is checked as required.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.widget.LinearLayout

import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils

import org.json.JSONObject

class EmailField(mContext: Context, val templateObject: JSONObject) : FormField(mContext), OnCompose {
    private var notMandatory = false

    override fun getTemplate(): JSONObject {
        // Blank or empty text leaves any "value" already in the template untouched, so clearing
        // the input does not remove an earlier value.
        if (editText?.text.isNullOrBlank().not()) {
            templateObject.putOpt("value", editText?.text)
        }
        return templateObject
    }

    override fun isEditable(bool: Boolean) {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        setEditable(bool, startIcon = R.drawable.ic_email)
    }

    override fun isVisible(mViewGroup: LinearLayout, bool: Boolean) {
        if (bool) {
            mViewGroup.addView(this, LayoutUtils(mContext).getFieldParams())
        }
    }

    override fun isMandatory(bool: Boolean) {
        notMandatory = !bool
        val label = templateObject.getString("label")
        setMandatory(bool, label)
    }

    override fun validate(): Boolean {
        // An optional field passes without any check, even when it holds text that is not a valid
        // address.
        if (notMandatory) return true
        if (editText?.text.isNullOrBlank()) {
            setError("Required")
            return false
        }
        // Only runs once the text is known to be non-blank, so the format message never hides the
        // "Required" one.
        if (Patterns.EMAIL_ADDRESS.matcher(editText?.text.toString()).matches().not()) {
            setError("Enter a valid email address")
            return false
        }
        // Clears an error left by an earlier failed check.
        setError(null)
        return true
    }

    override fun bindValue(bool: Boolean) {
        if (bool) {
            editText?.setText(templateObject.optString("value"))
        }
    }

}
