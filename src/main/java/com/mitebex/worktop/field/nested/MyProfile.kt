/*
 * Shows a read-only, six-field profile of name, email, number, designation, department and
 * location, built from a JSON template. bindValue takes each field from the template's stored
 * value object by its label, or from PreferenceFactory when nothing is stored. getTemplate writes
 * the fields back through getUpdate.
 */
package com.mitebex.worktop.field.nested

import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.children
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

class MyProfile(mContext: Context, val templateObject: JSONObject) :
    NestedFormField(mContext, hints, labels), OnCompose {
    private val layoutUtils = LayoutUtils(mContext)
    override fun getTemplate(): JSONObject {
        return getUpdate(templateObject)
    }

    override fun isEditable(editable: Boolean) {
        // The editable argument is ignored and the fields are always set non-editable. Because
        // validate always succeeds, isMandatory has no effect on validation here.
        setEditable(false)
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
        // The bind flag is not checked, and a missing "value" key yields "", which leads to the
        // preference fallback. A stored value that is a non-blank string rather than an object
        // makes optJSONObject return null, so v is null for every field.
        val record = templateObject.optString("value")
        children.forEachIndexed { i, view ->
            val v: String? =
                if (!record.isBlank())
                    templateObject.optJSONObject("value")?.optString(labels[i])
                else {
                    when (i) {
                        0 -> PreferenceFactory.name
                        1 -> PreferenceFactory.mail
                        2 -> PreferenceFactory.phone
                        3 -> PreferenceFactory.designation
                        4 -> PreferenceFactory.department
                        else -> PreferenceFactory.location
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
                "Designation",
                "Department",
                "Location"
            )
        private val labels = arrayOf(
            "myprofile",
            "email",
            "contactnum",
            "designation",
            "department",
            "location"
        )
    }
}
