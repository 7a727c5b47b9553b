/*
 * Keeps the signed-in user's profile, organisation and team fields and a first-run flag in one
 * private preferences file. The dark-theme choice and the last update-check time are kept in a
 * second file. Each value is a read-only property paired with a put function that writes it with a
 * synchronous commit. clear() empties only the user file, so it resets the profile data and the
 * first-run flag while the theme and the update-check time survive.
 */
package com.mitebex.worktop.persistence

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.mitebex.worktop.MyApplication
import type.TeamListType

object PreferenceFactory {

    /**
     * Opened lazily on first access, so MyApplication.context must already be set before any
     * property here is read.
     */
    private val userPreferences: SharedPreferences by lazy {
        MyApplication.context.getSharedPreferences("com.mitebex.worktop.user", Context.MODE_PRIVATE)
    }

    private val globalPreferences: SharedPreferences by lazy {
        MyApplication.context.getSharedPreferences("com.mitebex.worktop.dark", Context.MODE_PRIVATE)
    }

    private val settingsPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
    }

    /**
     * A key that was never written reads as "", not null, because "" is passed as the default.
     */
    val resId: String
        get() = userPreferences.getString("resId", "")!!

    fun putResId(value: String) {
        // With commit = true the value is on disk by the time this returns, at the cost of
        // blocking the calling thread.
        userPreferences.edit(commit = true) {
            putString("resId", value)
        }
    }

    val name: String
        get() = userPreferences.getString("name", "")!!

    fun putName(value: String) {
        userPreferences.edit(commit = true) {
            putString("name", value)
        }
    }

    val mail: String
        get() = userPreferences.getString("mail", "")!!

    fun putMail(value: String) {
        userPreferences.edit(commit = true) {
            putString("mail", value)
        }
    }

    val designation: String
        get() = userPreferences.getString("designation", "")!!

    fun putDesignation(value: String) {
        userPreferences.edit(commit = true) {
            putString("designation", value)
        }
    }

    val department: String
        get() = userPreferences.getString("department", "")!!

    fun putDepartment(value: String) {
        userPreferences.edit(commit = true) {
            putString("department", value)
        }
    }

    val phone: String
        get() = userPreferences.getString("phone", "")!!

    fun putPhone(value: String) {
        userPreferences.edit(commit = true) {
            putString("phone", value)
        }
    }

    val location: String
        get() = userPreferences.getString("location", "")!!

    fun putLocation(value: String) {
        userPreferences.edit(commit = true) {
            putString("location", value)
        }
    }

    val profile: String
        get() = userPreferences.getString("profile", "")!!

    fun putProfile(value: String) {
        userPreferences.edit(commit = true) {
            putString("profile", value)
        }
    }

    val iso: String
        get() = userPreferences.getString("iso", "")!!

    fun putIso(value: String) {
        userPreferences.edit(commit = true) {
            putString("iso", value)
        }
    }

    val userPolicy: TeamListType
        get() = TeamListType.valueOf(userPreferences.getString("userPolicy", "")!!)

    fun putUserPolicy(value: TeamListType) {
        userPreferences.edit(commit = true) {
            putString("userPolicy", value.toString())
        }
    }

    val orgId: String
        get() = userPreferences.getString("orgId", "")!!

    fun putOrgId(value: String) {
        userPreferences.edit(commit = true) {
            putString("orgId", value)
        }
    }

    val team: String
        get() = userPreferences.getString("team", "")!!

    fun putTeam(value: String) {
        userPreferences.edit(commit = true) {
            putString("team", value)
        }
    }

    val darkTheme: Boolean
        get() = globalPreferences.getBoolean("dark", false)

    fun putDarkTheme(value: Boolean) {
        globalPreferences.edit(commit = true) {
            putBoolean("dark", value)
        }
    }

    /**
     * Holds the System.currentTimeMillis() value from the last putLastUpdateCheck call, or 0 if
     * none was ever stored.
     */
    val lastUpdateCheck: Long get() {
        return globalPreferences.getLong("lastUpdateCheck", 0)
    }

    fun putLastUpdateCheck() {
        globalPreferences.edit(commit = true) {
            putLong("lastUpdateCheck", System.currentTimeMillis())
        }
    }

    /**
     * Defaults to true and lives in the user file, so after clear() the next SqlCipherHelper open
     * treats the app as freshly installed and deletes the existing database file.
     */
    fun getFirstRun(): Boolean {
        return userPreferences.getBoolean("isFirstRun", true)
    }

    fun putNotFirstRun() {
        userPreferences.edit(commit = true) {
            putBoolean("isFirstRun", false)
        }
    }

    val lastVersion: Int get() {
        return userPreferences.getInt("last", 71)
    }

    fun clear() {
        userPreferences.edit(commit = true) {
            // Inside the edit block the receiver is the Editor, so this clear() empties the user
            // file rather than calling this function again.
            clear()
        }
    }

}
