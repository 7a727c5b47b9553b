package com.mitebex.worktop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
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
fun <T : Activity> followTo(expected: Class<T>): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    waitUntil { app.nextStartedActivity?.also { next = it } != null }
    check(next!!.component?.className == expected.name) { "started ${next!!.component}" }
    return Robolectric.buildActivity(expected, next).setup().get()
}
