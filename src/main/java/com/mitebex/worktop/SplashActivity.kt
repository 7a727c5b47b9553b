/*
 * Routes the app on launch. Once the window is attached it creates notification channels, then
 * either runs a Play in-app update check or goes straight to AWS Mobile Client initialization.
 * Every outcome of the update step ends in authenticate: no allowed immediate update, a failed
 * check, or a returned update flow. The shared callback then opens the dashboard for signed-in
 * users and onboarding for signed-out ones. Other states, errors and signed-in sessions from an
 * older stored version go through logout, which wipes local data and authenticates again.
 */
package com.mitebex.worktop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.createChannelsIfNeeded
import com.mitebex.worktop.util.flipVisibility
import java.util.concurrent.TimeUnit

class SplashActivity : SuperActivity() {

    private val UPDATE_REQUEST_CODE = 11

    /**
     * Stays null until checkForUpdates runs, so resumeUpdate does nothing on launches that skip
     * the check.
     */
    private var appUpdateManager : AppUpdateManager? = null

    /**
     * Shared by every authenticate call, including the one inside logout; results are moved to the
     * UI thread before routing.
     */
    private val userState = object : Callback<UserStateDetails> {
        override fun onResult(result: UserStateDetails?) {
            runOnUiThread {
                // A null user state falls through to the run block below and is handled like an
                // unknown state.
                result!!.userState?.apply {
                    when (this) {
                        UserState.SIGNED_IN -> {
                            // Sessions from versions older than 39 are discarded
                            if(PreferenceFactory.lastVersion < 39){
                                logout()
                                return@runOnUiThread
                            }
                            updateUI(result.userState)

                        }
                        UserState.SIGNED_OUT -> updateUI(result.userState)
                        else -> logout()
                    }
                } ?: kotlin.run {
                    logout()
                }
            }
        }

        // Errors are routed through logout as well, so the user ends up signed out and
        // re-authenticated.
        override fun onError(e: Exception?) {
            Log.v(this@SplashActivity.javaClass.toString(), e?.localizedMessage ?: "")
            logout()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeUpdate()
    }

    /**
     * Runs on each resume so an immediate update that was already started, then left, is shown
     * again.
     */
    private fun resumeUpdate(){
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            if(it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                appUpdateManager?.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Builds whose application id contains this marker hide the splash footer.
        if(BuildConfig.APPLICATION_ID.contains("mobil80")){
            findViewById<TextView>(R.id.splash_footer).flipVisibility(false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createChannelsIfNeeded()
        if(mustCheckForUpdate())
            checkForUpdates()
        else
            authenticate()
    }

    /**
     * Whole days are truncated: 23 hours since the last check gives 0 and skips it, while 25 hours
     * gives 1 and runs it.
     */
    private fun mustCheckForUpdate() : Boolean{
        val diff = System.currentTimeMillis() - PreferenceFactory.lastUpdateCheck
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        return days > 0
    }

    private fun checkForUpdates(){
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            Log.i(javaClass.simpleName, "Update check success")
            // Only an immediate update is started; its outcome arrives in onActivityResult, which
            // then authenticates.
            if(it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
               it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                appUpdateManager?.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE)
            }else{
                authenticate()
            }
            // The timestamp is saved only on success, so a failed check is retried on the next
            // launch.
            PreferenceFactory.putLastUpdateCheck()
        }
        appUpdateManager?.appUpdateInfo?.addOnFailureListener {
            Log.i(javaClass.simpleName, "Update check fail")
            authenticate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result only adds a toast; authentication continues either way.
        if(resultCode != Activity.RESULT_OK){
            runOnUiThread {
                Toast.makeText(this, "Upgrade failed", Toast.LENGTH_SHORT).show()
            }
        }
        authenticate()
    }

    private fun authenticate(){
        Log.i(javaClass.simpleName, "Authenticating")
        AWSMobileClient.getInstance().initialize(applicationContext, userState)
    }

    /**
     * Signs out, deletes the app's external files and clears preferences before authenticating
     * again, so the callback routes on the fresh state.
     */
    internal fun logout(){
        AWSMobileClient.getInstance().signOut()
        getExternalFilesDir(null)?.deleteRecursively()
        PreferenceFactory.clear()
        authenticate()
    }

    internal fun updateUI(userState: UserState){
        Log.i(javaClass.simpleName, "Intent started")
        // Every state other than signed-in opens onboarding; finish keeps the splash off the back
        // stack.
        val activityClass =  when (userState) {
            UserState.SIGNED_IN -> DashActivity::class.java
            else -> OnBoardingActivity::class.java
        }
        runOnUiThread {
            startActivity(Intent(this@SplashActivity, activityClass))
            finish()
        }
    }

}
