/*
 * Read-only label and value field. The key attribute becomes the TextInputLayout hint, and the
 * value attribute fills an inner, non-focusable edit text that copies its text to the clipboard on
 * long press. Attributes are read in init, after the inner field has been built, so the value is
 * set again there before the field is added.
 */
package com.mitebex.worktop.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.util.copyToClipboard

class KeyValue
@JvmOverloads
constructor(val mContext: Context, attrs: AttributeSet?): TextInputLayout(mContext, attrs){
    private var keyText: String = ""
    private var valueText: String = ""

    // Built before the init block reads attributes, so valueText is still empty here; the init
    // block sets the value once it is read.
    var mEditText: TextInputEditText = TextInputEditText(mContext, attrs).apply {
        setText(valueText)
        setClickable(false)
        setFocusable(false)
        setFocusableInTouchMode(false)
        setCursorVisible(false)
        setBackgroundColor(android.R.attr.windowBackground)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            setTextAppearance(R.style.TextAppearance_MaterialComponents_Body1)
        }
        setOnLongClickListener {
            copyToClipboard(this.text.toString(), mContext)
            return@setOnLongClickListener true
        }
    }

    init{
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.KeyValue,0,0)
            try{
                // A missing key attribute yields the text "null", because null + "" concatenates;
                // the value line below falls back to an empty string instead.
                keyText = typedArray.getString(R.styleable.KeyValue_key) + ""
                valueText = typedArray.getString(R.styleable.KeyValue_value) ?: ""
            }
            finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }

        setClickable(false)
        setFocusable(false)
        setFocusableInTouchMode(false)
        boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE

        hint = keyText

        mEditText.setText(valueText)
        addView(mEditText)
    }

    fun setText(value: String?){
        mEditText.setText(value)
    }
}
