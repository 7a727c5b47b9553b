/*
 * Builds a themed outlined text field that holds either a dropdown text view or a plain multi-line
 * edit text. The secondary constructor picks the theme from isAutoComplete, init adds the matching
 * child and styles it, and callers then use setMandatory for the hint and setEditable for icons
 * and keyboard input.
 */
package com.mitebex.worktop.field.generic

import android.content.Context
import android.os.Build
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.util.getColour

open class FormField(protected val mContext: ContextThemeWrapper,
                private val isAutoComplete: Boolean) : TextInputLayout(mContext) {
    constructor(
        context: Context,
        isAutoComplete: Boolean=false
    ) : this(if (isAutoComplete) {
        ContextThemeWrapper(context,R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu)
    } else { ContextThemeWrapper(context, R.style.myTextInput) },isAutoComplete)

    init {
        addView(
            if (isAutoComplete) MaterialAutoCompleteTextView(mContext)
            else TextInputEditText(mContext) ,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // editText is only set once the child is added, so this must follow addView.
        this.editText?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                setTextAppearance(R.style.TextAppearance_MaterialComponents_Body1)
            inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            setSingleLine(false)
        }
    }

    fun setMandatory(mandatory: Boolean, label: String){
        // A null or non-clickable edit text, or mandatory false, gets the plain label. Example:
        // Name becomes Name *, and the accent span covers index 5 to 6, only the asterisk.
        hint=if (editText?.isClickable!=true||!mandatory) { label } else {
            val result = "$label *"
            SpannableStringBuilder(result).apply {
                setSpan(
                    ForegroundColorSpan(getColour(context,R.color.colorAccent)),
                    result.lastIndex,result.length, SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    fun setEditable(editable: Boolean,
                    mode: Int=END_ICON_CLEAR_TEXT, startIcon: Int = 0,
                    keyboardAllowed: Boolean=editable){
        // Nothing here restores the input type or clears the helper text, so the keyboard block
        // and the Read-only text persist across later calls.
        if (!keyboardAllowed) this.editText?.apply {
            inputType= InputType.TYPE_NULL
        }
        // A startIcon of 0 leaves no start icon.
        setStartIconDrawable(startIcon)
        if (editable) {
            endIconMode = mode
        } else {
            endIconMode=END_ICON_NONE
            helperText = "Read-only"
        }
    }
}
