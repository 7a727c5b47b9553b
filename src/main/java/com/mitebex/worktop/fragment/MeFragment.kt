/*
 * Shows the user's stored profile from PreferenceFactory and lets them replace the profile
 * picture. A picked image goes from onActivityResult through ImageSelection.getFile to
 * fileCallback, which starts an S3 upload. When the transfer completes, proceedSecondStep sends
 * the new URL in an AppSync mutation, and its response stores the URL and redraws the badge. The
 * companion flag stillUploading is set by showProgress and cleared when the mutation answers or
 * the upload's fail callback runs, so a recreated fragment can show the spinner again. The logout,
 * theme and settings icons hand off to DashActivity.navHelper.
 */
package com.mitebex.worktop.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.amazonaws.amplify.generated.graphql.UpdateResourceDetailsMutation
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.chip.Chip
import com.mitebex.worktop.DashActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.helper.S3Callback
import com.mitebex.worktop.io.ImageSelection
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.network.S3Upload
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.getColour
import com.mitebex.worktop.widget.ProfileBadgeView
import java.io.File
import type.DocUploadEnum

class MeFragment : Fragment() {

    /**
     * Assigned by casting the host activity, so hosting this fragment in any other activity throws
     * ClassCastException in onViewCreated.
     */
    private lateinit var dashActivity: DashActivity
    private lateinit var imageSelection: ImageSelection

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_me, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageSelection = ImageSelection(this)
        dashActivity = requireActivity() as DashActivity
        // Brings the spinner back when an upload started by an earlier instance of this fragment
        // has not finished yet.
        if (stillUploading) showProgress(true)
        requireView().findViewById<ProfileBadgeView>(R.id.me_badge).drawBadge(
            PreferenceFactory.name,
            PreferenceFactory.resId,
            PreferenceFactory.profile
        )
        requireView().findViewById<TextView>(R.id.me_name).text = PreferenceFactory.name
        requireView().findViewById<Chip>(R.id.me_designation).text =
            PreferenceFactory.designation
        // Joins the stored dialing code and number after a plus sign, so iso 44 and phone
        // 2071234567 give +442071234567.
        requireView().findViewById<Chip>(R.id.me_phone).text =
            "+${PreferenceFactory.iso}${PreferenceFactory.phone}"
        requireView().findViewById<Chip>(R.id.me_mail).text = PreferenceFactory.mail
        requireView().findViewById<Chip>(R.id.me_location).text =
            PreferenceFactory.location
        requireView().findViewById<Chip>(R.id.me_department).text =
            PreferenceFactory.department
        // The icon shows the theme a tap would switch to, so the light-mode icon appears while the
        // dark theme is on.
        requireView().findViewById<ImageView>(R.id.me_dark).setImageResource(
            if (PreferenceFactory.darkTheme) R.drawable.ic_light_mode
            else R.drawable.ic_dark_mode
        )
        attachClickListeners()
    }

    private fun attachClickListeners() {
        requireView().findViewById<ImageView>(R.id.me_camera).setOnClickListener {
            imageSelection.checkPermissions()
        }
        requireView().findViewById<ProfileBadgeView>(R.id.me_badge).setOnClickListener {
            // Opens a dialog built from the current profile value as a string.
            ImageFragment().load(PreferenceFactory.profile.toString()).show(
                requireActivity().supportFragmentManager,
                null
            )
        }
        // One listener serves logout, theme and settings; navHelper tells them apart by the id of
        // the clicked view.
        val clickListeners = View.OnClickListener {
            dashActivity.navHelper(it.id)
        }
        requireView().findViewById<ImageView>(R.id.me_logout).setOnClickListener(clickListeners)
        requireView().findViewById<ImageView>(R.id.me_dark).setOnClickListener(clickListeners)
        requireView().findViewById<ImageView>(R.id.me_settings).setOnClickListener(clickListeners)
    }

    fun connStatus(connected: Boolean) {
        // Skipped when the fragment has no context, for example after it is detached. Otherwise
        // the chip turns green with Online or orange with Offline.
        context?.let {
            val iconTint = getColour(
                it, if (connected) R.color.green else R.color.mat_orange
            )
            requireView().findViewById<Chip>(R.id.me_status).chipIconTint =
                ColorStateList.valueOf(iconTint)
            requireView().findViewById<Chip>(R.id.me_status).text =
                if (connected) "Online" else "Offline"
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passed on so that ImageSelection can continue its flow once the permission answer
        // arrives.
        imageSelection.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than cancelled starts the upload path, and the spinner goes up before
        // the file is resolved.
        if (resultCode != Activity.RESULT_CANCELED) {
            showProgress(true)
            imageSelection.getFile(requestCode, data, fileCallback)
        }
    }

    private fun uploadCallback(): S3Callback {
        return object : S3Callback() {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED starts the mutation and other states are ignored; url comes from
                // S3Callback.
                if (state == TransferState.COMPLETED)
                    proceedSecondStep(url)
            }

            override fun onError(id: Int, ex: Exception) {}

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

        }
    }

    private fun proceedSecondStep(url: String) {
        AppSyncFactory.updateProfile(url, updateCallback())
    }

    private fun updateCallback(): GraphQLCall.Callback<UpdateResourceDetailsMutation.Data> {
        return object : GraphQLCall.Callback<UpdateResourceDetailsMutation.Data>() {
            override fun onResponse(response: Response<UpdateResourceDetailsMutation.Data>) {
                // Apollo callbacks are not on the main thread, so view work is posted to it.
                // Only the shared flag is cleared if the fragment is detached.
                stillUploading = false
                activity?.runOnUiThread {
                    // If the response has no data or no profile_url, the stored profile and the
                    // badge stay as they were, but the spinner is still hidden.
                    response.data()?.updateResourceDetails()?.let {
                        it.profile_url()?.let { uri ->
                            PreferenceFactory.putProfile(uri)
                            requireView().findViewById<ProfileBadgeView>(R.id.me_badge).drawBadge(
                                PreferenceFactory.name,
                                PreferenceFactory.resId,
                                uri
                            )
                        }
                    }
                    showProgress(false)
                }
            }

            override fun onFailure(e: ApolloException) {
                // Clears the flag before posting to the UI thread, so a detached fragment does not
                // leave later instances showing a spinner.
                stillUploading = false
                activity?.runOnUiThread {
                    context?.let { ctx ->
                        ErrorErrands(ctx, e)
                    }
                    showProgress(false)
                }
            }

        }
    }

    //AWS-S3

    private var fileCallback: (File) -> Unit = {
        S3Upload(
            requireContext(),
            DocUploadEnum.PROFILE_IMG,
            it,
            uploadCallback(),
            failCallback
        )
    }

    /**
     * Runs when S3Upload reports a failure; the toast appears only while the fragment is visible.
     */
    private var failCallback: () -> Unit = {
        stillUploading = false
        activity?.runOnUiThread {
            showProgress(false)
            if (isVisible) Toast.makeText(
                requireContext(),
                "Image upload failed",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Also sets the shared flag, so showing progress marks an upload as running. The progress bar
     * and the camera button get opposite values.
     */
    internal fun showProgress(show: Boolean) {
        stillUploading = show
        requireView().findViewById<ProgressBar>(R.id.me_progress)?.let {
            it.flipVisibility(show)
        }
        requireView().findViewById<ImageView>(R.id.me_camera)?.let {
            it.flipVisibility(!show)
        }
    }

    companion object {
        /**
         * Held in the companion, so all instances share this value and it outlives a single
         * fragment and its view.
         */
        private var stillUploading: Boolean = false
    }

}
