/*
 * Connects one XMPP session's chat traffic to the app's storage and to the screen that is open.
 * initChatManager must run first. It takes the ChatManager and ChatStateManager for
 * XmppSession.instance and registers this object, an acknowledgement listener and a bot-domain
 * stanza listener. Incoming messages are stored in ChatHistory. They are handed to the
 * ChatListener set by subscribe when they come from the open conversation, or raised as a
 * notification otherwise. send stores each outgoing message in ChatHistory and ChatQueue before
 * sending it on an IO coroutine. Acknowledged stanzas are then reported to ChatQueue.acknowledged.
 */
package com.mitebex.worktop.jabber

import android.util.Log
import com.mitebex.worktop.interface_.ChatListener
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.model.OpenGraphMetadata
import com.mitebex.worktop.persistence.ChatHistory
import com.mitebex.worktop.persistence.ChatQueue
import com.mitebex.worktop.util.notify
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.chat2.IncomingChatMessageListener
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.ChatStateListener
import org.jivesoftware.smackx.chatstates.ChatStateManager
import org.jivesoftware.smackx.delay.DelayInformationManager
import org.jxmpp.jid.EntityBareJid

object ChatHelper : IncomingChatMessageListener {
    private var chatManager: ChatManager? = null
    private var chatStateManager: ChatStateManager? = null
    /**
     * JID of the conversation open on screen, set by subscribe and cleared by unsubscribe. It
     * decides between live delivery and notification, and it sets the unread count.
     */
    private var inConversationWith: EntityBareJid? = null
    private var chatListener: ChatListener? = null

    // Acks for conference stanzas and for messages without a body are ignored
    private val ackStanzaListener = StanzaListener { stanza ->
        val to = stanza.to
        if ((to == null || !to.contains("conference")) && stanza is Message && !stanza.body.isNullOrBlank()) {
            chatListener?.newIncomingAck(stanza)
            ChatQueue.acknowledged(stanza as Stanza)
            Log.i(javaClass.simpleName, "acknowledged")
        }
    }

    /**
     * Bot messages arrive through this filtered stanza listener and are routed into
     * newIncomingMessage with a Chat from chatManager. Any error is logged and dropped, including
     * a null chatManager before initChatManager has run.
     */
    private val botStanzaListener = StanzaListener { stanza ->
        Log.i(javaClass.simpleName, stanza?.toXML("").toString())
        try {


        newIncomingMessage(stanza.from.asEntityBareJidIfPossible(), stanza as Message, chatManager?.chatWith(stanza.from.asEntityBareJidIfPossible())!!)
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
    }

    /**
     * Matches only Message stanzas whose sender domain equals jabberBotDomain exactly.
     */
    private val botFilter = StanzaFilter { stanza ->
        stanza is Message && stanza.from.domain.toString() == jabberBotDomain
    }

    /**
     * The other methods reach the managers set here through null-safe calls. Until this runs,
     * state changes and network sends do nothing.
     */
    fun initChatManager() {
        chatManager = ChatManager.getInstanceFor(XmppSession.instance)
        chatStateManager = ChatStateManager.getInstance(XmppSession.instance)
        chatManager?.addIncomingListener(this)

        XmppSession.instance?.addStanzaAcknowledgedListener(ackStanzaListener)
        XmppSession.instance?.addAsyncStanzaListener(botStanzaListener, botFilter)
    }

    override fun newIncomingMessage(
        from: EntityBareJid,
        message: Message,
        chat: Chat
    ) {
        // Delayed stanzas keep their original timestamp. Live ones are stamped with the local
        // clock.
        val isDelayStanza = DelayInformationManager.isDelayedStanza(message)
        val time =
            if (isDelayStanza) DelayInformationManager.getDelayTimestamp(message).time else System.currentTimeMillis()
        // The sender's resource serves as the user name. It is empty when the from address has no
        // resource.
        val user = message.from.resourceOrEmpty.toString()

        val notify = {
            notify(from, user, if (message.contentType == ContentTypeEnum.TEXT) message.body else message.contentType.toString(), user)
        }
        // A message counts as 1 unread unless its sender is the open conversation, in which case
        // it counts as 0.
        val unread = if (inConversationWith != from.asEntityBareJid()) 1 else 0

        val persist = {
            ChatHistory.add(
                from,
                time,
                message,
                message.contentType,
                true,
                user,
                unread
            )
        }

        // Messages from the open conversation go straight to the listener without a notification.
        // Delayed messages from other chats are stored without notifying. Every message is
        // persisted either way.
        if (inConversationWith == from.asEntityBareJid()) {
            chatListener?.newIncomingMsg(message)
        }
        else if (!isDelayStanza) {

            notify.invoke()
        }
        persist.invoke()
        Log.i(javaClass.simpleName, message.toXML("").toString())
    }

    fun subscribe(
        jid: EntityBareJid,
        chatListener: ChatListener,
        chatStateListener: ChatStateListener?
    ) {
        this.chatListener = chatListener
        inConversationWith = jid
        chatStateListener?.let { chatStateManager?.addChatStateListener(it) }
    }

    fun unsubscribe(chatStateListener: ChatStateListener?) {
        chatListener = null
        inConversationWith = null
        chatStateListener?.let { chatStateManager?.removeChatStateListener(it) }
    }

    fun sendState(state: ChatState) {
        try {
            chatStateManager?.setCurrentState(state, chatManager?.chatWith(inConversationWith))
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
    }

    /**
     * Shares this object's lock with sendQueuedMessage, so the two never run at the same time.
     */
    @Synchronized
    fun send(
        jid: EntityBareJid,
        chatName: String,
        body: String,
        contentTypeEnum: ContentTypeEnum,
        stanzaId: String,
        time: Long,
        parentMessage: Message? = null,
        ogMetadata: OpenGraphMetadata? = null,
        callback: ((msg: Message) -> Unit)
    ) {
        // The content type is sent in lower case, so TEXT becomes "text".
        val contentTypeExt =
            StandardExtensionElement.builder(contentTypeTag, contentTypeNs)
                .setText(contentTypeEnum.toString().lowercase(Locale.getDefault())).build()

        val message = Message()
        message.to = jid
        message.type = Message.Type.chat
        message.stanzaId = stanzaId
        // The trimmed body is what both the history and the network receive.
        message.body = body.trim()

        message.addExtension(contentTypeExt)

        ogMetadata?.let {
            val ogExt = StandardExtensionElement.builder(contentOgTag, contentOgNs)
                .addAttribute("title", it.title)
                .addAttribute("description", it.desc)
                .addAttribute("image", it.image)
                .build()
            message.addExtension(ogExt)
        }

        // Any parent extension already on the parent is removed from that Message itself before
        // embedding. A reply to a reply therefore quotes one level only.
        parentMessage?.let {
            if (it.hasExtension(contentParentNs)) {
                it.removeExtension(contentParentTag, contentParentNs)
            }

            val parentExt = StandardExtensionElement.builder(contentParentTag, contentParentNs)
                .setText(it.toXML("").toString())
                .build()

            message.addExtension(parentExt)
        }

        // Stored as outgoing with 0 unread before any network call. The message appears in history
        // even if sending later fails.
        ChatHistory.add(
            jid,
            time,
            message,
            contentTypeEnum,
            false,
            chatName,
            0
        )

        ChatQueue.add(
            time,
            jid,
            message
        )

        // Runs on the caller's thread before the network send starts.
        callback.invoke(message)

        val sendMessage = {
            chatManager?.chatWith(jid)?.send(message)
        }

        // The send happens off the calling thread, after the lock has been released. Failures are
        // only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                sendMessage.invoke()
            } catch (t: Throwable) {
                Log.e("TryCatch", t.stackTraceToString())
            }

        }
    }

    /**
     * Sends on the calling thread and does not store the message again, unlike send.
     */
    @Synchronized
    fun sendQueuedMessage(message: Message, jid: EntityBareJid) {
        chatManager?.chatWith(jid)?.send(message)
    }
}
