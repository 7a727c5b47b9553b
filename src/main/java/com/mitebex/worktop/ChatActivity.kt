/*
 * Runs a one-to-one chat screen on top of ChatSuperActivity, which calls back into getAdapter,
 * initUi, sendTypingStatus, sendText and sendFile; this class routes those calls through
 * ChatHelper for the peer at jid. The subtitle shows the peer's presence from PresenceHelper and
 * switches to a typing notice on each incoming composing state. A timer restores the presence text
 * 800 ms after the last composing state. Subscriptions opened in onAttachedToWindow and initUi are
 * released in onDestroy, and callbacks are posted to the main thread before touching views.
 */
package com.mitebex.worktop

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.adapter.ChatAdapter
import com.mitebex.worktop.adapter.ChatSuperAdapter
import com.mitebex.worktop.jabber.ChatHelper
import com.mitebex.worktop.jabber.PresenceHelper
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.widget.IMEditText
import com.mitebex.worktop.widget.ProfileBadgeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.ChatStateListener
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class ChatActivity : ChatSuperActivity() {

    private var typingTimer: Timer? = null
    private var typingTask: TimerTask? = null

    // Shortly after the last "composing" state, the subtitle goes back to the presence text
    private fun startChatTimer()
    {
        // Cancelling the old timer and task before rescheduling restarts the countdown on every
        // composing state, so states at 0, 500 and 900 ms restore the subtitle at 1700 ms.
        typingTimer?.cancel()
        typingTimer = Timer()
        typingTask?.cancel()
        typingTask = object : TimerTask() {
            override fun run() {
                // The TimerTask runs off the UI thread, so the presence result is switched to Main
                // through lifecycleScope before the view is written.
                PresenceHelper.subscribe(jid) { presence ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        findViewById<TextView?>(R.id.chat_subtitle)?.text = presence
                    }
                }
            }
        }
        typingTimer?.schedule(typingTask!!, 800L)
    }

    private val chatStateListener = object : ChatStateListener {
        override fun stateChanged(chat: Chat?, state: ChatState?, message: Message?) {
            // Only composing changes the subtitle; any other state is ignored, and the pending
            // timer restores the presence text.
            if(state == ChatState.composing)
            {
                runOnUiThread { findViewById<TextView>(R.id.chat_subtitle).text = "typing.." }

                startChatTimer()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the Timer also discards its scheduled typingTask, so no subtitle update runs
        // after destruction.
        ChatHelper.unsubscribe(chatStateListener)

        typingTimer?.cancel()

        PresenceHelper.unsubscribe(jid)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        PresenceHelper.subscribe(jid) { presence ->
            findViewById<TextView?>(R.id.chat_subtitle)?.post {
                findViewById<TextView>(R.id.chat_subtitle).text = presence
            }
        }

        // The unescaped localpart is the profile lookup key and is also passed to drawBadge.
        val id = jid.localpart.asUnescapedString()

        getProfile(id)
    }

    private fun getProfile(id: String)
    {
        val cb: (String) -> Unit = { url ->
            runOnUiThread {
                findViewById<ProfileBadgeView>(R.id.chat_badge).drawBadge(chatName, id, url)
            }
        }

        AppSyncFactory.getProfileImage(cb, id)
    }

    override fun getAdapter(): ChatSuperAdapter
    {
        return ChatAdapter(this, jid.localpart, chatMap, supportFragmentManager, previousPage)
    }

    override fun initUi() {
        super.initUi()

        ChatHelper.subscribe(jid, this, chatStateListener)
    }

    override fun sendTypingStatus() {
        ChatHelper.sendState(ChatState.composing)
    }

    override fun sendText(input: String)
    {
        // Each text gets a fresh random stanza id, which also becomes the adapter key on insert.
        val id = UUID.randomUUID().toString()

        val time = System.currentTimeMillis()

        // With hideOg the message goes as plain TEXT with no metadata; otherwise it goes as LINK
        // with ogMetadata attached.
        ChatHelper.send(
            jid,
            chatName,
            input,
            if (hideOg) ContentTypeEnum.TEXT else ContentTypeEnum.LINK,
            id,
            time,
            parentMessage,
            if (hideOg) null else ogMetadata
            ) {
                // The row is inserted and the input cleared only inside the send callback, so the
                // typed text stays if that callback never runs.
                val entry = ChatEntry(time, it, false)

                findViewById<RecyclerView?>(R.id.chat_rv)?.post {
                    chatAdapter.insert(id, entry)

                    findViewById<IMEditText>(R.id.chat_input).setText("")
                }


            }
    }

    override fun sendFile(input: String, type: ContentTypeEnum, stanzaId: String, time: Long)
    {
        ChatHelper.send(
            jid,
            chatName,
            input,
            type,
            stanzaId,
            time
        ) { message ->
            findViewById<RecyclerView?>(R.id.chat_rv)?.post {
                val entry = ChatEntry(time, message, true)

                // Unlike sendText, this updates the row keyed by the caller's stanzaId instead of
                // inserting a new one, and it reuses the caller's time.
                chatAdapter.notifyItemModified(stanzaId, entry)
            }
        }
    }
}
