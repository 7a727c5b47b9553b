/*
 * Shows the app's settings screen, whose preferences are loaded from XML inside a nested fragment.
 * Each action is found by a key from a string resource and wired to a click listener. A preference
 * missing from the XML is skipped through the null-safe calls. The actions delete all chats after
 * a confirmation dialog, delete the media directory in the background, open the policy link, open
 * the store listing, and show fixed version text.
 */
package com.mitebex.worktop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.mitebex.worktop.persistence.RecentChats
import com.mitebex.worktop.util.openLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // replace keeps just one fragment in the container even if the window is attached more
        // than once.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings_fl, SettingsFragment())
            .commit()
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            findPreference<Preference>(getString(R.string.delete_all_chats))
                ?.setOnPreferenceClickListener {
                    deleteAllChats()
                    // Returning true marks the click as handled; deletion itself happens only if
                    // the dialog is confirmed.
                    true
                }
            findPreference<Preference>(getString(R.string.delete_media))
                ?.setOnPreferenceClickListener {
                    // There is no confirmation here, and the recursive delete runs on the IO
                    // dispatcher in a new scope that is not tied to the fragment.
                    CoroutineScope(Dispatchers.IO).launch {
                        requireContext().getExternalFilesDir(getString(R.string.chatDir))
                            ?.deleteRecursively()
                    }
                    true
                }
            findPreference<Preference>(getString(R.string.policy))
                ?.setOnPreferenceClickListener {
                    openLink(
                        getString(R.string.policy_link),
                        requireContext()
                    )
                    true
                }
            findPreference<Preference>(getString(R.string.rate_app))
                ?.setOnPreferenceClickListener {
                    // The market scheme with this app's package name points to the app's own store
                    // page.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
                    true
                }
        findPreference<Preference>(getString(R.string.version_name))?.title = "Version name 2.11.3"
        findPreference<Preference>(getString(R.string.version_code))?.title = "Version code 71"
        }

        private fun deleteAllChats() {
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle("Delete all Chats?")
                .setMessage("All your messages will be permanently lost")
                .setPositiveButton("confirm") { _, _ -> RecentChats.deleteAllChats() }
                .setNegativeButton("cancel", null)
                .create()
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            dialog.show()
        }


    }
}
