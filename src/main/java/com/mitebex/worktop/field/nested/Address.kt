/*
 * Builds a five-part postal address entry from a JSON template, passing its hint and label arrays
 * to NestedFormField and using that parent's helpers to read and write values. The caller drives
 * it through the OnCompose methods: isVisible attaches it to a layout, isEditable and isMandatory
 * set up input, bindValue fills the children from templateObject, and validate and getTemplate
 * read them back. The country child is filled from a list picker, and the zip child is switched to
 * numeric input.
 */
package com.mitebex.worktop.field.nested

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.isoAlpha
import org.json.JSONObject

class Address(mContext: Context, val templateObject: JSONObject) :
    NestedFormField(mContext, hints, labels), OnCompose {
    companion object {
        private val hints =
            arrayOf("Street", "City", "State/Province/Region", "Zip/Postal Code", "Country")
        private val labels = arrayOf("address", "city", "state", "zip", "country")
    }

    /**
     * Holds the inverse of the last isMandatory argument and stays false until isMandatory runs;
     * validate passes it to validateChildren.
     */
    private var notMandatory: Boolean = false
    private val layoutUtils = LayoutUtils(mContext)
    private fun setCountryPicker(field: FormField) {
        // The click and focus listeners open the same list, so it appears on a tap and also when
        // the field gains focus; choosing a row writes that entry's text into the field and
        // cancels the dialog.
        field.editText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dialog = AlertDialog.Builder(mContext)
                    .setItems(isoAlpha, object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, which: Int) {
                            field.editText?.setText(isoAlpha[which])
                            dialogInterface.cancel()
                        }

                    }).create()
                dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                dialog.show()
            }
        })

        field.editText?.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val dialog = AlertDialog.Builder(mContext)
                    .setItems(isoAlpha, object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, which: Int) {
                            field.editText?.setText(isoAlpha[which])
                            dialogInterface.cancel()
                        }

                    }).create()
                dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                dialog.show()
            }
        })

    }

    override fun getTemplate(): JSONObject {
        return getUpdate(templateObject)
    }

    override fun isEditable(editable: Boolean) {
        // The country field (index 4) is filled through a picker
        val field = getChildAt(4) as FormField
        // The picker is attached only when editable is true, and each such call replaces the
        // listeners set before.
        if (editable) setCountryPicker(field)
        setEditable(editable, 4) { i, editText ->
            if (i == 3) editText?.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) {
            // Nothing happens for false, and the view is never removed here; a second call with
            // true would add a view that already has a parent, which Android rejects with an
            // exception.
            mViewGroup.addView(this, layoutUtils.layoutParams)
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
        if (bind) bindToChildren(templateObject)
    }

}
