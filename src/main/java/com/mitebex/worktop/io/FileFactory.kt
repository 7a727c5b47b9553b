/*
 * Copies user-picked content URIs into app files, opens or shares app files through a
 * FileProvider, and writes bitmaps to disk. getFileFromUri is the main path: it builds a
 * timestamp-prefixed name with getFileNameFromUri and rejects sources over 25 MB using
 * fileSizeInMB. It then copies the bytes and calls success. openFile and shareFile cast mContext
 * to Activity, so the instance must be built with an Activity before either is called.
 */
package com.mitebex.worktop.io

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class FileFactory(val mContext: Context) {

    /**
     * Reads the provider's SIZE column from the first row and divides by 1,000,000, so 30,000,000
     * bytes gives 30.0. A null cursor yields 0, which lets the 25 MB check pass.
     */
    private fun fileSizeInMB(uri: Uri): Float {
        return mContext.contentResolver.query(uri, null, null, null, null)?.use {
            it.moveToFirst()
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            val sizeInBytes = it.getLong(sizeIndex)
            sizeInBytes / 1000000F
        } ?: 0F
    }

    /**
     * Builds the name as millis + "__" + display name. Any "__" already in the provider's name
     * becomes two spaces, so splitting on "__" and taking the last part recovers the display name.
     * For example, "a__b.pdf" at 1700 ms gives "1700__a  b.pdf".
     */
    private fun getFileNameFromUri(uri: Uri): String {
        var result: String? = null
        val tag = "${System.currentTimeMillis()}__"
        if (uri.scheme == "content") {
            mContext.contentResolver.query(uri, null, null, null, null).use {
                if (it != null && it.moveToFirst()) {
                    result =
                        it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            ?.substringAfterLast('/')
                            ?.replace("__", "  ")
                }
            }

        }
        // A display name with no dot gets an extension looked up from the URI's MIME type, so
        // "scan" with image/png becomes "scan.png".
        if (result != null && !result!!.contains(".")) {
            result =
                "$result.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mContext.contentResolver.getType(uri))}"
        }
        // Non-content URIs, or a missing display name, fall back to the last path segment, or to
        // an empty string if the URI has no path.
        if (result == null) {
            result = uri.path?.split("/")?.last() ?: ""
        }
        return "$tag$result"
    }

    /**
     * The read-permission flag lets the viewer chosen in the chooser open the FileProvider URI,
     * which uses the same authority as contentUri.
     */
    fun openFile(file: File) {
        val uri = FileProvider.getUriForFile(
            mContext,
            "com.mitebex.worktop.fileprovider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mContext.contentResolver.getType(uri))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "Open ${file.name} with..")
        (mContext as Activity).startActivityForResult(chooser, 0)

    }

    /**
     * Sends the file as an EXTRA_STREAM attachment, with the MIME type resolved from the provider
     * URI.
     */
    fun shareFile(file: File) {
        val uri = contentUri(file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = mContext.contentResolver.getType(uri)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, "Send ${file.name} to..")
        (mContext as Activity).startActivityForResult(chooser, 0)
    }

    /**
     * The authority must match a FileProvider declared for the app, or getUriForFile throws.
     */
    fun contentUri(file: File): Uri {
        return FileProvider.getUriForFile(
            mContext,
            "com.mitebex.worktop.fileprovider",
            file
        )
    }

    /**
     * Copies the picked content into directory under a unique name. A source over 25 MB calls fail
     * with that name and writes nothing. If opening the stream throws, a toast is shown; in that
     * case, and when the resolver returns no stream, neither callback runs.
     */
    fun getFileFromUri(
        directory: File,
        uri: Uri,
        success: (file: File, fileName: String) -> Unit,
        fail: (fileName: String) -> Unit
    ) {
        val fileName = getFileNameFromUri(uri)

        if (fileSizeInMB(uri) > 25) {
            fail(fileName)
            return
        }

        val file = File(directory, fileName)

        val inputStream = try {
            mContext.contentResolver.openInputStream(uri)
        } catch (e: Throwable) {
            Toast.makeText(mContext, "Couldn't access the file. Try Again", Toast.LENGTH_SHORT).show()
            null
        }
        inputStream?.use {
            // The whole source is read into memory before writing; when the provider reports a
            // size, the 25 MB check caps it.
            val inBuffer = it.readBytes()
            FileOutputStream(file).use { outputStream ->
                outputStream.write(inBuffer)
                outputStream.flush()
            }
            success(file, fileName)
        }
    }


    /**
     * Writes into external app storage under a millisecond name. Deleting and then creating
     * guarantees an empty file, and the callback runs only after the stream is closed.
     */
    fun bitmapToFile(bitmap: Bitmap, callback: (file: File) -> Unit) {
        val file = File(mContext.getExternalFilesDir(null), "${System.currentTimeMillis()}.jpg")
        file.delete()
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        // The PNG format ignores the quality argument, so 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val bitmapData = bos.toByteArray()

        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(bitmapData)
        fileOutputStream.flush()
        fileOutputStream.close()
        callback(file)
    }

    /**
     * Builds a picker for any MIME type, limited to openable content stored on the device.
     */
    fun getPickerIntent() = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "*/*"
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    }

    companion object {
        const val REQUEST_FILE = 202
    }
}
