/*
 * Builds a two-cell phone input on NestedFormField, with cells following the order of the
 * companion's hints and labels arrays: cell 0 holds the country code and cell 1 the number. The
 * form drives it through the OnCompose callbacks. isVisible attaches it, isEditable wires the
 * country picker and numeric input, and isMandatory stores the flag that validate forwards.
 * bindValue and getTemplate pass templateObject to the base class for loading and collecting
 * values.
 */
package com.mitebex.worktop.field.nested

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.isoAlpha
import com.mitebex.worktop.util.isoNumeric
import org.json.JSONObject

/**
 * [Phone] - [NestedFormField] - nested field with two [EditText] children that hold
 * the country code and the phone number. The country code is picked from a dialog
 * listing the ISO country codes.
 */

class Phone(mContext: Context, val templateObject: JSONObject): NestedFormField(mContext, hints, labels), OnCompose {

    private val layoutUtils = LayoutUtils(mContext)
    /**
     * Inverse of the last isMandatory argument and the value validate passes to validateChildren;
     * it stays false until isMandatory runs.
     */
    private var notMandatory = false

    /**
     * Opens the same list dialog on a click and when focus is gained. The picked index i selects
     * the label from isoAlpha and writes the entry at the same index of isoNumeric, so both arrays
     * must stay aligned by position.
     */
    private fun setCountryPicker(field:FormField){

        field.editText?.setOnClickListener {
            val dialogue = AlertDialog.Builder(mContext)
                    .setItems(isoAlpha) { di, i ->
                        field.editText?.setText(isoNumeric[i])
                        // Closes the list as soon as a code is written into the cell.
                        di.cancel()
                    }
                    .create()
            dialogue.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            dialogue.show()
        }
        field.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val dialogue = AlertDialog.Builder(mContext)
                        .setItems(isoAlpha) { di, i ->
                            field.editText?.setText(isoNumeric[i])
                            di.cancel()
                        }
                        .create()
                dialogue.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                dialogue.show()
            }
        }
    }
    override fun getTemplate(): JSONObject {
        return getUpdate(templateObject)
    }

    override fun isEditable(editable: Boolean) {
        // Casts child 0 to FormField, so the country-code cell must be the first child. The picker
        // listeners are only attached when editable is true.
        if (editable) setCountryPicker(getChildAt(0) as FormField)
        setEditable(editable, 0){
            i, editText ->
            if(i==1 && editText != null){
                // Index 1 is the phone number cell; the country-code cell keeps its default input
                // type.
                editText.inputType = InputType.TYPE_CLASS_NUMBER //Only the second cell contains digits.
            }
        }
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if(visible){
            // A false argument adds nothing and leaves an already-added view in place.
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

    companion object {
        private val hints = arrayOf("Country code", "Phone number")
        private val labels = arrayOf("country", "phoneNumber")
    }
}
