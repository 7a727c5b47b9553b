/*
 * Runs the main dashboard screen. It hosts four tab fragments and a profile fragment, switches
 * between them from the bottom bar, the side drawer and a popup menu, and passes XMPP connection
 * changes to the profile fragment. onAttachedToWindow runs setup in a fixed order: it selects the
 * bottom tab, attaches the listeners, adds the fragments and then starts the network work. The tab
 * index activeFragment lives in the companion object, so a recreated activity reopens the same
 * tab. Logout and deactivation both wipe local data and sign out of AWS and XMPP, then send the
 * user to LoginActivity.
 */
package com.mitebex.worktop

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitebex.worktop.fragment.CabinetDashFragment
import com.mitebex.worktop.fragment.MeFragment
import com.mitebex.worktop.fragment.RecentChatsFragment
import com.mitebex.worktop.fragment.SearchableFragment
import com.mitebex.worktop.fragment.WorkflowsFragment
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.persistence.RecentChats
import com.mitebex.worktop.persistence.SqlCipherHelper
import kotlinx.android.synthetic.main.activity_dash.*
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection

class DashActivity : SuperActivity(), ConnectionListener {

    // Wipes local data and signs out once the account is reported as deactivated
    private val deactivate = {
        try {
            SqlCipherHelper.deleteDb()
            getExternalFilesDir(null)?.deleteRecursively()
            AWSMobileClient.getInstance().signOut()
            XmppSession.close()
            PreferenceFactory.clear()
        } catch (e: Throwable) {
            // If one cleanup step throws, the steps after it are skipped, but the dialog below is
            // still shown.
            Log.e("TryCatch", e.stackTraceToString())
        }

        runOnUiThread {
            AlertDialog.Builder(this).apply {
                setTitle("Your account has been deactivated")
                setMessage("Please contact your administrator for further enquiries")
                setPositiveButton("logout") { _, _ ->
                    startActivity(Intent(this@DashActivity, LoginActivity::class.java))
                    finish()
                }
                // The dialog can't be dismissed, so the logout button is the only way to leave it.
                setCancelable(false)
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash)
    }

    /**
     * Setup runs here rather than in onCreate, so it runs again each time the window is attached,
     * including after recreate().
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        attachListeners()
        addFragments()

        networkOps()
    }

    private fun networkOps() {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("user", PreferenceFactory.name)
            setCustomKey("id", PreferenceFactory.resId)
            setCustomKey("mail", PreferenceFactory.mail)
        }

        // The deactivate lambda is registered here and runs when the session update calls it back.
        AppSyncFactory.updateSessionInfo(deactivate)

        // This activity is registered as the connection listener before any new connection is
        // opened below, so it receives the first connected event.
        XmppSession.dashConnListener(this)

        // The extra defaults to true, so an Intent without it initialises the database and opens a
        // fresh XMPP connection. Only an Intent that passes false skips this.
        if (intent.getBooleanExtra("coldStart", true)) {
            SqlCipherHelper.init()
            XmppSession.newConnection()
        }
    }

    private fun initViews() {
        // The listeners are attached only after this line, so selecting the item here moves the
        // highlight without calling navHelper.
        dash_bottom_nav.selectedItemId = dash_bottom_nav.menu.getItem(activeFragment).itemId
    }

    /**
     * Does nothing when no MeFragment holds the "me" tag.
     */
    private fun connStatus(bool: Boolean) {
        (supportFragmentManager.findFragmentByTag("me") as? MeFragment)?.connStatus(bool)
    }

    private fun attachListeners() {
        dash_bottom_nav.setOnNavigationItemSelectedListener { item ->
            navHelper(item.itemId)
            // Returning true lets the bottom bar mark the tapped item as selected.
            true
        }

        // Setting a reselect listener keeps the listener above from running when the current tab
        // is tapped again, so a reselect does nothing.
        dash_bottom_nav.setOnNavigationItemReselectedListener {
        }

        dash_menu.setOnClickListener {
            dash_drawer.openDrawer(GravityCompat.START)
        }

        dash_nav_view.setNavigationItemSelectedListener { item ->
            navHelper(item.itemId)
            // Returning false leaves the drawer item unchecked; the drawer is still closed at the
            // end of navHelper.
            false
        }

        // The search click is forwarded only when the visible tab implements SearchableFragment.
        dash_search.setOnClickListener {
            (supportFragmentManager.findFragmentByTag(activeFragment.toString()) as? SearchableFragment)?.onSearchIconClicked()
        }

        dash_popup_menu.setOnClickListener { view ->
            PopupMenu(this, view).also { menu ->
                menu.menuInflater.inflate(R.menu.dash_popup, menu.menu)
                menu.setOnMenuItemClickListener {
                    navHelper(it.itemId)
                    true
                }
                menu.show()
            }
        }
    }

    private fun addFragments() {
        supportFragmentManager.apply {

            // Restored fragments are dropped first, so the new ones added below are the only
            // holders of the tags "0", "1", "2", "3" and "me".
            fragments.forEach {
                beginTransaction().remove(it).commitNow()
            }

            val fragments = arrayListOf<Fragment>().also {
                if (it.isEmpty()) {
                    it.add(RecentChatsFragment())
                    it.add(WorkflowsFragment())
                    it.add(CabinetDashFragment())
                    // The fourth tab reuses RecentChatsFragment, loaded in BOTS mode.
                    it.add(RecentChatsFragment().load(RecentChats.Mode.BOTS))
                }
            }

            fragments.forEachIndexed { i, fragment ->
                beginTransaction().apply {
                    // The tag is the list index; show(), the search click and initViews() all rely
                    // on index 0 = chats, 1 = workflows, 2 = cabinet, 3 = bots.
                    add(R.id.dash_container, fragment, "$i")
                    // Every fragment except the one at activeFragment starts hidden, so only one
                    // tab is visible.
                    if (i != activeFragment) hide(fragment)

                    // commit() is asynchronous, unlike the commitNow() removals above, so the
                    // fragments become findable by tag only after these transactions run.
                    commit()
                }
            }

            // Replacing the fragment keeps a single MeFragment under "me". commitAllowingStateLoss
            // lets this go through even after state has been saved.
            beginTransaction().replace(R.id.dash_profile_pic, MeFragment(), "me")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Maps menu item ids from the bottom bar, the drawer and the popup menu, including the me_
     * ids, to actions. An unknown id does nothing except close the drawer.
     */
    fun navHelper(id: Int) {
        when (id) {
            R.id.dash_create_group ->
                startActivityForResult(Intent(this, NewGroupActivity::class.java), 0)

            R.id.nav_recent_chats -> show(0)

            R.id.nav_forms -> show(1)

            R.id.nav_cabinet -> show(2)

            R.id.nav_bots -> show(3)

            R.id.dash_night_mode, R.id.me_dark -> switchTheme()

            R.id.dash_settings, R.id.me_settings ->
                startActivityForResult(Intent(this, SettingsActivity::class.java), 0)

            R.id.dash_logout, R.id.me_logout -> AlertDialog.Builder(this).apply {
                setMessage("Logout from this device ?")
                setNegativeButton("Cancel", null)
                setPositiveButton("logout") { dialog, _ ->
                    logout()
                    dialog.cancel()
                }
            }.create().apply {
                window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                show()
            }
        }

        // Runs after every id, so choosing any drawer item closes the drawer.
        if (dash_drawer.isDrawerOpen(GravityCompat.START)) dash_drawer.closeDrawer(GravityCompat.START)
    }

    /**
     * Removes all fragments synchronously before recreate(), then flips the stored dark-theme flag
     * and the night mode to match.
     */
    private fun switchTheme() {
        supportFragmentManager.apply {
            fragments.forEach { beginTransaction().remove(it).commitNow() }

            if (PreferenceFactory.darkTheme) {
                PreferenceFactory.putDarkTheme(false)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                PreferenceFactory.putDarkTheme(true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            recreate()
        }
    }

    /**
     * Runs the same cleanup as deactivate, then goes straight to LoginActivity with no dialog.
     */
    private fun logout() {
        try {
            SqlCipherHelper.deleteDb()
            getExternalFilesDir(null)?.deleteRecursively()
            AWSMobileClient.getInstance().signOut()
            XmppSession.close()
            PreferenceFactory.clear()
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }

        runOnUiThread {
            startActivity(Intent(this@DashActivity, LoginActivity::class.java))
            finish()
        }
    }

    companion object {
        /**
         * Shared across the process, so it outlives this activity. For example, after switching to
         * the bots tab (3) and toggling the theme, the recreated screen opens on tab 3.
         */
        private var activeFragment = 0
    }

    /**
     * Example: with activeFragment at 0, show(2) finds tags "2" and "0", shows the cabinet tab,
     * hides the chats tab and sets activeFragment to 2.
     */
    private fun show(index: Int) {
        supportFragmentManager.beginTransaction().also {
            // The transaction is committed only when both fragments exist and differ, yet activeFragment
            // moves to index either way.
            val new = supportFragmentManager.findFragmentByTag("$index")
            val old = supportFragmentManager.findFragmentByTag("$activeFragment")

            if (new != null) it.apply {
                if (old != null && old != new) show(new).hide(old).commit()
            }

            activeFragment = index
        }
    }

    /**
     * Both connected and authenticated report the connection as up, and both close callbacks
     * report it as down.
     */
    override fun connected(connection: XMPPConnection?) {
        switchStatus(true)
    }

    override fun connectionClosed() {
        switchStatus(false)
    }

    override fun connectionClosedOnError(e: Exception?) {
        switchStatus(false)
    }

    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        switchStatus(true)
    }

    /**
     * Posting to the UI thread means the fragment is only touched on the main thread, whatever
     * thread reports the event.
     */
    private fun switchStatus(bool: Boolean) {
        runOnUiThread {
            connStatus(bool)
        }
    }

    /**
     * Back first closes an open drawer. Otherwise it asks for confirmation, closes the XMPP
     * session, and then lets the default back handling run.
     */
    override fun onBackPressed() {
        val status = dash_drawer.isDrawerOpen(GravityCompat.START)
        if (status) dash_drawer.closeDrawer(GravityCompat.START) else {
            AlertDialog.Builder(this).apply {
                setNegativeButton("Cancel", null)
                setPositiveButton("Exit") { dialog, _ ->
                    XmppSession.close()
                    super.onBackPressed()
                }
                setMessage("Exit application ?")
            }.create().apply {
                window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                show()
            }
        }
    }
}
