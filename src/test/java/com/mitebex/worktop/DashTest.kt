/*
 * Robolectric tests drive the dashboard activity after a sign-in helper, checking tab switching
 * and search, the back-press exit dialog, night mode kept over a replayed cold start, the profile
 * panel's fields and buttons, and the settings screen's links, version titles and deletions. The
 * tests leave process-wide state behind: the XMPP session, the AWS sign-in, the dark-theme
 * preference, the default night mode and the encrypted database. The @After method resets all of
 * these, and the @Before method empties AppCompat's static delegate list. Helpers open drawer
 * items, confirm the latest dialog, seed an FCM token by reflection and read chats from the
 * database, polling wherever the app answers on another thread.
 */
package com.mitebex.worktop

import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.GetResourceDetailsByResourceIdQuery
import com.amazonaws.mobile.client.AWSMobileClient
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.mitebex.worktop.fragment.SearchableFragment
import com.mitebex.worktop.interface_.OnQueryListener
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.model.RecentChat
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.persistence.RecentChats
import com.mitebex.worktop.persistence.SqlCipherHelper
import org.jivesoftware.smack.packet.Message
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import type.GetResourceDetailsInput
import java.io.File

/** The dashboard shell, the profile panel and settings. */
@RunWith(RobolectricTestRunner::class)
class DashTest {

    /** A night-mode switch recreates every live AppCompat activity; those earlier tests left are no part of this run. */
    @Before
    fun forgetEarlierActivities() {
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
    }

    /**
     * Restores MODE_NIGHT_NO and a false dark flag because nightModeIsKeptAcrossARestart leaves
     * the default night mode at follow-system and the dark preference true. Closing the session
     * and database lets the next test start fresh.
     */
    @After
    fun closeSession() {
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
        PreferenceFactory.putDarkTheme(false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        SqlCipherHelper.close()
    }

    /**
     * Assumes the most recently shown dialog is an AlertDialog; the cast throws ClassCastException
     * otherwise, and getLatestDialog returns null if no dialog was shown.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Opens the drawer through its menu button, then runs the item's action by id through the
     * navigation menu, as a tap on that item would; flags 0 asks for no special handling.
     */
    private fun drawerItem(dash: DashActivity, id: Int) {
        dash.findViewById<View>(R.id.dash_menu).performClick()
        dash.findViewById<NavigationView>(R.id.dash_nav_view).menu.performIdentifierAction(id, 0)
    }

    /**
     * There are no Play services here to register with FCM; the token an earlier registration
     * left in firebase-messaging's store (one per process, kept in a static) is what getToken()
     * then answers.
     */
    private fun registeredFcmToken(token: String) {
        // startProviders runs first because FirebaseApp.getInstance() throws when no default app
        // has been initialised.
        startProviders()
        val app = FirebaseApp.getInstance().applicationContext
        FirebaseMessaging.getInstance() // makes the store
        // Reaches the private static store field and the SharedPreferences inside it by
        // reflection; if the library's field names differ, getDeclaredField throws
        // NoSuchFieldException.
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val prefs = store.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(store) as SharedPreferences
        // The key joins the sender id from resources and a "*" scope with "|" separators. The JSON
        // value holds the token, the installed versionCode as a string and the write time.
        // commit() writes synchronously, so the entry exists before sign-in asks for a token.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        prefs.edit().putString(
            "|T|${app.getString(R.string.gcm_defaultSenderId)}|*",
            JSONObject(mapOf("token" to token, "appVersion" to version, "timestamp" to System.currentTimeMillis())).toString()
        ).commit()
    }

    @Test
    fun tabsSwitchSearchAsksTheTabAndTheTokenReachesTheBackend() {
        // Tab fragments are tagged "0", "1" and "2" for recent chats, forms and cabinet, as the
        // visibility waits below show; selecting one tab hides the others.
        registeredFcmToken("fcm-ravi-1")
        val dash = signIn("ravi@lumen.example", "Ravi#2024")
        val nav = dash.findViewById<BottomNavigationView>(R.id.dash_bottom_nav)
        val tab = { i: Int -> dash.supportFragmentManager.findFragmentByTag("$i")!! }
        nav.selectedItemId = R.id.nav_forms
        waitUntil { !tab(1).isHidden && tab(0).isHidden && tab(2).isHidden }
        nav.selectedItemId = R.id.nav_cabinet
        waitUntil { !tab(2).isHidden && tab(1).isHidden }
        nav.selectedItemId = R.id.nav_recent_chats
        waitUntil { !tab(0).isHidden && tab(2).isHidden }
        // On the recent-chats tab, search adds a SearchFragment as a child of that tab's fragment
        // rather than of the activity, so the child manager is polled.
        dash.findViewById<View>(R.id.dash_search).performClick()
        waitUntil { tab(0).childFragmentManager.fragments.any { it is SearchableFragment.SearchFragment } }

        // The backend query is asynchronous, so each poll sends a fresh query, sleeps 200 ms for
        // the answer, and passes once the signed-in user's record carries the seeded token.
        // onFailure is empty, so a failed attempt simply retries on the next poll.
        var details: GetResourceDetailsByResourceIdQuery.GetResourceDetailsByResourceID? = null
        waitUntil {
            AppSyncFactory.getResource(GetResourceDetailsInput.builder().resource_id("ravi02").build(),
                object : GraphQLCall.Callback<GetResourceDetailsByResourceIdQuery.Data>() {
                    override fun onResponse(r: Response<GetResourceDetailsByResourceIdQuery.Data>) {
                        details = r.data()?.resourceDetailsByResourceID
                    }
                    override fun onFailure(e: ApolloException) {}
                })
            Thread.sleep(200)
            details?.fcm_token() == "fcm-ravi-1"
        }
    }

    @Test
    fun backAsksBeforeExitAndExitCloses() {
        val dash = signIn("dev@lumen.example", "Dev#2024")
        // Back does not finish at once: it shows an exit confirmation, and confirming it leads the
        // activity to finish.
        dash.onBackPressed()
        assertEquals("Exit application ?", dialogText())
        confirm()
        waitUntil { dash.isFinishing }
    }

    @Test
    fun nightModeIsKeptAcrossARestart() {
        val dash = signIn("dev@lumen.example", "Dev#2024")
        // When the cabinet tab shows, its folder list answers late, and a switch while it is on
        // its way throws (CabinetDashFragment.AllFoldersFragment.getPathCallback): it is let in first.
        waitUntil { dash.findViewById<RecyclerView>(R.id.all_folders_rv).let { it == null || it.adapter != null } }
        // The drawer toggle stores darkTheme; idling the main looper lets the switch and the
        // activity recreation it triggers run before the check.
        drawerItem(dash, R.id.dash_night_mode)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferenceFactory.darkTheme)
        // A new process starts with the system's night mode, until the application sets its own.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Re-running the application's onCreate and building the splash screen replays a cold
        // start. The stored preference must then bring night mode back in the DashActivity that
        // follows the splash.
        RuntimeEnvironment.getApplication().onCreate()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val again = followTo(DashActivity::class.java)
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so the UI type bits
        // do not affect the comparison.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun profilePanelShowsTheProfileAndConnectionAndItsButtonsWork() {
        val dash = signIn("dev@lumen.example", "Dev#2024")
        // The profile panel is the fragment tagged "me"; requireView throws IllegalStateException
        // if its view is not yet created.
        val me = dash.supportFragmentManager.findFragmentByTag("me")!!.requireView()
        val text = { id: Int -> me.findViewById<TextView>(id).text.toString() }
        assertEquals("Dev Shah", text(R.id.me_name))
        assertEquals("Operations Manager", text(R.id.me_designation))
        assertEquals("+919876500004", text(R.id.me_phone))
        assertEquals("dev@lumen.example", text(R.id.me_mail))
        assertEquals("Pune", text(R.id.me_location))
        assertEquals("Operations", text(R.id.me_department))
        // The status line follows the XMPP connection: it reads Online once connected and Offline
        // after close(). Both states are polled because the change arrives asynchronously.
        waitUntil { text(R.id.me_status) == "Online" }
        XmppSession.close()
        waitUntil { text(R.id.me_status) == "Offline" }

        // me still refers to the dashboard's panel, so the clicks after SettingsActivity starts go
        // to that same panel.
        me.findViewById<View>(R.id.me_settings).performClick()
        followTo(SettingsActivity::class.java)
        me.findViewById<View>(R.id.me_logout).performClick()
        assertEquals("Logout from this device ?", dialogText())
        // The logout dialog is dismissed, not confirmed, so the user stays signed in for the
        // dark-mode button that follows.
        ShadowDialog.getLatestDialog().dismiss()
        me.findViewById<View>(R.id.me_dark).performClick()
        assertTrue(PreferenceFactory.darkTheme)
    }

    /** The 1:1 chats the database holds; it answers from another thread. */
    private fun chats(): Map<EntityBareJid, RecentChat> {
        // RecentChats.get answers on another thread, so the result is captured in a local and
        // polled. The !! cannot fail once the wait has returned.
        var chats: Map<EntityBareJid, RecentChat>? = null
        RecentChats.get(object : OnQueryListener {
            override fun onRecentChatsReceived(recentChatMap: LinkedHashMap<EntityBareJid, RecentChat>) {
                chats = recentChatMap
            }
        }, RecentChats.Mode.CHATS)
        waitUntil { chats != null }
        return chats!!
    }

    @Test
    fun settingsDeleteChatsAndMediaOpenLinksAndShowTheVersion() {
        val dash = signIn("ravi@lumen.example", "Ravi#2024")
        val asha = JidCreate.entityBareFrom("asha01@worktop_im_node")
        // Puts an empty chat for a contact straight into the database, so "delete all chats" has a
        // row to remove. The wait makes sure the insert landed before settings opens.
        RecentChats.addVoidChat(asha, RecentChat(1L, "Asha Rao", Message()))
        waitUntil { chats().containsKey(asha) }
        drawerItem(dash, R.id.dash_settings)
        val settings = followTo(SettingsActivity::class.java)
        // The preference fragment is added to settings_fl after the activity starts, so it is
        // polled before the cast.
        waitUntil { settings.supportFragmentManager.findFragmentById(R.id.settings_fl) != null }
        val screen = settings.supportFragmentManager.findFragmentById(R.id.settings_fl) as PreferenceFragmentCompat
        val pref = { key: Int -> screen.findPreference<Preference>(settings.getString(key))!! }
        assertEquals("Version name 2.11.3", pref(R.string.version_name).title)
        assertEquals("Version code 71", pref(R.string.version_code).title)

        // The application shadow records activity starts, and nextStartedActivity removes the
        // oldest unread one, so each link click is checked against its own intent.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        pref(R.string.policy).performClick()
        assertEquals(settings.getString(R.string.policy_link), started.nextStartedActivity.dataString)
        pref(R.string.rate_app).performClick()
        assertEquals("market://details?id=com.mitebex.worktop", started.nextStartedActivity.dataString)

        // The media file sits in a per-contact subfolder of the chat directory under external
        // files. Deleting media must reach nested files, and this is polled because it need not
        // finish before the click returns.
        val media = File(settings.getExternalFilesDir(settings.getString(R.string.chatDir)), "asha01/clip.mp4")
        media.parentFile!!.mkdirs()
        media.writeText("clip")
        pref(R.string.delete_media).performClick()
        waitUntil { !media.exists() }

        // Deleting all chats asks first; the added chat must disappear from the database only
        // after confirming.
        pref(R.string.delete_all_chats).performClick()
        assertEquals("All your messages will be permanently lost", dialogText())
        confirm()
        waitUntil { !chats().containsKey(asha) }
    }
}
