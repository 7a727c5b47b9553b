/*
 * Shows a first-name and last-name pair as a NestedFormField whose two cells follow the order of
 * the hints and labels arrays. Each OnCompose callback hands its work to the base class. That
 * covers editability, the mandatory flag, child validation, binding from templateObject and
 * collecting updates into it.
 */
package com.mitebex.worktop.field.nested

import android.content.Context
import android.widget.LinearLayout
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

/**
 * [SimpleName] extends [NestedFormField] and simply displays two [EditText] children
 * containing the first and last names respectively.
 */

class SimpleName(mContext: Context, val templateObject: JSONObject): NestedFormField(mContext,
        hints,
        labels
), OnCompose {

    private val layoutUtils: LayoutUtils = LayoutUtils(mContext)
    /**
     * Inverse of the last isMandatory argument, forwarded by validate to validateChildren; false
     * until isMandatory is called.
     */
    private var notMandatory = false

    companion object {
        val hints = arrayOf("First name", "Last name")
        val labels = arrayOf("first", "last")
    }

    override fun getTemplate(): JSONObject {
       return getUpdate(templateObject)
    }

    override fun isEditable(editable: Boolean) {
        setEditable(editable)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if(visible){
            // Only a true argument adds the view; false does not remove one already added.
            mViewGroup.addView(this, layoutUtils.getLayoutParams())
        }
    }

    override fun isMandatory(mandatory: Boolean) {
        setMandatory(mandatory)
        notMandatory = !mandatory
    }

    override fun validate(): Boolean {
        return validateChildren(notMandatory)
    }

    override fun bindValue(bind: Boolean) {
        if(bind)
            bindToChildren(templateObject);
    }
}
