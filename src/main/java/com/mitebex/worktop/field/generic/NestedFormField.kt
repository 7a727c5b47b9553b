/*
 * Stacks one form field per hint and maps them by index to the JSON keys in labels. bindToChildren
 * fills the fields, getUpdate reads them back, and validateChildren flags blank ones; labels must
 * not outnumber hints, as each label index is read as a child.
 */
package com.mitebex.worktop.field.generic

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.view.children

import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.util.LayoutUtils

import org.json.JSONObject

open class NestedFormField(val mContext : Context, private val hints : Array<String>, private val labels : Array<String>) :
    LinearLayout(mContext) {
    init {
        orientation = VERTICAL
        repeat(hints.size) {
            addView(
                FormField(mContext),
                LayoutUtils(mContext)
                    .getFieldParams()
            )
        }
    }

    /**
     * Blank fields are left out. "value" is put only when at least one field has text, and
     * removed otherwise.
     */
    protected fun JSONObject.getUpdate(): JSONObject {
        // Example: labels a and b with texts x and spaces give value {a: x}.
        val values = JSONObject()
        labels.forEachIndexed { index, key ->
            val field = (getChildAt(index) as FormField).editText?.text
            if (!field.isNullOrBlank()) values.putOpt(key,field)
        }
        put("value",values.takeIf { v -> v.length()!=0 })
        return this
    }
    protected fun setEditable(editable: Boolean,
                              pickerIndex: Int? = null, callback: ((Int, EditText?) -> Unit)? = null){
        children.forEachIndexed { index, view ->
            (view as FormField).apply {
                // The callback sees each child's edit text before its editable state is set; the
                // pickerIndex child never gets keyboard input or an end icon.
                callback?.invoke(index,editText)
                if (pickerIndex==null||index!=pickerIndex) {
                    setEditable(editable)
                } else {
                    setEditable(editable,TextInputLayout.END_ICON_NONE, 0,false)
                }
            }
        }
    }
    protected fun setMandatory(mandatory: Boolean){
        children.forEachIndexed { index, view ->
            (view as FormField)
                .setMandatory(mandatory,hints[index])
        }
    }
    /**
     * A true receiver skips the check and leaves errors as they are; toList forces every child to
     * be checked, so all blank fields show Required, not just the first.
     */
    protected fun Boolean.validateChildren() = this || !children.map { child ->
        child !is TextInputLayout ||
                when {
                    child.editText?.text.isNullOrBlank() -> false.also { child.error = "Required" }
                    else -> true.also { child.error = null }
                }
    }.toList().contains(false)

    protected fun JSONObject.bindToChildren(){
        optJSONObject("value")?.apply {
            // A label missing from value clears its field; with no value object at all, no field
            // changes.
            labels.forEachIndexed { index, id ->
                (this@NestedFormField.getChildAt(index) as FormField).editText?.setText(optString(id))
            }
        }
    }

    /**
     * Each member extension has the same JVM signature as its wrapper, hence the distinct JVM
     * names.
     */
    @JvmName("updateOf") protected fun getUpdate(json: JSONObject) = json.getUpdate()
    @JvmName("childrenValid") protected fun validateChildren(skip: Boolean) = skip.validateChildren()
    @JvmName("bindChildren") protected fun bindToChildren(json: JSONObject) = json.bindToChildren()
}
