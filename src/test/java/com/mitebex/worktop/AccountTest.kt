/*
 * Drives the sign-in screens under Robolectric. Each test launches activities, types into fields,
 * clicks buttons and waits for dialogs or toasts. It then checks the stored profile values and
 * which activity opens next. The @After step ends the chat connection and signs out, so each test
 * starts signed out.
 */
package com.mitebex.worktop

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.material.textfield.TextInputEditText
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.persistence.PreferenceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Launch, log in, forgotten password, log out and the deactivation check, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * XmppSession.close returns at once when no connection exists, so this also runs after tests
     * that never connected.
     */
    @After
    fun closeSession() {
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
    }

    @Test
    fun loginStoresProfileAndOpensDashboard() {
        signIn("asha@lumen.example", "Asha#2024")
        // After sign-in, the stored id, name and organization match the account's profile.
        assertEquals("asha01", PreferenceFactory.resId)
        assertEquals("Asha Rao", PreferenceFactory.name)
        assertEquals("org-lumen", PreferenceFactory.orgId)
    }

    @Test
    fun signedInLaunchGoesStraightToDashboard() {
        // The dashboard is finished but the session is kept, so a fresh splash launch must skip
        // login.
        signIn("ravi@lumen.example", "Ravi#2024").finish()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        followTo(DashActivity::class.java)
    }

    @Test
    fun wrongPasswordAndUnknownPersonShowTheServiceError() {
        val login = launchToLogin()
        val email = login.findViewById<EditText>(R.id.login_email)
        login.findViewById<EditText>(R.id.login_password).setText("wrong-password")
        email.setText("asha@lumen.example")
        login.findViewById<View>(R.id.login_btn).performClick()
        assertEquals("Incorrect username or password.", dialogText())
        // Dismissing this dialog means the wait below only ends once the second attempt shows its
        // own dialog.
        ShadowDialog.getLatestDialog().dismiss()
        email.setText("nobody@lumen.example")
        login.findViewById<View>(R.id.login_btn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("User does not exist.", dialogText())
        // After both failures the button is shown again, so the user can try once more.
        assertTrue(login.findViewById<View>(R.id.login_btn).visibility == View.VISIBLE)
    }

    @Test
    fun personMarkedForItSetsANewPasswordFirst() {
        val login = launchToLogin()
        login.findViewById<EditText>(R.id.login_email).setText("meera@lumen.example")
        login.findViewById<EditText>(R.id.login_password).setText("Temp#1234")
        login.findViewById<View>(R.id.login_btn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        // A password this short is refused and the sheet stays open; the longer one below
        // completes sign-in.
        sheet.findViewById<TextInputEditText>(R.id.confirm_pass).setText("short")
        sheet.findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(sheet.isShowing)
        sheet.findViewById<TextInputEditText>(R.id.confirm_pass).setText("Meera#2024")
        sheet.findViewById<View>(R.id.confirm_btn).performClick()
        followTo(DashActivity::class.java)
        // The stored id is that of the account that just set its new password.
        assertEquals("meera03", PreferenceFactory.resId)
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        val login = launchToLogin()
        login.findViewById<EditText>(R.id.login_email).setText("dev@lumen.example")
        login.findViewById<View>(R.id.login_forgot).performClick()
        // The title changes to this text only once the reset code has been sent, so the code can
        // then be read.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.forgot_title)?.text?.startsWith("We have sent") == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.forgot_code).setText(mailedCode("dev@lumen.example"))
        dialog.findViewById<EditText>(R.id.forgot_pass).setText("Dev#2024")
        dialog.findViewById<View>(R.id.forgot_confirm).performClick()
        // Once the reset is confirmed, the new password works for a normal sign-in.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Changed password successfully" }
        login.findViewById<EditText>(R.id.login_password).setText("Dev#2024")
        login.findViewById<View>(R.id.login_btn).performClick()
        followTo(DashActivity::class.java)
    }

    @Test
    fun logoutReturnsToLoginAndWipesTheUser() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        dash.navHelper(R.id.dash_logout)
        // The logout confirmation is an AlertDialog, and its positive button confirms.
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        followTo(LoginActivity::class.java)
        // Logout empties the stored id, and with no user a new launch shows onboarding instead of
        // login.
        assertEquals("", PreferenceFactory.resId)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        followTo(OnBoardingActivity::class.java)
    }

    @Test
    fun deactivatedAccountIsWipedAndSentToLogin() {
        // The local check answers before the profile panel draws, so the panel's badge throws on
        // the wiped, empty name (README: known faults); the check itself goes on.
        runCatching { signIn("kiran@lumen.example", "Kiran#2024") }
        // The deactivation dialog is shown, and the stored id is already empty before the dialog
        // is confirmed.
        assertEquals("Please contact your administrator for further enquiries", dialogText())
        assertEquals("", PreferenceFactory.resId)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        followTo(LoginActivity::class.java)
    }
}
