/*
 * Lets the user tick several entries of a fixed list of strings in a check-box dialog, then shows
 * the picks in the edit box as comma-separated text. The dialog is built on first use and reads
 * and writes checkArray directly. shownArray keeps the ticks as they were when the dialog opened,
 * so that any close other than "ok" can put them back. getTemplate writes the picked strings and
 * the per-item tick flags into the passed-in template, and bindValue reads both back into
 * checkArray and the text.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils

import org.json.JSONArray
import org.json.JSONObject

class MultiSelectField(
    mContext: Context,
    val items: Array<String>,
    val templateObject: JSONObject
) : FormField(mContext), OnCompose {

    private var notMandatory = false
    /**
     * Holds one tick per entry of items, by index; the dialog takes its starting ticks from it,
     * and its listener updates it as boxes change.
     */
    internal val checkArray = BooleanArray(items.size)
    /**
     * Snapshot of checkArray, taken when the dialog shows and again on "ok"; the dismiss listener
     * restores checkArray from it.
     */
    private val shownArray = BooleanArray(items.size)
    /**
     * Set only by "ok". Once true, getTemplate writes even when the text is blank, for example
     * after confirming with no ticks.
     */
    private var selectionConfirmed = false
    private val multiSelectDialog by lazy {
        val builder = AlertDialog.Builder(mContext)
            .setTitle(templateObject.getString("label"))
            .setPositiveButton("ok") { dialog, _ ->
                var str = ""
                // With items a, b, c and the first and third ticked, this builds "a, c, ", and
                // dropLast(2) leaves "a, c".
                checkArray.forEachIndexed { index, isChecked ->
                    if (isChecked) {
                        str += "${items[index]}, "
                    }
                }
                selectionConfirmed = true
                // cancel() also dismisses the dialog, which runs the dismiss listener; without
                // this copy the listener would restore the old ticks over the confirmed ones.
                checkArray.copyInto(shownArray)
                editText?.setText(str.dropLast(2))
                dialog.cancel()
            }
            .setNegativeButton("cancel", null)
            .setMultiChoiceItems(items, checkArray) { _, which, isChecked ->
                checkArray[which] = isChecked
            }
            .create().apply {
                window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                setOnShowListener { checkArray.copyInto(shownArray) }
                // Closing without "ok" (cancel, back or a tap outside) puts back the ticks shown
                // at opening.
                setOnDismissListener {
                    shownArray.copyInto(checkArray)
                    // The dialog is created once, so its list view must be reset too, or it would
                    // show the unconfirmed ticks next time it opens.
                    checkArray.forEachIndexed { i, c -> listView.setItemChecked(i, c) }
                }
            }
        builder
    }

    override fun getTemplate(): JSONObject {
        // Value and flags are written only when the text shows a selection or a selection was
        // confirmed in the dialog. Otherwise the template keeps what it already held.
        if (selectionConfirmed || !editText?.text.isNullOrBlank()) {
            // This local shadows the property, so the labels are read through this.items.
            val items = JSONArray()
            for (i in checkArray.indices)
                if (checkArray[i])
                    items.put(this.items[i])
            templateObject.putOpt("value", items)

            // One Boolean per item, ticked or not, in the same order as items, so bindValue can
            // restore flags by index.
            val arr = JSONArray()
            for (i in checkArray)
                arr.put(i)
            templateObject.putOpt("checkArray", arr)
        }
        return templateObject
    }

    override fun isEditable(editable: Boolean) {
        if (editable) {
            editText?.apply {
                // Both focus and click open the dialog; the listeners are only installed when
                // editable is true.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) multiSelectDialog.show()
                }
                setOnClickListener { multiSelectDialog.show() }
            }
        }
        setEditable(editable, 0, 0, false)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if (visible) {
            mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
        }
    }

    override fun isMandatory(mandatory: Boolean) {
        notMandatory = !mandatory
        val label = templateObject.getString("label")
        setMandatory(mandatory, label)
    }

    override fun validate(): Boolean {
        // notMandatory stays false until isMandatory(false) is called, so fields are checked by
        // default.
        if (notMandatory) return true
        // Only the shown text is checked, not checkArray.
        if (editText?.text.isNullOrBlank()) {
            setError("Required")
            return false
        }
        setError(null)
        return true
    }

    override fun bindValue(bind: Boolean) {
        if (bind) {
            val values = templateObject.optJSONArray("value")
            val checkedCheckArr = templateObject.optJSONArray("checkArray")
            var str = ""
            // Flags are copied by position into checkArray, which the dialog then shows as its
            // ticks.
            checkedCheckArr?.let {
                for (i in 0 until it.length()) {
                    val isChecked = it[i] as Boolean
                    checkArray[i] = isChecked
                }
            }
            // The text is rebuilt from the stored "value" strings, not from the flags, so the two
            // come from separate template entries.
            values?.let {
                for (i in 0 until it.length()) {
                    val value = values[i] as String
                    str += "${value}, "
                }
            }
            editText?.setText(str.dropLast(2))
        }
    }
}
