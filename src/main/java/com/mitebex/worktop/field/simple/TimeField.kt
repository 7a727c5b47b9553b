/*
 * A time form field filled from a 24-hour TimePickerDialog and stored as "HH:mm:00" text under
 * "value". When the field is editable, a click or gaining focus shows the dialog. The dialog and
 * the calendar behind its initial time are created lazily on first use. Mandatory handling mirrors
 * the other fields: notMandatory short-circuits validate.
 */
package com.mitebex.worktop.field.simple

import android.app.TimePickerDialog
import android.content.Context
import android.widget.LinearLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import java.util.Calendar
import org.json.JSONObject

class TimeField(mContext: Context, val templateObject: JSONObject) :
    FormField(mContext), OnCompose {

    private var notMandatory: Boolean = false

    // Pads single-digit values with a leading zero
    internal fun stringify(input : Int) : String {
        // For example, 7 becomes "07" and 12 stays "12".
        return if (input.toString().length != 1)input.toString() else "0$input"
    }

    internal val calendar : Calendar by lazy {
        Calendar.getInstance()
    }
    /**
     * Built once; its starting hour and minute come from the calendar at first access and are not
     * reset later.
     */
    val dialog: TimePickerDialog by lazy {
        TimePickerDialog(mContext,
         TimePickerDialog.OnTimeSetListener { _, hours, minutes ->

            val time = "${stringify(hours)}:${stringify(minutes)}:00"

            editText?.setText(time)

        }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true)
    }

    override fun getTemplate(): JSONObject
        {

            if (editText?.text != null && editText?.text.toString().isNotBlank())
                templateObject.putOpt("value", editText?.text)
            return templateObject
        }

    override fun isEditable(bool: Boolean) {
        if (bool) {
            editText?.setOnClickListener { dialog.show() }
            // Focus also opens the dialog, so the first tap on an unfocused field shows the picker
            // even before the click fires.
            editText?.setOnFocusChangeListener { _, focus -> if (focus) dialog.show() }
        }
        super.setEditable(bool, 0, R.drawable.ic_time_field, false)
    }

    override fun isVisible(mViewGroup: LinearLayout, bool: Boolean) {
        if (bool) mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)

    }

    override fun isMandatory(bool: Boolean) {
        notMandatory = !bool
        val name = templateObject.getString("label")
        super.setMandatory(bool, name)
    }

    override fun validate(): Boolean {

        if (notMandatory) return true
        val isValid = editText?.text.isNullOrBlank().not()
        when {
            isValid -> setError(null)
            else -> setError("Required")
        }
        return isValid
    }

    override fun bindValue(bool: Boolean) {
        if (bool) editText?.setText(templateObject.optString("value"))
    }

}
