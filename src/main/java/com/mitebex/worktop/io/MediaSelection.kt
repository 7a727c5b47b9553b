/*
 * Launches a gallery pick, photo capture, video capture or audio recording from the host Activity
 * and turns the result into a File for a callback. init stores the operation and target directory,
 * then either starts the matching intent through pick or asks for camera and microphone
 * permission. The host must forward onRequestPermissionsResult and, on its activity result, call
 * getFile with the returned Intent and request code. getFile reads the operation's shared state
 * (directory and the capture timestamp), so init must run on the same instance before it.
 */
package com.mitebex.worktop.io

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleCoroutineScope
import com.mitebex.worktop.R
import java.io.File

class MediaSelection(internal val mContext: Context, val scope: LifecycleCoroutineScope){

    private val GALLERY: Int by lazy { 10 }
    private val IMAGE_CAPTURE: Int by lazy { 11 }
    private val VIDEO_CAPTURE: Int by lazy { 12 }
    private val RECORD_AUDIO: Int by lazy { 13 }
    /**
     * mContext must be an Activity; the cast throws ClassCastException on first use otherwise.
     */
    private val activity: Activity by lazy { mContext as Activity }

    private val fileFactory: FileFactory by lazy { FileFactory(mContext) }
    private var operation = Operation.GALLERY
    /**
     * Millisecond timestamp of the last camera launch, reused as the file base name both when the
     * file is created and in getFile, e.g. 1234 gives "1234.jpg" or "1234.mp4".
     */
    private var captureName = 0L
    private lateinit var directory: File

    fun init(operation: Operation, directory: File) {
        this.operation = operation
        this.directory = directory
        // Both permissions are required for every operation, including gallery picks.
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)
        val camera = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
            .run { this == PackageManager.PERMISSION_GRANTED }
        val audio =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                .run { this == PackageManager.PERMISSION_GRANTED }
        // When either is missing, the request goes out with request code 0 and picking resumes in
        // onRequestPermissionsResult.
        if (camera && audio) {
            pick()
        } else ActivityCompat.requestPermissions(activity, permissions, 0)
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // all returns true for an empty array, so an empty grantResults also leads to pick.
        val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            pick()
        } else Toast.makeText(activity,"One or more permissions rejected", Toast.LENGTH_SHORT).show()
    }

    private fun pick() {
        // GALLERY, the default operation, falls to the else branch.
        when(operation) {
            Operation.IMAGE_CAPTURE -> takePhotoFromCamera()
            Operation.VIDEO_CAPTURE -> takeVideoFromCamera()
            Operation.RECORD_AUDIO -> recordAudio()
            else -> chooseFileFromGallery()
        }
    }

    private fun chooseFileFromGallery() {
        try {
            activity.startActivityForResult(fileFactory.getPickerIntent(), GALLERY)
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
    }

    private fun takePhotoFromCamera() {
        try {
            captureName = System.currentTimeMillis()
            val name = "$captureName.jpg"
            // An empty file is created first so FileProvider can build a content URI that the
            // camera app writes into through EXTRA_OUTPUT.
            val photo = File(directory,name).apply { createNewFile() }
            // The authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws and the error is only logged.
            val uri = FileProvider.getUriForFile(mContext, "com.mitebex.worktop.fileprovider",photo)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).also{
                it.putExtra(MediaStore.EXTRA_OUTPUT,uri)
            }
            activity.startActivityForResult(intent, IMAGE_CAPTURE)
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
    }

    private fun takeVideoFromCamera() {
        try {
            captureName =  System.currentTimeMillis()
            val name = "$captureName.mp4"
            val video = File(directory,name).apply { createNewFile() }
            val uri = FileProvider.getUriForFile(mContext, "com.mitebex.worktop.fileprovider",video)
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).also{
                it.putExtra(MediaStore.EXTRA_OUTPUT,uri)
                // Limit is in bytes, matching the 25 MB shown in the too-large dialog.
                it.putExtra(MediaStore.EXTRA_SIZE_LIMIT,25_000_000L)
            }
            activity.startActivityForResult(intent, VIDEO_CAPTURE)
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
    }

    private fun recordAudio() {
        try {
            val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION).also {
                it.putExtra(MediaStore.Audio.Media.EXTRA_MAX_BYTES,25_000_000L)
            }
            activity.startActivityForResult(intent, RECORD_AUDIO)
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
    }

    /**
     * For camera results the Intent is not read; the path is rebuilt from directory and
     * captureName. Unrecognised request codes never invoke the callback.
     */
    fun getFile(data: Intent?, requestCode: Int, callback: (File) -> Unit) {
        if (requestCode == GALLERY) {
            fileFromUri(data, callback)
        } else if (requestCode == IMAGE_CAPTURE) {
            val name = "$captureName.jpg"
            val photo = File(directory,name)
            callback(photo)
        }else if (requestCode == VIDEO_CAPTURE) {
            val name = "$captureName.mp4"
            val video = File(directory,name)
            callback(video)
        } else if (requestCode == RECORD_AUDIO) {
            fileFromUri(data, callback, true)
        }
    }

    /**
     * Nothing happens when the Intent or its URI is null. Audio passes noConfirmation true and
     * skips the dialog.
     */
    private fun fileFromUri(data: Intent?, callback: (File) -> Unit, noConfirmation: Boolean = false) {
        if (data != null && data.data != null)
            fileFactory.getFileFromUri(directory,data.data!!, {file,name ->
                if (noConfirmation) {
                    callback(file)
                } else {
                    AlertDialog.Builder(mContext)
                        .setTitle(name.split("__").last())
                        .setMessage("Please confirm file selection")
                        .setPositiveButton("yes") { _, _ -> callback(file) }
                        .setNegativeButton("cancel", null)
                        .create().apply {
                            window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                        }.also { it.show() }
                }
            }, {name ->
                AlertDialog.Builder(mContext)
                    .setTitle(name.split("__").last())
                    .setMessage("The file that you have selected is larger than 25 MB\n" +
                            "Unable to send file")
                    .setPositiveButton("ok", null)
                    .create().apply {
                        window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                    }.also { it.show() }
            })
    }

    enum class Operation { GALLERY, IMAGE_CAPTURE, VIDEO_CAPTURE, RECORD_AUDIO }
}
