package com.mitebex.worktop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): launches SplashActivity as the launcher would and follows the screens it
 * opens, printing what each shows. With -Dworktop.email and -Dworktop.password it signs in on the
 * login screen as a person would and follows on to the dashboard. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        startProviders()
        show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val onBoarding = followTo(OnBoardingActivity::class.java).also(::show)
        onBoarding.findViewById<View>(R.id.on_boarding_btn).performClick()
        val login = followTo(LoginActivity::class.java).also(::show)
        val email = System.getProperty("worktop.email") ?: return
        login.findViewById<EditText>(R.id.login_email).setText(email)
        login.findViewById<EditText>(R.id.login_password).setText(System.getProperty("worktop.password"))
        login.findViewById<View>(R.id.login_btn).performClick()
        show(followTo(DashActivity::class.java))
    }

    private fun show(activity: Activity) {
        // What the screen fetches arrives from other threads: give it two seconds, as a person would.
        val end = System.currentTimeMillis() + 2000
        waitUntil { System.currentTimeMillis() > end }
        println("=== ${activity.javaClass.simpleName}")
        describe(activity.window.decorView, "  ")
    }

    private fun describe(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is EditText -> println("$indent[${view.hint ?: "input"}: ${view.text}]")
            is TextView -> if (view.text.isNotBlank()) println("$indent${view.text}")
            is RecyclerView -> println("${indent}list of ${view.adapter?.itemCount ?: 0} rows:")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), indent)
    }
}
