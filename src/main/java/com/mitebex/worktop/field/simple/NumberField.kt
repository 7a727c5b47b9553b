/*
 * Edit box for a decimal number, with optional lower and upper bounds read from the template's
 * "field_options". The bounds are parsed once in init, and validate compares the parsed text
 * against them. getTemplate and bindValue move the text in and out of the template as "value":
 * {"num": ...}.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.text.InputType
import android.util.Log
import android.widget.LinearLayout

import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils

import org.json.JSONObject

class NumberField(
    mContext: Context,
    val templateObject: JSONObject
) : FormField(mContext), OnCompose {

    private var notMandatory = false
    private var minValueString: String = ""
    private var maxValueString: String = ""
    /**
     * Default lower bound when "min_value" is absent or unparsable.
     */
    private var minValue = 0F
    /**
     * Default upper bound, in effect no limit.
     */
    private var maxValue = Float.MAX_VALUE

    init {
        editText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // A missing bound gives an empty string that does not parse. A missing minimum stays 0 and
        // a missing maximum leaves the field without an upper limit.
        try {
            templateObject.optJSONObject("field_options")?.run {
                minValueString = optString("min_value")
                maxValueString = optString("max_value")
                // For example "2.5" gives 2.5, while "abc" keeps the previous 0.
                minValue = minValueString.toFloatOrNull() ?: minValue
                maxValue = maxValueString.toFloatOrNull() ?: maxValue
            }
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    override fun getTemplate(): JSONObject {
        // Blank text leaves any earlier "value" in the template untouched.
        if (!editText?.text.isNullOrBlank())
            templateObject.putOpt("value", JSONObject().put("num", editText?.text))
        return templateObject
    }

    override fun isEditable(editable: Boolean) = setEditable(editable)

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
        if (notMandatory) return true
        // Any text that does not parse as a Float, blank included, is reported as "Required".
        try {
            (editText?.text.toString().toFloat())
        } catch (e: Throwable) {
            setError("Required")
            return false
        }
        when {
            editText?.text.isNullOrBlank() -> setError("Required")
            // The messages show the bound strings as written in the template; with max "10" and
            // text "12" the user sees "Should be less than 10".
            editText?.text.toString().toFloat() > maxValue -> setError("Should be less than $maxValueString")
            editText?.text.toString().toFloat() < minValue -> setError("Should be greater than $minValueString")
            else -> {
                setError(null)
                return true
            }
        }
        return false
    }

    override fun bindValue(bind: Boolean) {
        if (bind) {
            try {
                editText?.let {
                    // A missing "value" object gives null here, so the text is set from null.
                    val valueObject = templateObject.optJSONObject("value")
                    it.setText(valueObject?.optString("num"))
                }
            }catch (e:Throwable){
                Log.e("TryCatch", e.stackTraceToString())
            }
        }
    }

}
