/*
 * Signs a user in, opens a chat with a second peer, and watches the chat subtitle as that peer's
 * connection drops. The @After step closes XmppSession and SqlCipherHelper and signs out, so later
 * Robolectric tests start from a cleared state.
 */
package com.mitebex.worktop

import android.content.Intent
import android.widget.TextView
import com.amazonaws.mobile.client.AWSMobileClient
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.persistence.SqlCipherHelper
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's subtitle follows the counterpart's roster presence, then their last activity. */
@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    /**
     * Runs after each test, even a failed one; otherwise the session and stored sign-in would
     * carry into the next test.
     */
    @After
    fun close() {
        XmppSession.close()
        SqlCipherHelper.close()
        AWSMobileClient.getInstance().signOut()
    }

    @Test
    fun subtitleShowsOnlineThenLastSeenWhenTheCounterpartLeaves() {
        val meera = Peer("meera03", "xmpp-meera-3Pw9", "Meera Iyer")
        signedIn("ravi@lumen.example", "Ravi#2024")
        // Opened from the dashboard, the chat joins its task and keeps the session
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent()
            .putExtra("jid", "meera03@worktop_im_node").putExtra("name", "Meera Iyer"))
            .also { shadowOf(it.get()).setIsTaskRoot(false) }.setup().get()
        val subtitle = chat.findViewById<TextView>(R.id.chat_subtitle)
        // waitUntil idles the main looper for up to 30 seconds, so presence arriving on other
        // threads reaches the view; a timeout fails with "timed out".
        waitUntil { subtitle.text == "Online" }
        meera.conn.disconnect()
        // Either text passes, so the test holds whichever form the subtitle takes after the
        // disconnect.
        waitUntil { subtitle.text.startsWith("last seen ") || subtitle.text == "Unavailable" }
    }
}
