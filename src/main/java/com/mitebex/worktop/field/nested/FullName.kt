/*
 * Collects a four-part personal name from a JSON template, with the title chosen from a fixed list
 * instead of being typed. The caller attaches the field with isVisible, configures it with
 * isEditable and isMandatory, fills it with bindValue, and reads it back through validate and
 * getTemplate. The last two work through NestedFormField helpers.
 */
package com.mitebex.worktop.field.nested

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import org.json.JSONObject

class FullName(mContext: Context, val templateObject: JSONObject) :
    NestedFormField(mContext, hints, labels), OnCompose {
    companion object {
        private val hints = arrayOf("Title", "First name", "Middle name", "Last name")
        private val labels = arrayOf("title", "first", "middle", "last")
    }

    /**
     * Holds the inverse of the last isMandatory call and stays false until then; validate hands it
     * to validateChildren.
     */
    private var notMandatory: Boolean = false
    private var layoutUtils = LayoutUtils(mContext)

    private fun setTitlePicker(field: FormField) {
        // Tapping the field or moving focus onto it opens the titles list. Picking row 1, for
        // example, writes "Mrs." and cancels the dialog.
        field.editText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dialog = AlertDialog.Builder(mContext)
                    .setItems(titles, object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, which: Int) {
                            field.editText?.setText(titles[which])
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
                    .setItems(titles, object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, which: Int) {
                            field.editText?.setText(titles[which])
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
        // The title field (index 0) is filled through a picker
        val field = getChildAt(0) as FormField
        // The title picker is attached whatever the editable flag is, and each call replaces the
        // listeners set by the previous one.
        setTitlePicker(field)
        setEditable(editable, 0)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) {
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

    /**
     * The order here sets the order of the dialog rows, and each row's text is exactly what lands
     * in the title field.
     */
    val titles = arrayOf("Mr.", "Mrs.", "Ms.", "Dr.")
}
