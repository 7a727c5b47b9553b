/*
 * Offers the strings in array as a drop-down list and stores the choice in templateObject as an
 * object. isEditable attaches the option adapter and switches the base field to mode 3 without a
 * keyboard. isMandatory sets the flag that validate checks. getTemplate writes the text as both
 * label and value, and bindValue reads the label back, so the two stay symmetric.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

/**
 * [DropDownField] extends [FormField] to pick a value from a drop-down list of options.
 */
open class DropDownField(mContext: Context, val array: Array<String>, val templateObject: JSONObject):
        FormField(mContext, true), OnCompose {
    /**
     * Inverse of the last isMandatory argument; while it is false, validate requires non-blank
     * text.
     */
    private var notMandatory = false

    override fun getTemplate(): JSONObject {
        val text = editText?.text
        if(text != null){
            if(!text.isBlank()){
                // For text "Red", "value" becomes the object {"label":"Red","value":"Red"}.
                val data = JSONObject().putOpt("label", editText?.text)
                templateObject.putOpt("value", data.putOpt("value", editText?.text))
            }
        }
        return templateObject
    }

    override fun isEditable(editable: Boolean) {
        if(editable) {
            // The adapter is only attached when editable, so a read-only field has no option list.
            // The cast below fails unless editText is a MaterialAutoCompleteTextView.
            val adapter = ArrayAdapter(mContext, R.layout.dialog_drop_down, array)
            (editText as MaterialAutoCompleteTextView).setAdapter(adapter)
        }
        setEditable(editable, mode = 3, keyboardAllowed = false)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if(visible){
            mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
        }
    }

    override fun isMandatory(mandatory: Boolean) {
        notMandatory = !mandatory
        // getString throws a JSONException when "label" is missing.
        val label = templateObject.getString("label")
        setMandatory(mandatory, label)
    }

    override fun validate(): Boolean {
        if(notMandatory)
            return true

        // Missing or blank text sets a "Required" error and fails; otherwise the error is cleared.
        return if(editText?.text == null || editText!!.text!!.isBlank()){
            setError("Required")
            false
        }else{
            setError(null)
            true
        }
    }

    override fun bindValue(bind: Boolean) {
        if(bind)
        // optJSONObject returns null when "value" is missing or not an object, and the null then
        // passes through to setText.
        editText?.setText(templateObject.optJSONObject("value")?.optString("label"))
    }
}
