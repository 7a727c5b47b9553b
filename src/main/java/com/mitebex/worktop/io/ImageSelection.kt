/*
 * Drives the image-attach flow for a Fragment: a camera permission check, a gallery-or-camera
 * choice dialog, launching the picker or camera, and turning the activity result into a File. The
 * host fragment must forward its permission and activity results to onRequestPermissionsResult and
 * getFile, since this class only starts activities. captureName links takePhotoFromCamera to
 * getFile, so the same instance must handle the camera result. Gallery picks are copied into
 * external app storage through FileFactory and confirmed by the user before the callback runs.
 */
package com.mitebex.worktop.io

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.mitebex.worktop.R
import java.io.File

class ImageSelection(private val frag: Fragment) {

    /**
     * GALLERY serves as both the permission request code and the gallery result code; CAMERA is
     * the camera result code.
     */
    val GALLERY = 20
    val CAMERA = 21
    /**
     * Millisecond timestamp that names the pending camera file; it stays 0 until a capture starts.
     */
    private var captureName = 0L
    /**
     * Built with requireContext at construction, so the fragment must already be attached.
     */
    private val fileFactory = FileFactory(frag.requireContext())

    /**
     * The camera permission gates both options, so even a gallery pick waits for it. When it is
     * already granted, the choice dialog opens directly.
     */
    fun checkPermissions() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        ContextCompat.checkSelfPermission(frag.requireContext(), permissions[0]).let { result ->
            if (result != PERMISSION_GRANTED) {
                frag.requestPermissions(permissions, GALLERY)
            } else {
                pick()
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Any request code is handled the same way. An empty grantResults array counts as granted,
        // because all is true for an empty array.
        if (grantResults.all { it ==  PERMISSION_GRANTED}) {
            pick()
        }
        else {
            Toast.makeText(frag.requireContext(), "Camera Permission rejected", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The dialog item index follows the options array order: 0 is gallery, 1 is camera.
     */
    private fun pick() {
        val options = arrayOf("Pick image from gallery", "Capture now")
        AlertDialog.Builder(frag.requireContext())
                .setItems(options) { _, which ->
                    when (which) {
                        0 -> {
                            choosePhotoFromGallery()
                        }
                        1 -> {
                            takePhotoFromCamera()
                        }
                    }
                }.create().apply {
                    window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                    show()
                }
    }

    private fun choosePhotoFromGallery() {
        try {
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            frag.startActivityForResult(galleryIntent, GALLERY)
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    /**
     * Creates an empty cache file first and hands the camera a FileProvider URI to it, so the
     * photo lands where getFile later looks for it by captureName.
     */
    private fun takePhotoFromCamera() {
        try {
            val dir = frag.requireContext().cacheDir
            captureName = System.currentTimeMillis()
            val file = File(dir, "$captureName.jpg")
            file.createNewFile()
            val uri = FileProvider.getUriForFile(frag.requireContext(), "com.mitebex.worktop.fileprovider", file)
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            frag.startActivityForResult(cameraIntent, CAMERA)
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    /**
     * Gallery results with no data or no URI return silently, and nothing happens if external
     * storage is unavailable. Every other request code is treated as a camera result.
     */
    fun getFile(requestCode: Int, data: Intent?, callback: (File) -> Unit) {
        if (requestCode == GALLERY) {
            if (data == null) return
            if (data.data == null) return
            frag.requireContext().getExternalFilesDir(null)?.let {
                // On success the user must confirm before callback receives the copied file; an
                // oversized pick gets an info dialog instead. Both titles show the text after the
                // last "__", which drops the timestamp prefix added by getFileNameFromUri.
                fileFactory.getFileFromUri(it, data.data!!, {file, fileName ->
                    AlertDialog
                            .Builder(frag.requireContext())
                            .setTitle(fileName.split("__").last())
                            .setMessage("Please confirm file selection")
                            .setPositiveButton("yes") { _, _ ->
                                callback(file)
                            }
                            .setNegativeButton("cancel", null)
                            .create()
                            .apply {
                                window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                                show()
                            }
                }, {fileName ->
                    AlertDialog
                            .Builder(frag.requireContext())
                            .setTitle(fileName.split("__").last())
                            .setMessage("The file that you have selected is larger than 25 MB. Unable to send file")
                            .setPositiveButton("ok", null)
                            .create()
                            .apply {
                                window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                                show()
                            }
                })
            }

        } else {
            // Uses captureName from the latest takePhotoFromCamera on this instance and does not
            // check that the camera wrote the file. If no capture ran, the name is 0.jpg.
            callback(File(frag.requireContext().cacheDir, "$captureName.jpg"))
        }
    }
}
