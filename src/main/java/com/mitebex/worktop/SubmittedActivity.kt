/*
 * Shows a workflow the user submitted and lets them withdraw it or knock it off with a required
 * comment. When the window attaches, it requests the workflow by the intent's "id" extra. The
 * callback stores the result in workflow and, if the activity is still running, builds the screen
 * on the UI thread: labels, listeners, then the fields, attachment, info-drawer and map fragments.
 * The action button sends either a withdraw or a knockoff mutation, with a progress state while
 * the call is pending. On success it raises a flag on SubmittedFragment and finishes. The lazy
 * JSON values and all UI setup read the lateinit workflow, so none of them may run before the
 * fetch callback assigns it.
 */
package com.mitebex.worktop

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

import androidx.drawerlayout.widget.DrawerLayout

import com.amazonaws.amplify.generated.graphql.GetWorkflowDetailsByTransactionIdQuery
import com.amazonaws.amplify.generated.graphql.KnockoffWorkflowMutation
import com.amazonaws.amplify.generated.graphql.TakeActionOnPendingWorkflowv2Mutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitebex.worktop.fragment.FieldsFragment
import com.mitebex.worktop.fragment.FileLinksFragment
import com.mitebex.worktop.fragment.InfoFragment
import com.mitebex.worktop.fragment.MapFragment
import com.mitebex.worktop.fragment.SubmittedFragment
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.helper.FlowAction
import com.mitebex.worktop.helper.LiveOrgData
import com.mitebex.worktop.helper.complete
import com.mitebex.worktop.interface_.OnError
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.flipVisibility

import org.json.JSONException
import org.json.JSONObject

import type.Action
import type.KnockoffWorkflowInput
import type.TakeActionOnPendingWorkflowInput

/**
 * Implements OnError so that error handling can call back into errorUiChanges.
 */
class SubmittedActivity : SuperActivity(), OnError {

    /**
     * Set only by the fetch callback. Reading it earlier throws
     * UninitializedPropertyAccessException, and that includes the first access to either lazy
     * definition below.
     */
    lateinit var workflow: GetWorkflowDetailsByTransactionIdQuery.GetWorkflowDetailsByTransactionID
    private val infoFragment: InfoFragment by lazy {
        InfoFragment()
    }
    /**
     * Parsed once, on first access. A null definition is passed as an empty string and ends in the
     * catch like any invalid JSON. There the fallback object holds only "corrupted": true, so
     * FieldsFragment still receives a JSONObject.
     */
    private val actionDefinition by lazy {
        try {
            JSONObject(workflow.workflow_action_definition() ?: "")
        } catch (je: JSONException) {
            JSONObject().putOpt("corrupted", true)
        }
    }

    /**
     * Same fallback as actionDefinition. This object is also serialized back as initator_data when
     * withdrawing.
     */
    private val formDefinition by lazy {
        try {
            JSONObject(workflow.initator_data() ?: "")
        } catch (je: JSONException) {
            JSONObject().putOpt("corrupted", true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval)
        // The app bar starts collapsed, so the map header stays hidden until the location icon
        // expands it.
        this.findViewById<AppBarLayout>(R.id.approval_appbar).setExpanded(false)
    }

    /**
     * This callback may run off the UI thread, so workflowFetched switches threads before touching
     * views. If data or the workflow is null, nothing happens and the screen stays in its initial
     * state.
     */
    private val callback = object : GraphQLCall.Callback<GetWorkflowDetailsByTransactionIdQuery.Data>() {
        override fun onResponse(response: Response<GetWorkflowDetailsByTransactionIdQuery.Data>) {
            response.data()?.getWorkflowDetailsByTransactionID()?.let {
                workflow = it
                workflowFetched()
            }
        }

        override fun onFailure(e: ApolloException) {
            // Failures are shown only while the activity is running, so no error UI is raised for
            // a screen that has already gone.
            if (this@SubmittedActivity.isRunning()) this@SubmittedActivity.runOnUiThread { ErrorErrands(this@SubmittedActivity, e) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The fetch runs on each window attach rather than in onCreate. The !! throws if the
        // activity was started without an "id" extra.
        AppSyncFactory.getWorkflow(intent.getStringExtra("id")!!, callback)
    }

    /**
     * Order matters here: labels first, then listeners, then showProgress(false) to reveal the
     * action button, and fragments last, because attachFragments may remove views.
     */
    fun workflowFetched() {
        if (isRunning()) {
            runOnUiThread {
                initUi()
                attachListeners()
                showProgress(false)
                attachFragments()
            }
        }
    }

    private fun initUi() {
        // The transaction state picks the label: "REJECTED" or "ACCEPTED" gives "Knock off", and
        // any other value, null included, gives "Withdraw". attachListeners uses the same mapping,
        // so the two must stay in sync.
        this.findViewById<TextView>(R.id.approval_action).text = when (workflow.transaction_action()) {
            "REJECTED", "ACCEPTED" -> "Knock off"
            else -> "Withdraw"
        }
        this.findViewById<TextView>(R.id.approval_name).text = workflow.workflow_transcation_name()
        this.findViewById<TextView>(R.id.approval_initiator).text = workflow.initator_name()
    }

    private fun attachListeners() {
        this.findViewById<TextView>(R.id.approval_action).setOnClickListener {
            // Mirrors the label mapping in initUi. For example, "ACCEPTED" leads to KNOCKOFF and
            // "PENDING" leads to WITHDRAW.
            when (workflow.transaction_action()) {
                "REJECTED", "ACCEPTED" -> performAction(FlowAction.KNOCKOFF)
                else -> performAction(FlowAction.WITHDRAW)
            }
        }

        this.findViewById<TextInputEditText>(R.id.approval_comment).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clears the "Required" error set by performAction as soon as the user edits the
            // comment.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@SubmittedActivity.findViewById<TextInputLayout>(R.id.approval_comment_layout).error = null
            }
        })
        this.findViewById<FrameLayout>(R.id.approval_files_container).setOnClickListener {
            // Tapping the container toggles its bottom sheet: expanded becomes collapsed, and any
            // other state becomes expanded.
            var behavior = BottomSheetBehavior.from(this.findViewById<FrameLayout>(R.id.approval_files_container))
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        this.findViewById<ImageView>(R.id.approval_info).setOnClickListener {
            this.findViewById<DrawerLayout>(R.id.approval_drawer).openDrawer(Gravity.RIGHT)
        }
        // Uses a safe call because attachFragments removes this icon when there is no location
        // history, and findViewById then returns null.
        this.findViewById<ImageView>(R.id.approval_location)?.setOnClickListener {
            this@SubmittedActivity.findViewById<AppBarLayout>(R.id.approval_appbar).setExpanded(true)
        }

    }

    /**
     * Both actions require a comment. Null, empty or whitespace-only text sets the field error and
     * sends nothing.
     */
    private fun performAction(action: FlowAction) {
        when (action) {
            FlowAction.WITHDRAW -> {
                if (this.findViewById<TextInputEditText>(R.id.approval_comment).text.isNullOrBlank())
                    this.findViewById<TextInputLayout>(R.id.approval_comment_layout).error = "Required"
                else withdrawApproval()
            }
            else -> {
                if (this.findViewById<TextInputEditText>(R.id.approval_comment).text.isNullOrBlank())
                    this.findViewById<TextInputLayout>(R.id.approval_comment_layout).error = "Required"
                else knockApproval()
            }
        }
    }

    /**
     * The fields fragment is always added. Attachments are added only when the list is non-null
     * and non-empty. The info fragment is replaced into the drawer. Any throwable is logged and
     * recorded to Crashlytics instead of crashing, so the steps after the failing one are skipped.
     */
    private fun attachFragments() {
        try {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.approval_container, FieldsFragment().load(false, true, formDefinition, actionDefinition, LiveOrgData(this, null)), "fields")
                .commit()
            // A list that is null or empty adds no attachment fragment, and the container stays as
            // the layout defines it.
            if (workflow.workflow_attachments() != null && workflow.workflow_attachments().isNotEmpty()) {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.approval_attachments_container, FileLinksFragment().apply { load(workflow.workflow_attachments()) }, "fileLinks")
                    .commit()
            }
            infoFragment.load(workflow)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.approval_nav, infoFragment)
                .commit()
            // Without a location history the map header and its toggle are removed
            if (!workflow.geo_location_history().isNullOrEmpty()) supportFragmentManager
                .beginTransaction()
                .replace(R.id.approval_map_container, MapFragment().load(workflow.geo_location_history()!!))
                .commit()
            else {
                (this.findViewById<AppBarLayout>(R.id.approval_appbar).parent as ViewGroup).removeView(this.findViewById<AppBarLayout>(R.id.approval_appbar))
                (this.findViewById<ImageView>(R.id.approval_location).parent as ViewGroup).removeView(this.findViewById<ImageView>(R.id.approval_location))
            }
            // The icon is made visible only in the branch where a map fragment was added.
            // Otherwise it was removed from its parent above.
            if (!workflow.geo_location_history().isNullOrEmpty()) {
                this.findViewById<ImageView>(R.id.approval_location).flipVisibility(true)
            }
        } catch (t: Throwable) {
            // Logs the full stack trace before reporting it, so the failure also shows locally.
            Log.e("TryCollect", t.stackTraceToString())
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    private fun withdrawApproval() {
        // Withdrawal marks the transaction WITHDRAWN and sends the parsed form definition back as
        // its string form. The comment is passed through complete with the WITHDRAW action.
        val input = TakeActionOnPendingWorkflowInput.builder()
                .resource_id(PreferenceFactory.resId)
                .initator_data(formDefinition.toString())
                .transaction_id(workflow.transaction_id())
                .transaction_action(Action.WITHDRAWN)
                .transaction_comments(this.findViewById<TextInputEditText>(R.id.approval_comment).text.toString().complete(FlowAction.WITHDRAW))
                .build()
        // Progress is shown before the call, so the button cannot be tapped again until a callback
        // runs showProgress(false) or finishes the activity.
        showProgress(true)
        AppSyncFactory.takeActionOnPendingWorkFlows(input, withdrawCallback(), workflow.workflow_transcation_name()!!)
    }

    private fun knockApproval() {
        // Knockoff uses its own input type, which takes the organization and resource IDs from
        // PreferenceFactory and identifies the workflow by its display ID.
        val input = KnockoffWorkflowInput.builder()
                .initiated_id(workflow.initiated_id() ?: "")
                .organization_id(PreferenceFactory.orgId)
                .resource_id(PreferenceFactory.resId)
                .workflow_display_id(workflow.workflow_display_id())
                .reason_for_knockoff(this.findViewById<TextInputEditText>(R.id.approval_comment).text.toString().complete(FlowAction.KNOCKOFF)).build()
        showProgress(true)
        AppSyncFactory.knockOff(input, knockCallback())
    }

    /**
     * True shows the spinner and disables and hides the action button, and false reverses all
     * three. Safe calls let it run even if those views are absent.
     */
    fun showProgress(bool: Boolean) {
        this.findViewById<ProgressBar>(R.id.approval_progress)?.visibility = if (bool) View.VISIBLE else View.INVISIBLE
        this.findViewById<TextView>(R.id.approval_action)?.isEnabled = !bool
        this.findViewById<TextView>(R.id.approval_action)?.visibility = if (bool) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Each withdraw builds a new callback object. Both paths switch to the UI thread because the
     * callback may arrive on another thread.
     */
    private fun withdrawCallback(): GraphQLCall.Callback<TakeActionOnPendingWorkflowv2Mutation.Data> =
            object : GraphQLCall.Callback<TakeActionOnPendingWorkflowv2Mutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    this@SubmittedActivity.runOnUiThread {
                        showProgress(false)
                        ErrorErrands(this@SubmittedActivity, e)
                    }
                }

                override fun onResponse(response: Response<TakeActionOnPendingWorkflowv2Mutation.Data>) {
                    this@SubmittedActivity.runOnUiThread {
                        // GraphQL errors come back as a normal response. They are wrapped in an
                        // ApolloException, using the first error's message or "Action failed", so
                        // they follow the same error path as network failures.
                        if (response.hasErrors()) {
                            showProgress(false)
                            ErrorErrands(this@SubmittedActivity, ApolloException(response.errors().firstOrNull()?.message() ?: "Action failed"))
                            return@runOnUiThread
                        }
                        Toast.makeText(this@SubmittedActivity, "Action performed successfully", Toast.LENGTH_SHORT).show()
                        // The flag is set before finish so it is already raised when this activity
                        // closes.
                        removeFromAdapter()
                        finish()
                    }
                }
            }

    /**
     * Follows the same pattern as withdrawCallback, but for the knockoff mutation: reset progress
     * and report on failure or errors, otherwise toast, flag and finish.
     */
    private fun knockCallback(): GraphQLCall.Callback<KnockoffWorkflowMutation.Data> =
            object : GraphQLCall.Callback<KnockoffWorkflowMutation.Data>() {
                override fun onFailure(e: ApolloException) =
                        this@SubmittedActivity.runOnUiThread {
                            showProgress(false)
                            ErrorErrands(this@SubmittedActivity, e)
                        }

                override fun onResponse(response: Response<KnockoffWorkflowMutation.Data>) {
                    runOnUiThread {
                        if (response.hasErrors()) {
                            showProgress(false)
                            ErrorErrands(this@SubmittedActivity, ApolloException(response.errors().firstOrNull()?.message() ?: "Action failed"))
                            return@runOnUiThread
                        }
                        Toast.makeText(this@SubmittedActivity, "Action performed successfully", Toast.LENGTH_SHORT).show()
                        removeFromAdapter()
                        finish()
                    }
                }
            }

    /**
     * This hook from OnError only disables the action button. Unlike showProgress, it leaves the
     * button visible.
     */
    override fun errorUiChanges() {
        this.findViewById<TextView>(R.id.approval_action)?.isEnabled = false
    }

    /**
     * Only raises the shared SubmittedFragment.INIT_RM flag. Nothing in this class resets it.
     */
    fun removeFromAdapter() {
        SubmittedFragment.INIT_RM = true
    }
}
