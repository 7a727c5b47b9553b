/*
 * Displays a form described by JSON passed in the launching intent, then sends the filled-in form
 * to the backend as a workflow-initiation mutation. Setup runs in a fixed order:
 * onAttachedToWindow starts either a location fetch or the org-data queries, onLocated continues
 * to the queries or ends the screen, and onOrgDataFetched adds the fields and files fragments. A
 * submit click validates the fields, rebuilds the shared submitInput builder, and may ask the user
 * to pick an initiator. The finished upload callback then sends the mutation and closes the
 * activity without waiting for the reply.
 */
package com.mitebex.worktop

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.amazonaws.amplify.generated.graphql.InitiateWorkflowv2Mutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitebex.worktop.fragment.FieldsFragment
import com.mitebex.worktop.fragment.FilesFragment
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.helper.FlowAction
import com.mitebex.worktop.helper.LiveOrgData
import com.mitebex.worktop.helper.complete
import com.mitebex.worktop.interface_.OnError
import com.mitebex.worktop.interface_.OnLocationFetched
import com.mitebex.worktop.interface_.OnOrgDataFetched
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.FusedLocationFactory
import kotlinx.android.synthetic.main.activity_form.*
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import type.InitiateWorkflowv2Input

class FormActivity : SuperActivity(), OnLocationFetched, OnError, OnOrgDataFetched {

    /**
     * Rebuilt on every valid submit click by initSubmitInput; pickInitiator and
     * proceedToAttachments read it, so they must run after that call.
     */
    lateinit var submitInput: InitiateWorkflowv2Input.Builder

    /**
     * Parsed once, on first access. Malformed JSON becomes an object holding only "corrupted" =
     * true. A missing extra throws from !! instead, because only JSONException is caught.
     */
    private val formDefinition by lazy {
        try {
            JSONObject(intent.getStringExtra("formDefinition")!!)
        } catch (e: JSONException) {
            JSONObject().putOpt("corrupted", true)
        }
    }

    /**
     * Uses the same fallback as formDefinition. With the corrupted object, the flags below read
     * false and submitType reads "", which selects the initiator-picking path.
     */
    private val actionDefinition by lazy {
        try {
            JSONObject(intent.getStringExtra("workflowDefinition")!!)
        } catch (e: JSONException) {
            JSONObject().putOpt("corrupted", true)
        }
    }

    private val formID by lazy { intent.getStringExtra("formID") }
    private val isGeoRequired by lazy { actionDefinition.optBoolean("geolocation_required") }
    private val attachmentRequired by lazy { actionDefinition.optBoolean("attachment_enabled") }
    private val performInjection by lazy { intent.getBooleanExtra("performInjection", false) }
    private val submitType by lazy { actionDefinition.optString("type") }

    /**
     * Both helpers receive this activity as context and as the listener for their results.
     */
    private val fusedLocationFactory by lazy { FusedLocationFactory(this, this) }
    private val liveOrgData by lazy { LiveOrgData(this, this) }
    private val filesFragment by lazy { FilesFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_form)
    }

    @SuppressLint("SetTextI18n")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Views are filled first. When geolocation is required, the org queries wait until
        // onLocated reports success; otherwise they start at once.
        initViews()

        // Location calls
        if (isGeoRequired) fusedLocationFactory.start()
        else liveOrgData.callAppSyncQueries()

        // The submit listener is attached before the fragments exist. Until then,
        // findFragmentByTag returns null and clicks do nothing.
        attachListeners()
    }

    private fun initViews() {
        form_name.text = intent.getStringExtra("formName")
        form_submit.text = if (submitType == "SUBMIT") "Submit" else "Proceed"
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result goes to both the location helper and the files fragment,
        // whatever the request code.
        fusedLocationFactory.onRequestPermissionsResult(requestCode, permissions, grantResults)
        filesFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings-check request code goes to the location helper; any other code is
        // handed to the files fragment.
        if (requestCode == fusedLocationFactory.REQUEST_CHECK_SETTINGS)
            fusedLocationFactory.onActivityResult(requestCode, resultCode, data)
        else filesFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLocated(success: Boolean) {
        if (success) liveOrgData.callAppSyncQueries()
        else {
            // Both the OK button and a back press cancel the dialog, and cancelling finishes the
            // activity, so the form cannot be used without a location.
            val dialog = AlertDialog.Builder(this)
                .setPositiveButton("ok") { i, _ ->
                    i.cancel()
                }
                .setOnCancelListener {
                    finish()
                }
                .setMessage("Could not proceed without location information")
                .create()
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            dialog.show()
        }
    }

    override fun onOrgDataFetched() {
        // The isRunning check skips UI work if the activity is no longer running. runOnUiThread
        // moves the work to the main thread in case the callback arrives on another thread.
        if (isRunning()) runOnUiThread {
            showProgress(false)
            attachFragments()
        }
    }

    private fun attachFragments() {
        try {
            val fieldsFragment = FieldsFragment()
            // The fragment is loaded before it is added. Its "fields" tag is what the submit
            // listener looks up.
            fieldsFragment.load(true, performInjection, formDefinition, actionDefinition, liveOrgData)

            supportFragmentManager
                .beginTransaction()
                .add(R.id.form_container, fieldsFragment, "fields")
                .commit()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.form_files_container, filesFragment, "files")
                .commit()
        } catch (e: Throwable) {
            // Any failure while adding the fragments is logged and reported, and the containers
            // stay empty.
            Log.e("TryCollect", e.stackTraceToString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun attachListeners() {
        // Define submit input tasks
        form_submit.setOnClickListener {
            val fieldsFragment =
                supportFragmentManager.findFragmentByTag("fields") as? FieldsFragment
            // Clicks are ignored when validation fails. The fragment's own formDefinition, holding
            // the user's entries, is submitted rather than the activity's copy.
            fieldsFragment?.takeIf { it.validate() }
                ?.let {
                    initSubmitInput(it.formDefinition)
                    evaluateSubmitType()
                }
        }
        form_files_container.setOnClickListener {
            val bottomSheet = BottomSheetBehavior.from(form_files_container)
            if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) bottomSheet.state =
                BottomSheetBehavior.STATE_COLLAPSED
            else bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    internal fun collapseSheet() {
        // Changes the state only when the sheet is expanded; any other state is left alone.
        BottomSheetBehavior.from(form_files_container).takeIf { it.state == BottomSheetBehavior.STATE_EXPANDED }
            ?.apply { state = BottomSheetBehavior.STATE_COLLAPSED }
    }

    private fun initSubmitInput(updatedDefinition: JSONObject) {
        submitInput = InitiateWorkflowv2Input.builder().apply {
            // A new random id is created on each submit attempt, so a retry produces a different
            // id.
            initiated_id(UUID.randomUUID().toString())
            initated_by(PreferenceFactory.resId)
            initator_data(updatedDefinition.toString())
            workflow_id(formID)
            initator_comments(if (submitType == "SUBMIT") complete("", FlowAction.SUBMIT) else complete("", FlowAction.ASSIGN))
            // Coordinates are read from the location helper only when the workflow requires
            // geolocation; otherwise neither field is set.
            if (isGeoRequired) {
                geo_lat(fusedLocationFactory.latitude.toString())
                geo_long(fusedLocationFactory.longitude.toString())
            }
        }
    }

    private fun evaluateSubmitType() {
        // Any type other than exactly "SUBMIT", including the empty fallback, goes through
        // initiator selection first.
        if (submitType != "SUBMIT") pickInitiator()
        else proceedToAttachments()
    }

    private fun pickInitiator() {
        // The current user's id is stored as the default. Tapping item i replaces it with
        // teamIds[i], so teamNames and teamIds must line up by index. Cancel leaves the builder as
        // it is; the next click rebuilds it.
        submitInput.initiator_selected(PreferenceFactory.resId)
        val dialog = AlertDialog.Builder(this)
            .setTitle("Select initiator")
            .setSingleChoiceItems(liveOrgData.teamNames, 0) { _, index ->
                submitInput.initiator_selected(liveOrgData.teamIds[index])
            }
            .setPositiveButton("submit") { _, _ ->
                proceedToAttachments()
            }
            .setNegativeButton("cancel", null)
            .create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
        dialog.show()
    }

    private fun proceedToAttachments() {

        BottomSheetBehavior.from(form_files_container).apply {
            // The completion lambda receives the attachments value and sends the mutation. It then
            // finishes the activity right away, so the callback's reply arrives after the screen
            // has closed.
            filesFragment.startUploading(attachmentRequired, this) {
                collapseSheet()
                submitInput.workflow_attachments(it)
                runOnUiThread { showProgress(true) }
                AppSyncFactory.initiateWorkflow(submitInput.build(), formSubmitCallback, intent.getStringExtra("formName")!!)
                finish()
            }
        }

    }

    /**
     * Safe calls let this run even when the synthetic views resolve to null.
     */
    fun showProgress(input: Boolean) {
        forms_progress?.let {
            it.visibility = if (input) View.VISIBLE else View.INVISIBLE
        }
        form_submit?.let {
            it.isEnabled = !input
        }
        form_submit?.visibility = if (input) View.INVISIBLE else View.VISIBLE
    }

    override fun errorUiChanges() {
        // Submit stays disabled after an error until showProgress(false) re-enables it.
        form_submit.isEnabled = false
    }

    val formSubmitCallback = object : GraphQLCall.Callback<InitiateWorkflowv2Mutation.Data>() {
        override fun onResponse(response: Response<InitiateWorkflowv2Mutation.Data>) {
            // A successful response is only logged; a missing status logs "null".
            Log.i(this@FormActivity.javaClass.simpleName, response.data()?.initiateWorkflowv2()?.status().toString())
        }

        override fun onFailure(e: ApolloException) {
            // On failure, the progress spinner is hidden and the exception is passed to
            // ErrorErrands on the main thread.
            this@FormActivity.runOnUiThread {
                showProgress(false)
                ErrorErrands(this@FormActivity, e)
            }
        }

    }

}
