/*
 * Shows a read-only, three-field contact summary of name, email and number, built from a JSON
 * template. bindValue fills the fields from the template's stored value object or, when nothing is
 * stored, from values held in PreferenceFactory. getTemplate writes the fields back through the
 * parent's getUpdate.
 */
package com.mitebex.worktop.field.nested

import android.content.Context
import android.text.InputType
import android.widget.LinearLayout
import androidx.core.view.children
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

class BriefProfile(mContext: Context, val templateObject: JSONObject) :
    NestedFormField(mContext, hints, labels), OnCompose {
    private val layoutUtils = LayoutUtils(mContext)
    override fun getTemplate(): JSONObject {
        return getUpdate(templateObject)
    }

    override fun isEditable(editable: Boolean) {
        // The editable argument is not used and false is always passed, while the callback still
        // gives the second child an email input type and the third a numeric one.
        setEditable(false) { i, editText ->
            if (i == 1) editText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else if (i == 2) editText?.inputType =
                InputType.TYPE_CLASS_NUMBER
        }
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) {
            mViewGroup.addView(this, layoutUtils.layoutParams)
        }
    }

    override fun isMandatory(mandatory: Boolean) {
        setMandatory(mandatory)
    }

    override fun validate(): Boolean {
        return true
    }

    override fun bindValue(bind: Boolean) {
        // The bind flag is not checked, and optString gives "" when "value" is absent, so a blank
        // record means nothing is stored. With {"briefprofile":"A"} stored, the first field gets
        // "A" and the others get "" because their keys are missing. Every index past 1 falls back
        // to the phone preference.
        val record = templateObject.optString("value")
        children.forEachIndexed { i, view ->
            val v: String? =
                if (!record.isBlank())
                    templateObject.optJSONObject("value")?.optString(labels[i])
                else {
                    when (i) {
                        0 -> PreferenceFactory.name
                        1 -> PreferenceFactory.mail
                        else -> PreferenceFactory.phone
                    }
                }
            (view as FormField).editText?.setText(v)
        }
    }

    companion object {
        private val hints =
            arrayOf(
                "Name",
                "Email",
                "Contact Number",
            )
        private val labels = arrayOf("briefprofile", "Email", "Contactnum")
    }

}
