/*
 * Vertical, centred error panel with a text view (error icon above it) and a button that opens a
 * dialog showing the stack trace stored by setDetailedError. setError changes only the visible
 * message. The report string is kept apart from it and read on each tap, so setting it after
 * layout still shows up on the next tap.
 */
package com.mitebex.worktop.widget

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.mitebex.worktop.R
import java.io.PrintWriter
import java.io.StringWriter

class ErrorLayout(val mContext: Context,
                   attributeSet: AttributeSet) : LinearLayout(mContext,attributeSet) {
    private val mTextView = TextView(mContext).apply { gravity = Gravity.CENTER
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error,0,0)
        setCompoundDrawablePadding(40)
    }


    private val mButton = MaterialButton(mContext).apply { text ="view details" }

    /**
     * Stays empty until setDetailedError runs, so tapping before then opens a dialog with no
     * message.
     */
    private var detailedReport = ""

    init{

        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(mTextView)
        addView(mButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 30
        })

        mButton.setOnClickListener{
            // detailedReport is read when the button is tapped, not when the listener is attached.
            val builder = AlertDialog.Builder(mContext).setMessage(detailedReport)
                .setTitle("Detailed report").setPositiveButton("ok"){dialog, _ -> dialog.cancel()}
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            dialog.show()
        }
    }

    fun setError(value: String){
        mTextView.text = value
    }

    fun setDetailedError(e: Exception){
        val stringBuffer = StringWriter()
        e.printStackTrace(PrintWriter(stringBuffer))
        detailedReport = stringBuffer.toString()

    }
}
