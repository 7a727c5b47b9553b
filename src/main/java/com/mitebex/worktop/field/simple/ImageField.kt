/*
 * Shows one image in a form, hosted as a fragment that isVisible attaches to a new container. In
 * display mode the image comes from field_options.url. In input mode the user picks a file, which
 * is previewed, uploaded through S3Upload and then stored as uploadedUrl. getTemplate writes
 * uploadedUrl back as {"url": ...}, the same shape that load and bindValue read. load must run
 * first, because it sets the lateinit context, template and fragment manager. The progress bar's
 * visibility also marks an upload in progress, so validate refuses while it shows.
 */
package com.mitebex.worktop.field.simple

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.mitebex.worktop.R
import com.mitebex.worktop.fragment.ImageFragment
import com.mitebex.worktop.helper.S3Callback
import com.mitebex.worktop.interface_.OnCompose
import com.mitebex.worktop.io.ImageSelection
import com.mitebex.worktop.network.S3Upload
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.getColour

import java.io.File

import kotlinx.android.synthetic.main.fragment_image_field.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import type.DocUploadEnum

class ImageField() : Fragment(), OnCompose {
    private val imageSelection by lazy { ImageSelection(this) }
    private lateinit var templateObject: JSONObject
    private var isMandatory = false
    private var isEditable = false
    private var isInputMode = false
    internal var uploadedUrl: String? = null
    internal var url = MutableLiveData<String>()
    private lateinit var parentContext: Context
    private lateinit var fm: FragmentManager

    /**
     * field_options.is_input_mode picks the mode; in input mode a previously saved value.url
     * becomes uploadedUrl, so getTemplate returns it even if nothing new is uploaded.
     */
    fun load(parentContext: Context, templateObject: JSONObject, fm: FragmentManager): ImageField {
        this.parentContext = parentContext
        this.templateObject = templateObject
        this.fm = fm

        templateObject.optJSONObject("field_options")?.let {
            isInputMode = it.optBoolean("is_input_mode")

            if (!isInputMode) {
                url.value = it.optString("url")
            }
        }

        if(isInputMode) {
            templateObject.optJSONObject("value")?.optString("url")?.let {
                uploadedUrl = it
            }
        }

        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_field, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Label and insert button are drawn from state set by isMandatory and isEditable before
        // the fragment's view existed.
        setLabel(isMandatory)
        setImage()

        requireView().image_field_insert.flipVisibility(isEditable)
        requireView().image_field_iv.clipToOutline = true

        // Later changes to url, such as from bindValue, redraw the image automatically.
        url.observe(viewLifecycleOwner, Observer { setImage() })

        requireView().image_field_insert.setOnClickListener {
            imageSelection.checkPermissions()
        }

        requireView().image_field_iv.setOnClickListener {
            // The preview shows the uploaded image first, then the template image, then an empty
            // path.
            ImageFragment().load(uploadedUrl ?: url.value ?: "").show(childFragmentManager, null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imageSelection.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageSelection.getFile(requestCode, data) {
            startUpload(it)
        }
    }

    private fun startUpload(file: File) {
        // The chosen file is shown locally at once, before the upload finishes.
        Glide.with(requireContext()).load(file).into(requireView().image_field_iv)
        showProgress(true)
        S3Upload(requireContext(), DocUploadEnum.WT_ATTACHMENTS, file, s3Callback, queryFail)
    }

    private fun setImage() {
        Glide.with(requireContext()).load(url.value).into(requireView().image_field_iv)
    }

    private fun setLabel(bool: Boolean) {
        val label = templateObject.optString("label")
        val media = SpannableStringBuilder(label)
        // The span runs from lastIndex to length, so only the appended asterisk is coloured.
        if (bool) media.append("*").setSpan(ForegroundColorSpan(requireContext().getColour(R.color.colorAccent)), media.lastIndex, media.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().image_field_label.text = media
    }

    internal fun showProgress(bool: Boolean) {
        // Progress bar and insert button are always shown in opposite states.
        requireView().image_field_progress.flipVisibility(bool)
        requireView().image_field_insert.flipVisibility(bool.not())
    }

    private val s3Callback = object : S3Callback() {
        override fun onStateChanged(id: Int, state: TransferState?) {
            when (state) {
                TransferState.COMPLETED -> {
                    uploadedUrl = url
                    showProgress(false)
                }
                TransferState.IN_PROGRESS -> {
                }
                TransferState.FAILED -> {
                    // FAILED is posted to the UI thread before recover shows its dialog, while
                    // onError calls recover directly.
                    activity?.runOnUiThread { recover(id) }
                }
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            // Rounds to the nearest whole percent: 335 of 1000 bytes gives 33.5 + 0.5 = 34.0, so
            // 34.
            val progress = (bytesCurrent * 100.0 / bytesTotal + 0.5).toInt()
            // The progress bar is updated on the main dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                requireView().image_field_progress.progress = progress
            }
        }

        override fun onError(id: Int, ex: Exception?) {
            ex?.printStackTrace()
            recover(id)
        }

        // Kept so that repeated failure reports for one upload reuse a single open dialog.
        private var failDialog: AlertDialog? = null

        fun recover(id: Int) {
            // No dialog is shown once the fragment is no longer visible, so the progress bar stays
            // as it is. An error and the FAILED state that follows it share one dialog.
            if (isVisible.not() || failDialog?.isShowing == true) return

            val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("Upload failed")
                    .setMessage("Please check your network or retry with better connectivity")
                    .setPositiveButton("Retry") { di, _ ->
                        retry(id)
                        di.dismiss()
                    }
                    .setNegativeButton("Cancel") { di, _ ->
                        showProgress(false)
                        // Cancel drops the local preview and redraws the template image, leaving
                        // uploadedUrl as it was.
                        Glide.with(requireContext()).load(this@ImageField.url.value).into(requireView().image_field_iv)
                        di.dismiss()
                    }
                    .setCancelable(false)
                    .create()

            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            failDialog = dialog
            dialog.show()
        }
    }

    /**
     * Passed to S3Upload; hides the progress bar so the insert button comes back.
     */
    private val queryFail = {
        showProgress(false)
        Toast.makeText(requireContext(), "Failed to fetch cloud directory", Toast.LENGTH_SHORT).show()
    }

    override fun getTemplate(): JSONObject {
        uploadedUrl?.let {
            // Only a non-null uploadedUrl replaces "value"; otherwise the template is returned as
            // loaded.
            templateObject.put("value", JSONObject().put("url", uploadedUrl))
        }
        return templateObject
    }

    override fun isEditable(bool: Boolean) {
        // A display-mode image can never be edited, whatever the caller asks.
        isEditable = if(isInputMode) bool else false
    }

    // Hosts this fragment in a freshly created container appended to the form
    override fun isVisible(mViewGroup: LinearLayout, bool: Boolean) {
        if (!bool) return
        val frameLayout = FrameLayout(parentContext, null)
        // A fresh view id lets replace target exactly this container, even when the form holds
        // several image fields.
        val id: Int = View.generateViewId()
        frameLayout.id = id
        mViewGroup.addView(frameLayout)

        // commit is asynchronous, so the view, and every method that calls requireView, is only
        // ready once the transaction has run.
        fm.beginTransaction().replace(id, this).commit()


    }

    override fun isMandatory(bool: Boolean) {
        isMandatory = bool
    }

    override fun validate(): Boolean {
        // A visible progress bar means an upload is still running, and the field fails whatever
        // its mode.
        if (requireView().image_field_progress.isVisible) {
            Toast.makeText(requireContext(), "Image is still uploading", Toast.LENGTH_SHORT).show()
            return false
        }

        if(isInputMode) {
            if (isMandatory && uploadedUrl == null) {
                Toast.makeText(requireContext(), "Please upload an image", Toast.LENGTH_SHORT).show()
            }

            // Passes when the field is optional or an image URL is known; the toast above appears
            // only in the failing case.
            return !isMandatory || uploadedUrl != null
        }
        return true
    }

    override fun bindValue(bool: Boolean) {
        // Display-mode fields keep the URL from field_options; in input mode, setting url triggers
        // the observer's redraw.
        if(bool && isInputMode) {
            templateObject.optJSONObject("value")?.optString("url")?.let {
                url.value = it
            }
        }
    }
}
