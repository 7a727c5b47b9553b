/*
 * Keeps a process-wide Context through the companion's context getter, applies the stored
 * night-mode choice at startup, and observes the process lifecycle so that each return to the
 * foreground calls XmppSession.resumeOrIgnore. Reading context before onCreate assigns instance
 * throws, because the field is lateinit.
 */
package com.mitebex.worktop

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.persistence.PreferenceFactory

class MyApplication : Application(), LifecycleObserver {

    companion object {
        private lateinit var instance: MyApplication

        val context: Context
            get() = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        loadTheme()

        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle
                .addObserver(this)
    }

    private fun loadTheme(){

        // This runs in Application.onCreate, before any activity is created, so the first screen
        // already uses the chosen mode.
        if(PreferenceFactory.darkTheme)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }


    /**
     * ProcessLifecycleOwner sends ON_RESUME for the whole app when its first activity resumes, not
     * for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterForeground() {
        XmppSession.resumeOrIgnore()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onEnterBackground() {

    }
}
