/*
 * Lets the user gather local media files into a list and then uploads them to S3 one at a time, in
 * list order, collecting each uploaded URL. Picked or captured files arrive through MediaSelection
 * and are appended to FilesAdapter on the UI thread. startUploading swaps the RecyclerView to
 * FilesUploadAdapter and starts the chain at index 0. Each upload's S3Callback, keyed by that
 * index, either moves to the next index or offers retry, skip or cancel. The collected URLs go to
 * uploadedCallback after the last index.
 */
package com.mitebex.worktop.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.FilesAdapter
import com.mitebex.worktop.adapter.FilesUploadAdapter
import com.mitebex.worktop.helper.S3Callback
import com.mitebex.worktop.io.MediaSelection
import com.mitebex.worktop.network.S3Upload
import com.mitebex.worktop.util.flipVisibility
import type.DocUploadEnum
import java.io.File

class FilesFragment : Fragment() {

    /**
     * Nullable because getExternalFilesDir can return null, for example when external storage is
     * unavailable; the media buttons then do nothing.
     */
    private val localDirectory: File? by lazy {
        requireContext().getExternalFilesDir(getString(R.string.cabinetDir))
    }

    private val mediaSelection: MediaSelection by lazy {
        MediaSelection(requireContext(), lifecycleScope)
    }

    /**
     * The one list handed to both adapters, so files added while browsing are the ones shown as
     * upload rows.
     */
    private val files: ArrayList<File> by lazy {
        ArrayList()
    }

    internal val filesAdapter: FilesAdapter by lazy {
        FilesAdapter(files, requireActivity())
    }

    internal val filesUploadAdapter: FilesUploadAdapter by lazy {
        FilesUploadAdapter(requireContext(), files)
    }

    /**
     * URLs of completed uploads, appended in completion order; skipped files add nothing, so this
     * can be shorter than the file list.
     */
    internal var fileUrls = ArrayList<String>()

    /**
     * Set by startUploading; calling uploadThis before that and reaching uploadNext's last-file
     * branch would throw UninitializedPropertyAccessException.
     */
    internal lateinit var uploadedCallback: (ArrayList<String>) -> Unit

    /**
     * Results may be delivered off the main thread, so the adapter change is posted to the UI
     * thread.
     */
    private val fileCallback = { file: File ->
        requireActivity().runOnUiThread {
            filesAdapter.addFile(file)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_files, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.files_rv).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.files_rv).apply {
            adapter = filesAdapter
        }

        requireView().findViewById<ImageView>(R.id.files_gallery).setOnClickListener {
            // Each capture button starts a MediaSelection operation that writes into the app's
            // external files directory.
            localDirectory?.let {
                mediaSelection.init(MediaSelection.Operation.GALLERY, it)
            }
        }

        requireView().findViewById<ImageView>(R.id.files_img_capture).setOnClickListener {
            localDirectory?.let {
                mediaSelection.init(MediaSelection.Operation.IMAGE_CAPTURE, it)
            }
        }

        requireView().findViewById<ImageView>(R.id.files_video_capture).setOnClickListener {
            localDirectory?.let {
                mediaSelection.init(MediaSelection.Operation.VIDEO_CAPTURE, it)
            }
        }

        requireView().findViewById<ImageView>(R.id.files_record_audio).setOnClickListener {
            localDirectory?.let {
                mediaSelection.init(MediaSelection.Operation.RECORD_AUDIO, it)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission-handling failures are logged and swallowed so the fragment keeps running.
        try {
            mediaSelection.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } catch (th: Throwable) {
            Log.e("TryCatch", th.stackTraceToString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored; only RESULT_OK is turned into a file.
        if (resultCode == Activity.RESULT_OK)
            this.mediaSelection.getFile(data, requestCode, fileCallback)
    }

    fun startUploading(
        attachmentRequired: Boolean,
        bottomSheetBehavior: BottomSheetBehavior<FrameLayout>,
        uploadedCallback: (ArrayList<String>) -> Unit
    ) {
        // Resets URLs from any earlier run before taking the new callback.
        fileUrls.clear()
        this.uploadedCallback = uploadedCallback

        // Three outcomes: required but empty shows a toast and stops; optional and empty reports
        // an empty list straight away; otherwise uploading starts.
        if (attachmentRequired && files.isEmpty())
            Toast.makeText(requireContext(), "Attachment is mandatory", Toast.LENGTH_SHORT).show()
        else if (files.isEmpty()) {
            uploadedCallback(fileUrls)
        } else {
            // Expands a collapsed sheet so the progress list is visible.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            attachUploadingAdapter()
            uploadThis()
        }
    }

    internal fun uploadThis(position: Int = 0) {
        // Does nothing once the fragment is detached, since S3Upload needs a context.
        context?.let {
            S3Upload(
                requireContext(),
                DocUploadEnum.WT_ATTACHMENTS,
                this.filesAdapter.files[position],
                s3Callback(position.toLong()),
                {
                    activity?.runOnUiThread {
                        AlertDialog.Builder(requireContext())
                            .setMessage("Network error, please try again later")
                            .setPositiveButton("try again") { dialog, _ ->
                                uploadThis(position)
                                dialog.dismiss()
                            }
                            .setNegativeButton("cancel", null)
                            .create().also { alertDialog ->
                                alertDialog.window?.setBackgroundDrawableResource(
                                    R.drawable.shape_modal
                                )
                                alertDialog.show()
                            }
                    }
                }
            )
        }
    }

    /**
     * The index of the file becomes the token, which both selects the progress row to update and
     * decides which file comes next.
     */
    private fun s3Callback(token: Long) = object : S3Callback() {
        override fun onStateChanged(id: Int, state: TransferState) {
            if (state == TransferState.COMPLETED) {
                fileUrls.add(url)
                uploadNext()
            } else if (state != TransferState.IN_PROGRESS)
                activity?.runOnUiThread {
                    recover(id)
                }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            // Rounds to the nearest whole percent: 2 of 3 bytes gives 66.67 + 0.5 = 67.17,
            // truncated to 67.
            val percent = (bytesCurrent.toDouble() * 100 / bytesTotal + 0.5).toInt()
            activity?.runOnUiThread {
                filesUploadAdapter.update(token.toInt(), percent)
            }
        }

        override fun onError(id: Int, ex: Exception?) {
            ex?.printStackTrace()
            recover(id)
        }

        fun recover(id: Int) {
            // No dialog is built when the fragment is not visible.
            if (!this@FilesFragment.isVisible) return
            // The dialog cannot be dismissed without a choice: Retry retries the same transfer,
            // Upload next skips this file, and Cancel returns to the file list without calling
            // uploadedCallback.
            AlertDialog.Builder(requireContext())
                .setTitle("Upload failed")
                .setMessage("Please check your network or retry with better connectivity")
                .setPositiveButton("Retry") { dialog, _ ->
                    retry(id)
                    dialog.dismiss()
                }.setCancelable(false)
                .setNeutralButton("Upload next") { dialog, _ ->
                    uploadNext()
                    dialog.dismiss()
                }.setNegativeButton("Cancel") { dialog, _ ->
                    attachFilesAdapter()
                    dialog.dismiss()
                }
                .create()
                .also { alertDialog ->
                    alertDialog.window?.setBackgroundDrawableResource(
                        R.drawable.shape_modal
                    )
                    alertDialog.show()
                }
        }

        fun uploadNext() {
            // With three files, tokens 0 and 1 continue to indices 1 and 2, and token 2 equals
            // size - 1 and ends the chain.
            val position = token.toInt() + 1
            // After the last file, hand the collected URLs back to the caller
            if (token.toInt() == filesAdapter.files.size - 1)
                uploadedCallback(fileUrls)
            else
                uploadThis(position)
        }
    }

    /**
     * Hides the add controls, shows the uploading label, and refreshes the upload rows before
     * swapping them into the shared RecyclerView.
     */
    private fun attachUploadingAdapter() {
        requireView().findViewById<ConstraintLayout>(R.id.files_add)?.let { add ->
            flipVisibility(add, flip = false)
        }
        requireView().findViewById<TextView>(R.id.files_uploading)?.let { uploading ->
            flipVisibility(uploading, flip = true)
        }
        filesUploadAdapter.updateList()
        requireView().findViewById<RecyclerView>(R.id.files_rv)?.adapter = filesUploadAdapter
    }

    /**
     * Reverses attachUploadingAdapter, restoring the add controls and the plain file list.
     */
    internal fun attachFilesAdapter() {
        requireView().findViewById<ConstraintLayout>(R.id.files_add)?.let { add ->
            flipVisibility(add, flip = true)
        }
        requireView().findViewById<TextView>(R.id.files_uploading)?.let { uploading ->
            flipVisibility(uploading, flip = false)
        }
        requireView().findViewById<RecyclerView>(R.id.files_rv)?.adapter = filesAdapter
    }
}
