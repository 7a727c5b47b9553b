/*
 * Shows text in a borderless, read-only text layout whose inner field takes no focus and shows no
 * cursor. A long press copies the current text to the clipboard, and text is set through setText.
 */
package com.mitebex.worktop.field.generic

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.util.copyToClipboard

open class CommentField(val mContext: Context) : TextInputLayout(mContext) {
    private var mEditText: TextInputEditText = TextInputEditText(mContext).apply {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false

        isCursorVisible = false
        setBackgroundColor(android.R.attr.windowBackground)

        // Returning true consumes the long press so no other long-click handling runs.
        setOnLongClickListener {
            copyToClipboard(text.toString(),mContext)
            true
        }
    }

    init {
        boxBackgroundMode= BOX_BACKGROUND_NONE
        addView(mEditText, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    fun setText(input : String) = mEditText.setText(input)
}
