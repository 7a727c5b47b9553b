package com.mitebex.worktop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import org.robolectric.RuntimeEnvironment
import com.google.firebase.provider.FirebaseInitProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for the app's callbacks that come from other threads. */
fun waitUntil(seconds: Int = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Waits for the next activity the app starts and creates it the way the system would. */
fun <T : Activity> followTo(expected: Class<T>): T = controllerTo(expected).get()

/** As [followTo], keeping the activity's controller (to pause and resume it). */
fun <T : Activity> controllerTo(expected: Class<T>): ActivityController<T> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    waitUntil { app.nextStartedActivity?.also { next = it } != null }
    check(next!!.component?.className == expected.name) { "started ${next!!.component}" }
    val controller = Robolectric.buildActivity(expected, next)
    // Started from another activity, it joins that task unless the intent asks for a new one.
    shadowOf(controller.get()).setIsTaskRoot(next!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    return controller.setup()
}

/**
 * Android creates the manifest's content providers when the process starts; Robolectric leaves that
 * to the test. Firebase's init provider is the one the app's start needs.
 */
fun startProviders() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.mitebex.worktop.firebaseinitprovider")
}

/** Launches the app signed out, as the launcher does, and follows it to the login screen. */
fun launchToLogin(): LoginActivity {
    startProviders()
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    followTo(OnBoardingActivity::class.java).findViewById<View>(R.id.on_boarding_btn).performClick()
    return followTo(LoginActivity::class.java)
}

/** Signs in on the login screen as a person would and follows on to the dashboard. */
fun signIn(email: String, password: String): DashActivity = dashboardOf(email, password).get()

/** As [signIn], keeping the dashboard's controller, to pause and resume it. */
fun dashboardOf(email: String, password: String): ActivityController<DashActivity> {
    val login = launchToLogin()
    login.findViewById<EditText>(R.id.login_email).setText(email)
    login.findViewById<EditText>(R.id.login_password).setText(password)
    login.findViewById<View>(R.id.login_btn).performClick()
    return controllerTo(DashActivity::class.java)
}

/** The message of the dialog shown last, once one is showing. */
fun dialogText(): String {
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
}

/** The reset code the backend stand-in mailed, read the way a person reads their mail. */
fun mailedCode(email: String) =
    Regex("\\d{6}").find(URL("http://127.0.0.1:8910/auth/lastCode?username=$email").readText())!!.value

/** The row at [position], laid out as the screen would show it. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    waitUntil { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}
