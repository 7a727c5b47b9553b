/*
 * Runs an email/password sign-in screen: fields are checked locally, then the trimmed, lower-cased
 * email and trimmed password go to AWSMobileClient.signIn. Its callback either asks for a new
 * password through a bottom sheet, which feeds back into the same callback through confirmSignIn,
 * or, on DONE, fetches the current user over AppSync. The user query's data is written to
 * PreferenceFactory, and then the dashboard starts with finishAffinity, closing this task's
 * activities. showProgress locks the form around the network steps, and errors go to ErrorErrands
 * before the form is unlocked again.
 */
package com.mitebex.worktop

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.amazonaws.amplify.generated.graphql.GetCurrentUserQuery
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.fragment.ForgotPassFragment
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.flipVisibility
import java.util.Locale
import type.TeamListType

class LoginActivity : SuperActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    /**
     * Listeners are wired after setContentView has created the views. Click listeners are replaced
     * if this runs again, but each run adds another set of text watchers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        attachClickListeners()
        attachTextChangeListeners()
    }

    private fun attachClickListeners() {
        findViewById<TextView>(R.id.login_forgot).setOnClickListener {
            if (performEmailCheck()) {
                val pass = ForgotPassFragment()
                pass.load(generateUsername()).show(supportFragmentManager, null)
            }
        }

        findViewById<TextView>(R.id.login_btn).setOnClickListener {
            if (performFieldCheck()) {
                performButtonAction()
                // Inputs stay disabled until onError, an unhandled sign-in state, a failed user
                // query, or the dashboard launch.
                showProgress(true)
            }
        }
    }

    /**
     * These watchers only clear errors and never set them. The email error clears once the text
     * matches the email pattern, and the password error clears once the length reaches 6, so
     * messages from the checks vanish as the input is corrected.
     */
    private fun attachTextChangeListeners() {
        findViewById<TextInputEditText>(R.id.login_email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (Patterns.EMAIL_ADDRESS.matcher(editable.toString()).matches())
                    findViewById<TextInputLayout>(R.id.login_email_layout).error = null
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        findViewById<TextInputEditText>(R.id.login_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().length >= 6)
                    findViewById<TextInputLayout>(R.id.login_pass_layout).error = null
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun generateUsername(): String {
        return findViewById<TextInputEditText>(R.id.login_email).text.toString().trim().toLowerCase(Locale.getDefault())
    }

    /**
     * The email is stored before the sign-in result is known, so it stays stored even when sign-in
     * fails. The length check counts the untrimmed password but the trimmed text is sent, so "
     * abcd  " passes the check and "abcd" is sent.
     */
    private fun performButtonAction() {

        PreferenceFactory.putMail(generateUsername())
        AWSMobileClient.getInstance().signIn(generateUsername(), findViewById<TextInputEditText>(R.id.login_password).text.toString().trim(), null, signInCallback())
    }

    /**
     * && short-circuits, so with an invalid email the password is not checked and its error stays
     * unchanged.
     */
    private fun performFieldCheck(): Boolean {
        return performEmailCheck() && performPasswordCheck()
    }


    private fun performEmailCheck(): Boolean {
        return if (!Patterns.EMAIL_ADDRESS.matcher(findViewById<TextInputEditText>(R.id.login_email).text.toString()).matches()) {
            findViewById<TextInputLayout>(R.id.login_email_layout).error = "Invalid email address"

            false
        } else {
            true
        }
    }

    /**
     * An empty field gives "Required", 1 to 5 characters give "At least 6 characters", and 6 or
     * more pass; the password watcher clears the error at the same threshold of 6.
     */
    private fun performPasswordCheck(): Boolean {
        return if (findViewById<TextInputEditText>(R.id.login_password).text!!.isEmpty()) {
            findViewById<TextInputLayout>(R.id.login_pass_layout).error = "Required"

            false
        } else {
            if (findViewById<TextInputEditText>(R.id.login_password).text!!.length < 6) {
                findViewById<TextInputLayout>(R.id.login_pass_layout).error = "At least 6 characters"

                false
            } else {
                true
            }
        }
    }

    internal fun signInCallback(): Callback<SignInResult> {
        return object : Callback<SignInResult> {
            @Synchronized
            override fun onResult(result: SignInResult?) {
                // DONE starts the user query from the callback thread. NEW_PASSWORD_REQUIRED opens
                // the dialog on the UI thread. Any other state hides the progress so the user can
                // retry.
                if (result?.signInState === SignInState.DONE) {
                    // The progress stays shown here; myDataCallback ends it either by launching
                    // the dashboard or by hiding it on failure.
                    AppSyncFactory.getMyData(myDataCallback())
                }

                runOnUiThread {
                    if (result?.signInState === SignInState.NEW_PASSWORD_REQUIRED) {
                        verify()
                    } else if (result?.signInState !== SignInState.DONE) {
                        showProgress(false)
                    }
                }
            }

            override fun onError(e: Exception?) {
                // Only a non-null exception is reported and unlocks the form.
                if (e != null) {
                    runOnUiThread {
                        ErrorErrands(this@LoginActivity, e)
                        showProgress(false)
                    }
                }
            }
        }
    }

    // Asks for a new password when the sign-in requires one
    internal fun verify() {
        // The sheet cannot be cancelled, so it stays until a password of at least 6 characters is
        // entered. The button then dismisses it and sends the untrimmed text to confirmSignIn,
        // whose result returns to onResult.
        val bottomSheetView = BottomSheetDialog(this)
        bottomSheetView.setContentView(R.layout.dialog_confirm)

        bottomSheetView.findViewById<MaterialButton>(R.id.confirm_btn)!!.setOnClickListener {

            if (bottomSheetView.findViewById<TextInputEditText>(R.id.confirm_pass)!!.text.toString().length < 6)
                bottomSheetView.findViewById<TextInputLayout>(R.id.confirm_pass_layout)!!.error = "Must be at least 6 characters long"
            else {
                bottomSheetView.dismiss()
                AWSMobileClient.getInstance().confirmSignIn(bottomSheetView.findViewById<TextInputEditText>(R.id.confirm_pass)!!.text.toString(), signInCallback())
            }
        }

        bottomSheetView.findViewById<TextInputEditText>(R.id.confirm_pass)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A length above 5 matches the button's "< 6" rule, so the error clears exactly
                // when the input would be accepted.
                if (s.toString().length > 5)
                    bottomSheetView.findViewById<TextInputLayout>(R.id.confirm_pass_layout)!!.error = null
            }
        })

        bottomSheetView.setCancelable(false)
        bottomSheetView.show()
    }

    internal fun myDataCallback(): GraphQLCall.Callback<GetCurrentUserQuery.Data> {
        return object : GraphQLCall.Callback<GetCurrentUserQuery.Data>() {
            /**
             * The dashboard is launched on every response, even when data or currentUser is null;
             * saveUser runs only when both are present.
             */
            override fun onResponse(response: Response<GetCurrentUserQuery.Data>) {

                if (response.data() != null) {
                    if (response.data()!!.currentUser != null) {
                        saveUser(response.data()!!.currentUser!!)
                    }
                }

                runOnUiThread {
                    startActivity(Intent(this@LoginActivity, DashActivity::class.java))
                    finishAffinity()
                }
            }

            /**
             * On failure the error is shown, the form is unlocked, and the client is signed out,
             * so the next attempt starts from a fresh sign-in rather than an already signed-in
             * session.
             */
            override fun onFailure(e: ApolloException) {
                runOnUiThread {
                    ErrorErrands(this@LoginActivity, e)
                    showProgress(false)
                    AWSMobileClient.getInstance().signOut()
                }
            }
        }
    }

    /**
     * Each block is copied only when its part is present, so a user without Organization leaves
     * the stored org id and team untouched. A missing user policy is stored as
     * TeamListType.ALL_TEAM.
     */
    internal fun saveUser(user: GetCurrentUserQuery.GetCurrentUser){

        if (user.Resource()!= null) {
            PreferenceFactory.putName(user.Resource()!!.resource_name().toString())
            PreferenceFactory.putResId(user.Resource()!!.resource_id().toString())
            PreferenceFactory.putDesignation(user.Resource()!!.resource_designation().toString())
            PreferenceFactory.putDepartment(user.Resource()!!.resource_department().toString())
            PreferenceFactory.putPhone(user.Resource()!!.resource_phone_no().toString())
            PreferenceFactory.putLocation(user.Resource()!!.resource_location().toString())
            PreferenceFactory.putProfile(user.Resource()!!.profile_url().toString())
            PreferenceFactory.putIso(user.Resource()!!.resource_cc().toString())
            PreferenceFactory.putUserPolicy(user.Resource()!!.user_policy() ?: TeamListType.ALL_TEAM)
        }

        if(user.Organization() != null){
            PreferenceFactory.putOrgId(user.Organization()!!.organization_id().toString())
            PreferenceFactory.putTeam(user.Organization()!!.org_display_id().toString())
        }
    }

    /**
     * true disables the email, password and forgot link, and false re-enables them. The button and
     * the progress frame receive opposite flags from flipVisibility.
     */
    internal fun showProgress(value: Boolean) {
        findViewById<TextInputEditText>(R.id.login_email).isEnabled = !value
        findViewById<TextInputEditText>(R.id.login_password).isEnabled = !value
        findViewById<TextView>(R.id.login_forgot).isEnabled = !value
        findViewById<View>(R.id.login_btn).flipVisibility(!value)
        findViewById<FrameLayout>(R.id.login_progress).flipVisibility(value)
    }
}
