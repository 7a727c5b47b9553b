/*
 * Lets the user pick a date and keeps it in the field as yyyy/MM/dd text. The picker only opens
 * after isEditable(true), which attaches the click and focus listeners; the dialog and calendar
 * are built lazily on the first show. isMandatory sets the flag that validate checks, bindValue
 * loads "value" into the text, and getTemplate writes non-blank text back.
 */
package com.mitebex.worktop.field.simple

import android.app.DatePickerDialog
import android.content.Context
import android.widget.LinearLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.field.generic.FormField
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.util.LayoutUtils
import java.util.Calendar
import org.json.JSONObject

/**
 * [DateField] extends [FormField] to enable picking a date
 */
class DateField(mContext: Context, val templateObject: JSONObject): FormField(mContext), OnCompose {
    private var notMandatory = false
    /**
     * Read only when the dialog is first built, so the picker's initial date is the moment of
     * first use.
     */
    internal val calendar: Calendar by lazy { Calendar.getInstance() }
    private val dialog: DatePickerDialog by lazy {
        DatePickerDialog(mContext, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val date: String = year.toString() + "/" + stringify(month + 1)  + "/" + stringify(day)
            editText?.setText(date)
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE))
    }

    /**
     * Left-pads one-digit numbers with a zero: 7 gives "07", while 12 stays "12".
     */
    internal fun stringify(input: Int): String = if (input.toString().length == 1) {
        "0$input"
    } else {
        input.toString()
    }

    override fun getTemplate(): JSONObject {
        val text = editText?.text
        if(text != null) {
            // Blank text leaves any existing "value" in templateObject unchanged instead of
            // clearing it.
            if (!text.isBlank()) {
                templateObject.putOpt("value", editText?.text)
            }
        }
        return templateObject
    }

    override fun isEditable(editable: Boolean) {
        if(editable){
            editText?.setOnFocusChangeListener { _, hasFocus ->
                if(hasFocus)
                    dialog.show()
            }
            editText?.setOnClickListener {
                dialog.show()
            }
        }
        setEditable(editable, 0, R.drawable.ic_calendar, false)
    }

    override fun isVisible(mViewGroup: LinearLayout, visible: Boolean) {
        if(visible){
            mViewGroup.addView(this, LayoutUtils(mContext).fieldParams)
        }
    }

    override fun isMandatory(mandatory: Boolean) {
        notMandatory = !mandatory
        // getString throws a JSONException if the template has no "label" key.
        val label = templateObject.getString("label")
        setMandatory(mandatory, label)
    }

    override fun validate(): Boolean {
        if(notMandatory)
            return true

        // Missing or blank text sets a "Required" error and fails; any text clears the error.
        return if(editText?.text==null || editText!!.text!!.isBlank()){
            setError("Required")
            false
        }else{
            setError(null)
            true
        }
    }

    override fun bindValue(bind: Boolean) {
        if(bind)
        editText?.setText(templateObject.optString("value"))
    }
}
