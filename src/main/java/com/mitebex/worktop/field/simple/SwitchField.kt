/*
 * Shows a boolean form value as a material switch labelled from the template. bindValue loads
 * "value" into the switch, and getTemplate writes the checked state back into the same JSONObject.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.widget.LinearLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mitebex.worktop.field.mandatory as mandatoryMark
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

class SwitchField(val mContext: Context,
                  val templateObject: JSONObject) : SwitchMaterial(mContext), OnCompose {

    init {
        setPadding(LayoutUtils(mContext).getPixels(8f), 0, 0, 0)
    }

    /**
     * put changes templateObject in place and writes true or false even if the user never touched
     * the switch.
     */
    override fun getTemplate(): JSONObject = templateObject.put("value", isChecked)

    override fun isEditable(editable: Boolean) {
        isEnabled = editable
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
    }

    /**
     * The label is only set here, so the switch shows no text until isMandatory is called.
     */
    override fun isMandatory(mandatory: Boolean) {
        val label = templateObject.getString("label")
        text = if (mandatory) label + mandatoryMark else label
    }

    /**
     * A switch always holds a value, so there is nothing to reject.
     */
    override fun validate(): Boolean {
        return true
    }

    override fun bindValue(bind: Boolean) {
        // optBoolean gives false when "value" is absent.
        if (bind) isChecked = templateObject.optBoolean("value")
    }
}
