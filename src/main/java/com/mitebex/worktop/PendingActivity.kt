/*
 * Shows one pending workflow transaction and lets the user approve, reject, forward or submit it.
 * Once attached to the window it fetches the workflow by the intent's "id" extra. On arrival it
 * fills the header and wires listeners, then gets a location first if the action definition asks
 * for one, then the org data, and only then attaches the form, attachment, info and map fragments.
 * A chosen action is checked and written into the shared mutationInput builder. The filesFragment
 * then uploads files, and its completion callback sends the mutation; a successful response closes
 * the screen.
 */
package com.mitebex.worktop

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout

import com.amazonaws.amplify.generated.graphql.GetWorkflowDetailsByTransactionIdQuery
import com.amazonaws.amplify.generated.graphql.TakeActionOnPendingWorkflowv2Mutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.fragment.FieldsFragment
import com.mitebex.worktop.fragment.FileLinksFragment
import com.mitebex.worktop.fragment.FilesFragment
import com.mitebex.worktop.fragment.InfoFragment
import com.mitebex.worktop.fragment.MapFragment
import com.mitebex.worktop.fragment.PendingFragment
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
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.flipVisibility

import org.json.JSONException
import org.json.JSONObject

import type.Action
import type.TakeActionOnPendingWorkflowInput

class PendingActivity : SuperActivity(), OnError, OnOrgDataFetched, OnLocationFetched {
    private val liveOrgData: LiveOrgData by lazy { LiveOrgData(this, this) }
    /**
     * Set only by the fetch callback; the lazy JSON fields and all UI steps read it, so none of
     * them may run before the fetch succeeds or an UninitializedPropertyAccessException follows.
     */
    lateinit var workflow: GetWorkflowDetailsByTransactionIdQuery.GetWorkflowDetailsByTransactionID // this is fetched
    /**
     * A null definition becomes "" and JSONObject("") throws, so missing or malformed JSON both
     * yield {"corrupted": true}, which holds no action_button or geolocation_required key.
     */
    private val actionDefinition: JSONObject by lazy {
        try {
            JSONObject(workflow.workflow_action_definition() ?: "")
        } catch (e: JSONException) {
            JSONObject().putOpt("corrupted", true)
        }
    }
    /**
     * The initiator's form data as fetched; reject and forward send this unedited copy back, while
     * approve and submit send the fields fragment's copy instead.
     */
    private val formDefinition: JSONObject by lazy {
        try {
            JSONObject(workflow.initator_data() ?: "")
        } catch (e: JSONException) {
            JSONObject().putOpt("corrupted", true)
        }
    }
    /**
     * False when the key is absent or the definition fell back to the corrupted object.
     */
    private val isGeoRequired: Boolean by lazy { actionDefinition.optBoolean("geolocation_required", false) }
    /**
     * Holds the action string picked in showActions' dialog until confirm is pressed.
     */
    private var chosenAction: String = ""
    /**
     * Index into liveOrgData.teamIds and teamNames picked in the forward dialog.
     */
    private var chosenReceiver: Int = 0
    /**
     * One builder gathers the request across several steps: resource_id on first access, geo
     * coordinates in onLocated, action fields in the updateInputTo methods and attachments after
     * upload, then callMutation builds it.
     */
    private val mutationInput: TakeActionOnPendingWorkflowInput.Builder by lazy {
        TakeActionOnPendingWorkflowInput.builder().resource_id(PreferenceFactory.resId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval)
        // Starts collapsed; the location button expands it to reveal the map.
        findViewById<AppBarLayout>(R.id.approval_appbar).setExpanded(false) // collapse at start
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if the launching intent carries no "id" extra.
        AppSyncFactory.getWorkflow(intent.getStringExtra("id")!!, callback)
    }

    private val fusedLocationFactory: FusedLocationFactory by lazy { FusedLocationFactory(this, this) }
    private val infoFragment: InfoFragment by lazy { InfoFragment() }
    private val filesFragment: FilesFragment by lazy { FilesFragment() }

    /**
     * Callback after fetching workflow from appSync
     */
    private val callback =
        object : GraphQLCall.Callback<GetWorkflowDetailsByTransactionIdQuery.Data>() {
            // If the response has no data or no workflow, nothing happens and the screen stays
            // without content.
            override fun onResponse(response: Response<GetWorkflowDetailsByTransactionIdQuery.Data>) {
                response.data()?.let {
                    it.getWorkflowDetailsByTransactionID()?.let { it1 ->
                        workflow = it1
                        workflowFetched()
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                // Errors are shown only while the activity is still running, on the UI thread
                // because the callback may arrive elsewhere.
                if (isRunning())
                    runOnUiThread { ErrorErrands(this@PendingActivity, e) }
            }

        }

    /**
     * actions taken on data once fetched
     */
    internal fun workflowFetched() {
        // The same guard and UI-thread hop as the fetch callback, since this is called from it.
        if (isRunning())
            runOnUiThread {
                initUi()
                attachListeners()
                // With geolocation required, the org queries wait for onLocated(true), so the form
                // never appears without a location.
                if (isGeoRequired) fusedLocationFactory.start()
                else liveOrgData.callAppSyncQueries()
            }
    }

    private fun initUi() {
        val param = findViewById<NestedScrollView>(R.id.approval_sv).layoutParams as CoordinatorLayout.LayoutParams
        // The params are changed on a copy and assigned back because editing them in place does
        // not trigger a new layout.
        param.bottomMargin = LayoutUtils(this).getPixels(44f)
        findViewById<NestedScrollView>(R.id.approval_sv).layoutParams = param
        findViewById<TextView>(R.id.approval_name).text = workflow.workflow_transcation_name()
        findViewById<TextView>(R.id.approval_initiator).text = workflow.initator_name()
    }

    private fun attachListeners() {
        findViewById<TextView>(R.id.approval_action).setOnClickListener {
            // Action names are joined by underscores, so "APPROVE_REJECT" gives two choices; a
            // missing key gives one empty choice that showActions' dispatch ignores.
            val actions = actionDefinition.optString("action_button").split("_")
            showActions(actions.toTypedArray())
        }
        findViewById<ImageView>(R.id.approval_info).setOnClickListener {
            findViewById<DrawerLayout>(R.id.approval_drawer).openDrawer(Gravity.RIGHT)
        }
        // The location view may later be removed by attachFragments, hence the safe call.
        findViewById<ImageView>(R.id.approval_location)?.setOnClickListener {
            findViewById<AppBarLayout>(R.id.approval_appbar).setExpanded(true)
        }
        findViewById<TextInputEditText>(R.id.approval_comment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Clears the "Required" error that performAction sets for reject and forward as soon
            // as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputLayout>(R.id.approval_comment_layout).error = null
            }
        })
        findViewById<FrameLayout>(R.id.approval_files_container).setOnClickListener {
            // Tapping toggles the sheet; any state other than expanded, such as collapsed or
            // dragging, goes to expanded.
            val bs = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.approval_files_container))
            if (bs.state == BottomSheetBehavior.STATE_EXPANDED)
                bs.state = BottomSheetBehavior.STATE_COLLAPSED
            else bs.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * delegate the necessary requests to the location factory and the files fragment
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both delegates receive every permission result; neither is filtered here by request
        // code.
        fusedLocationFactory.onRequestPermissionsResult(requestCode, permissions, grantResults)
        filesFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location settings request code goes to the location factory; every other result
        // goes to the files fragment.
        if (requestCode == fusedLocationFactory.REQUEST_CHECK_SETTINGS)
            fusedLocationFactory.onActivityResult(requestCode, resultCode, data)
        else filesFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * called when location fetching ends; without a location the screen cannot proceed
     */
    override fun onLocated(success: Boolean) {
        // Org data is loaded only after a location arrives, and the coordinates are stored as
        // strings for the mutation.
        if (success) {
            liveOrgData.callAppSyncQueries()
            mutationInput.geo_lat("${fusedLocationFactory.latitude}")
            mutationInput.geo_long("${fusedLocationFactory.longitude}")
        } else
            AlertDialog.Builder(this)
                .setPositiveButton("ok") { di, _ -> di.cancel() }
                .setOnCancelListener { finish() }
                .setMessage("Could not proceed without location information")
                .create()
                .apply { window?.setBackgroundDrawableResource(R.drawable.shape_modal) }
                .show()
    }

    override fun onOrgDataFetched() {
        // Called by LiveOrgData; the progress bar is hidden and fragments attached only while the
        // activity runs.
        if (isRunning())
            runOnUiThread {
                showProgress(false)
                attachFragments()
            }
    }

    private fun attachFragments() {
        // Each fragment goes in its own transaction; a throw from any step is logged and skips all
        // later steps.
        try {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.approval_container,
                    FieldsFragment().load(true, true, formDefinition, actionDefinition, liveOrgData),
                    "fields"
                )
                .commit()
            // The file links fragment is added only when the workflow has at least one attachment.
            if(workflow.workflow_attachments()?.isNotEmpty() == true)
            supportFragmentManager.beginTransaction()
                .add(R.id.approval_attachments_container,FileLinksFragment().apply {
                    load(workflow.workflow_attachments())
                },"fileLinks")
                .commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.approval_files_bottom, filesFragment, "files")
                .commit()
            supportFragmentManager.beginTransaction()
                .replace(R.id.approval_nav, infoFragment.apply {
                    load(this@PendingActivity.workflow)
                })
                .commit()
            // A null list makes the safe call yield null and the elvis gives true; an empty list
            // also gives true, so the map is shown only for a non-empty history.
            val shouldSkipMap = workflow.geo_location_history()?.isNullOrEmpty() ?: true
            if (!shouldSkipMap) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.approval_map_container,
                        MapFragment().load(workflow.geo_location_history()!!))
                    .commit()
                findViewById<ImageView>(R.id.approval_location).flipVisibility(true)
            } else {
                (findViewById<AppBarLayout>(R.id.approval_appbar).parent as ViewGroup).removeView(
                    findViewById(
                        R.id.approval_appbar))
                (findViewById<ImageView>(R.id.approval_location).parent as ViewGroup).removeView(
                    findViewById(
                        R.id.approval_location))
            }
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    /**
     * shows an action selection dialog, performs action respectively
     */
    private fun showActions(choices: Array<String>) {
        // Preselects the first choice so that confirming without a tap still acts; strings other
        // than the four names dispatch nothing.
        chosenAction = choices[0]
        AlertDialog.Builder(this)
            .setTitle("Select workflow action")
            .setSingleChoiceItems(choices, 0) { _, i -> chosenAction = choices[i] }
            .setPositiveButton("confirm") { di, _ ->
                when (chosenAction) {
                    "APPROVE" -> performAction(FlowAction.APPROVE)
                    "REJECT" -> performAction(FlowAction.REJECT)
                    "FORWARD" -> performAction(FlowAction.FORWARD)
                    "SUBMIT" -> performAction(FlowAction.SUBMIT)
                }
                // The dialog closes after dispatch even when validation failed inside
                // performAction.
                di.cancel()
            }
            .setNegativeButton("cancel", null)
            .create()
            .apply { window?.setBackgroundDrawableResource(R.drawable.shape_modal) }
            .show()
    }

    /**
     * processes input for submission via mutation
     */
    private fun performAction(flow: FlowAction) {
        when (flow) {
            FlowAction.APPROVE -> {
                // Assumes the fields fragment from attachFragments is in the container; a failed
                // validation returns before anything is uploaded.
                val fields = supportFragmentManager.findFragmentById(R.id.approval_container) as FieldsFragment
                if (fields.validate())
                    updateInputToApprove(fields.formDefinition.toString())
                else return
            }
            FlowAction.REJECT -> {
                // Reject and forward both require a non-blank comment and mark the layout with
                // "Required" otherwise.
                if (findViewById<TextInputEditText>(R.id.approval_comment).text.isNullOrBlank()) {
                    findViewById<TextInputLayout>(R.id.approval_comment_layout).error = "Required"
                    return
                } else updateInputToReject()
            }
            FlowAction.FORWARD -> {
                if (findViewById<TextInputEditText>(R.id.approval_comment).text.isNullOrBlank()) {
                    findViewById<TextInputLayout>(R.id.approval_comment_layout).error = "Required"
                    return
                } else {
                    // Reset so a new dialog starts at the first team member, matching its
                    // preselected item 0.
                    chosenReceiver = 0
                    AlertDialog.Builder(this)
                        .setSingleChoiceItems(liveOrgData.teamNames, 0) { _, i -> chosenReceiver = i }
                        .setPositiveButton("forward") { _, _ ->
                            if (chosenReceiver !in liveOrgData.teamIds.indices) return@setPositiveButton
                            updateInputToForward(
                                liveOrgData.teamIds[chosenReceiver],
                                liveOrgData.teamNames[chosenReceiver])
                            // Forwarding starts the upload from the dialog, once a receiver is
                            // chosen.
                            proceedToAttachments()
                        }
                        .setNegativeButton("cancel", null)
                        .setTitle("Select team member to forward to")
                        .create()
                        .apply { window?.setBackgroundDrawableResource(R.drawable.shape_modal) }
                        .show()
                    // Returns so the shared upload at the end of this method does not start before
                    // a receiver is chosen.
                    return
                }
            }
            else -> {
                // This branch handles SUBMIT, the only other value the dispatch passes.
                val fields = supportFragmentManager.findFragmentById(R.id.approval_container) as FieldsFragment
                if (fields.validate())
                    updateInputToSubmit(fields.formDefinition.toString())
                else return
            }
        }
        // The common tail for approve, reject and submit, reached only after their input is
        // filled.
        proceedToAttachments()
    }

    private fun proceedToAttachments() {
        // The mutation is sent only from the upload callback, which receives the uploaded
        // attachments to put on the builder.
        filesFragment.startUploading(
            false,
            BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.approval_files_container))
        ) {
            mutationInput.workflow_attachments(it)
            callMutation()
        }
    }

    private fun updateInputToApprove(data: String) {
        // Approve sends the edited form data with Action.ACCEPTED and the comment passed through
        // complete with APPROVE.
        mutationInput.initator_data(data).transaction_id(workflow.transaction_id()).transaction_action(
            Action.ACCEPTED)
            .transaction_comments(complete(findViewById<TextInputEditText>(R.id.approval_comment).text.toString(),
                FlowAction.APPROVE))
    }

    private fun updateInputToReject() {
        // Reject sends the original form data, not the edited fields, with Action.REJECTED.
        mutationInput.initator_data(formDefinition.toString()).transaction_id(workflow.transaction_id()).transaction_action(
            Action.REJECTED)
            .transaction_comments(complete(findViewById<TextInputEditText>(R.id.approval_comment).text.toString(),
                FlowAction.REJECT))
    }

    private fun updateInputToForward(id: String, name: String) {
        // The comment gets a prefix, so name "Team A" and comment "check" send "Forwarded to Team
        // A. check"; complete is not applied here.
        mutationInput.initator_data(formDefinition.toString()).transaction_id(workflow.transaction_id()).transaction_action(
            Action.FORWARD).forward_resource_id(id)
            .transaction_comments("Forwarded to $name. " + findViewById<TextInputEditText>(R.id.approval_comment).text.toString())
    }

    private fun updateInputToSubmit(data: String) {
        // Submit differs from approve only in the FlowAction given to complete; both send
        // Action.ACCEPTED.
        mutationInput.initator_data(data).transaction_id(workflow.transaction_id()).transaction_action(
            Action.ACCEPTED)
            .transaction_comments(complete(findViewById<TextInputEditText>(R.id.approval_comment).text.toString(),
                FlowAction.SUBMIT))
    }

    /**
     * calls mutation to submit the workflow action to appsync
     */
    private fun callMutation() {
        Log.i(javaClass.simpleName, "mutation called")
        // Showing progress hides and disables the action button, so a second action cannot start
        // while this request runs.
        showProgress(true)
        collapseSheet()
        AppSyncFactory.takeActionOnPendingWorkFlows(mutationInput.build(),
            pendingCallback(), workflow.workflow_transcation_name() ?: "")
    }

    private fun collapseSheet() {
        BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.approval_files_container)).apply {
            // Only an expanded sheet is collapsed; other states are left as they are.
            if (state == BottomSheetBehavior.STATE_EXPANDED) this.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    internal fun showProgress(show: Boolean) {
        // The safe calls allow layouts that lack these views; the action button is disabled and
        // hidden while busy and restored otherwise.
        findViewById<ProgressBar>(R.id.approval_progress)?.visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.approval_action).isEnabled = !show
        findViewById<TextView>(R.id.approval_action)?.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    private fun pendingCallback(): GraphQLCall.Callback<TakeActionOnPendingWorkflowv2Mutation.Data> {
        return object : GraphQLCall.Callback<TakeActionOnPendingWorkflowv2Mutation.Data>() {
            override fun onResponse(response: Response<TakeActionOnPendingWorkflowv2Mutation.Data>) {
                runOnUiThread {
                    // On GraphQL errors the button comes back so the user can retry; on success
                    // the flag on PendingFragment is set before the screen closes.
                    if (response.hasErrors()) {
                        showProgress(false)
                        Toast.makeText(this@PendingActivity, "Action could not be performed", Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }
                    Toast.makeText(this@PendingActivity, "Action performed successfully", Toast.LENGTH_SHORT).show()
                    PendingFragment.PEND_RM = true
                    finish()
                }
            }

            override fun onFailure(e: ApolloException) {
                runOnUiThread {
                    // A transport failure restores the action button before ErrorErrands reports
                    // the exception.
                    showProgress(false)
                    ErrorErrands(this@PendingActivity, e)
                }
            }
        }
    }

    override fun errorUiChanges() {
        // Disables the action button without hiding it; a later showProgress(false) enables it
        // again.
        findViewById<TextView>(R.id.approval_action).isEnabled = false
    }
}
