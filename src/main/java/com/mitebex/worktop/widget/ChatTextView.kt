/*
 * Shortens long chat text and adds a clickable Read more tail. setText picks a mode: over 500
 * characters keeps the first 500, ten or more lines keeps the first ten, and shorter text is set
 * unchanged. truncate cuts the text, colours the tail and opens a bottom sheet with the full text
 * when it is tapped.
 */
package com.mitebex.worktop.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mitebex.worktop.R
import com.mitebex.worktop.util.getColour

class ChatTextView(context: Context, attrs: AttributeSet) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    companion object {
        private const val LINE_LIMIT = 10
        private const val CHAR_LIMIT = 500
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        text ?: return super.setText(text, type)

        when (getEllipseMode(text)) {
            EllipseMode.CHARACTERS -> truncate(text, type, CHAR_LIMIT)
            EllipseMode.LINES -> {
                // lineLength ends as the index of the newline after the tenth line. Ten lines of
                // three characters give 40, so the cut starts at 39. With exactly ten lines
                // nothing is cut and only the tail is added.
                val lines = text.split("\n")
                var lineLength = 0
                for (index in 0 until LINE_LIMIT) {
                    lineLength += lines[index].length + 1
                }
                truncate(text, type, lineLength - 1)
            }
            EllipseMode.NONE -> super.setText(text, type)
        }
    }

    private fun getEllipseMode(text: CharSequence): EllipseMode {
        return when {
            text.length > CHAR_LIMIT -> EllipseMode.CHARACTERS
            (text.split("\n").size >= LINE_LIMIT) -> EllipseMode.LINES
            else -> EllipseMode.NONE
        }
    }

    private fun truncate(text: CharSequence, type: BufferType?, dropFrom: Int) {

        val dropRange = dropFrom..text.lastIndex
        val processedString = text
            .removeRange(dropRange)
            .toString()
            .plus(" ... Read more")

        val string = processedString as CharSequence

        // The span starts 5 past dropFrom to skip " ... ", so only Read more is coloured and
        // clickable. The click shows the untruncated text parameter, not the shortened string.
        val spanString = SpannableStringBuilder(string).apply {
            setSpan(
                ForegroundColorSpan(context.getColour(R.color.colorAccent)), dropFrom + 5,
                length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val clickable = object : ClickableSpan() {
                override fun onClick(v: View) {
                    BottomSheetDialog(context)
                        .apply {
                            setContentView(R.layout.dialog_read_more)
                            findViewById<TextView>(R.id.read_more_tv)?.text = text
                        }
                        .show()
                }
            }
            setSpan(clickable, dropFrom + 5, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A ClickableSpan only receives touches when a LinkMovementMethod is set.
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(spanString, type)

    }

    enum class EllipseMode {
        LINES, CHARACTERS, NONE
    }
}
