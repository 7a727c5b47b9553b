/*
 * Checks the screens a signed-out user sees in Robolectric. The first test follows each activity
 * the app starts, through the shared followTo helper. The second test reads the error texts the
 * login form sets on its two input layouts as fields change and the button is clicked.
 */
package com.mitebex.worktop

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The launcher, onboarding and the login form's own checks for a signed-out user. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun signedOutLaunchGoesThroughOnboardingToLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // followTo waits for the next started activity and fails with "started …" if its class
        // differs, so each step also checks where the app went.
        val onBoarding = followTo(OnBoardingActivity::class.java)
        val rows = onBoarding.findViewById<RecyclerView>(R.id.on_boarding_rv)
        // Reads the adapter's count rather than laid-out rows, so no layout pass is needed.
        assertEquals(3, rows.adapter!!.itemCount)
        onBoarding.findViewById<android.view.View>(R.id.on_boarding_btn).performClick()
        followTo(LoginActivity::class.java)
    }

    @Test
    fun loginRefusesBadEmailAndShortPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val email = login.findViewById<TextInputEditText>(R.id.login_email)
        val password = login.findViewById<TextInputEditText>(R.id.login_password)
        val emailLayout = login.findViewById<TextInputLayout>(R.id.login_email_layout)
        val passLayout = login.findViewById<TextInputLayout>(R.id.login_pass_layout)
        val button = login.findViewById<TextView>(R.id.login_btn)

        email.setText("not an address")
        button.performClick()
        assertEquals("Invalid email address", emailLayout.error)
        // The password is still empty yet shows no error, so a bad email is reported on its own.
        assertEquals(null, passLayout.error)

        email.setText("ann@example.com")
        // The error clears as soon as the text changes, before any click.
        assertEquals(null, emailLayout.error)
        button.performClick()
        assertEquals("Required", passLayout.error)
        // Five characters is one short of the six in the message, so the length rule fires rather
        // than "Required".
        password.setText("12345")
        button.performClick()
        assertEquals("At least 6 characters", passLayout.error)
    }
}
