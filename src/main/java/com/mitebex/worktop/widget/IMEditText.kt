/*
 * Edit text that accepts images committed by a keyboard. It advertises image MIME types to the
 * input method and copies each committed content URI into the app's chat directory through
 * FileFactory. On success the resulting File goes to the listener given to
 * setOnImageInsertListener. That listener must be set before any content arrives, since success
 * calls the lateinit property. When FileFactory calls fail, a dialog with the size-limit message
 * is shown instead.
 */
package com.mitebex.worktop.widget

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.mitebex.worktop.R
import com.mitebex.worktop.io.FileFactory
import java.io.File

class IMEditText(private val mContext: Context, attrs: AttributeSet): AppCompatEditText(mContext, attrs) {
    private lateinit var listener: (File) -> Unit

    private var fileFactory = FileFactory(mContext)


    private var success: (File, String) -> Unit = {f: File, _: String ->
            listener(f)
    }

    /**
     * The title is the text after the last "__", e.g. "abc__photo.png" gives "photo.png"; with no
     * "__" the whole string is used.
     */
    private var fail: (String) -> Unit = {t ->
        val builder = AlertDialog.Builder(context)
        builder.setTitle(t.split("__").last()).setMessage("The file that you have selected is larger than 25 MB. Unable to send file")
            .setPositiveButton("ok", null)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
        dialog.show()
    }

    fun setOnImageInsertListener(l: (File) -> Unit){
        listener = l
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        val ic = super.onCreateInputConnection(editorInfo)!!
        EditorInfoCompat.setContentMimeTypes(editorInfo, arrayOf("image/*"))

        val callback = InputConnectionCompat.OnCommitContentListener { inputContentInfoC: InputContentInfoCompat, flags: Int, _: Bundle? ->
            val lacksPermission = (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
                // The flag asks the receiver to request a read grant; on API 25 and up it is
                // requested, and if that throws the content is rejected.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && lacksPermission){
                    try{
                        inputContentInfoC.requestPermission()
                    }
                    catch (e: Throwable){
                        return@OnCommitContentListener false
                    }

                }
            // If external storage is unavailable the directory is null and nothing is copied, yet
            // the content is still reported as handled.
            val dir = mContext.getExternalFilesDir(mContext.getString(R.string.chatDir))

            if(dir != null){
                val uri = inputContentInfoC.contentUri
                fileFactory.getFileFromUri(dir, uri, success, fail)
            }

            inputContentInfoC.releasePermission()
            return@OnCommitContentListener true
        }
        return InputConnectionCompat.createWrapper(ic, editorInfo, callback)
    }

}
