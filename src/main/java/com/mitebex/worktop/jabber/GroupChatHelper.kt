/*
 * Listens on the shared XMPP session for pubsub event stanzas and unwraps each item's payload into
 * a group chat Message. Each message either goes to the listener of the open room or raises a
 * notification, and is then stored in ChatHistory. Outgoing group messages get content-type and
 * group-name extensions, plus optional link-preview and quoted-parent extensions. Each is stored,
 * queued in ChatQueue and handed to the callback before it is sent on an IO coroutine. Server
 * acknowledgements then reach the listener and ChatQueue. initChatManager must run first, since
 * until then mucManager stays null and every send silently does nothing.
 */
package com.mitebex.worktop.jabber

import android.util.Log
import com.mitebex.worktop.interface_.ChatListener
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.model.OpenGraphMetadata
import com.mitebex.worktop.persistence.ChatHistory
import com.mitebex.worktop.persistence.ChatQueue
import com.mitebex.worktop.util.notify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.UnparsedIQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.util.PacketParserUtils
import org.jivesoftware.smackx.delay.DelayInformationManager
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.pubsub.EventElement
import org.jivesoftware.smackx.pubsub.ItemsExtension
import org.jivesoftware.smackx.pubsub.PayloadItem
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import java.util.Date
import java.util.Locale

object GroupChatHelper : StanzaListener, StanzaFilter {
    private var mucManager: MultiUserChatManager? = null
    private var chatListener: ChatListener? = null
    /**
     * The room currently shown; null when no conversation is open, so every incoming message is
     * treated as background.
     */
    private var inConversationWith: EntityBareJid? = null

    // Server acknowledgements for non-empty group messages sent to a conference
    private val ackStanzaListener = StanzaListener { stanza ->
        when (stanza.to?.contains("conference")) {
            // A recipient that is null also counts as a conference; a recipient without
            // "conference" matches no branch, so that acknowledgement is dropped.
            null, true -> {
                if (stanza is Message) {
                    if (!stanza.body.isNullOrBlank()) {
                        chatListener?.newIncomingAck(stanza)
                        ChatQueue.acknowledged(stanza)
                    }
                }
            }
        }
    }

    fun initChatManager() {
        mucManager = MultiUserChatManager.getInstanceFor(XmppSession.instance)
        // Registering this object as both listener and filter means processStanza only receives
        // stanzas that accept lets through.
        XmppSession.instance?.addAsyncStanzaListener(this, this)
        XmppSession.instance?.addStanzaAcknowledgedListener(ackStanzaListener)
    }

    override fun accept(packet: Stanza?): Boolean {
        return packet?.hasExtension("http://jabber.org/protocol/pubsub#event") ?: false
    }

    override fun processStanza(packet: Stanza) {
        try {
            // A delayed stanza, such as history or offline delivery, keeps its original time,
            // while a live one is stamped now. One timestamp covers every item in the packet.
            var delayTimestamp = DelayInformationManager.getDelayTimestamp(packet)
            if (delayTimestamp == null) {
                delayTimestamp = Date()
            }
            val isDelayed = DelayInformationManager.isDelayedStanza(packet)
            // A wrong type here or an empty extension list throws, which the catch below only
            // logs, so the rest of the packet is lost.
            val pubSubHeader = packet?.getExtension("http://jabber.org/protocol/pubsub#event") as EventElement
            val items = pubSubHeader.extensions[0] as ItemsExtension
            val item = items.items
            for (jid in item) {
                // Each item's payload is turned back into XML text and parsed again as a
                // standalone Message.
                val message = PacketParserUtils.parseMessage(PacketParserUtils.getParserFor((jid as PayloadItem<*>).payload.toXML("").toString()))

                message?.run {
                    // Messages sent by the current user lose their sender. A live one was stored and
                    // shown when sent, so only a delayed copy goes on.
                    if (from?.mucUserId() == XmppSession.instance!!.user.localpart.toString()) {
                        // Returning from run skips only this item; the loop goes on with the next
                        // one.
                        if (!isDelayed) return@run
                        from = null
                    }

                    if (isDelayed) {
                        // The delay element is attached to the message itself, so later readers
                        // see the original send time.
                        addExtension(DelayInformation(delayTimestamp))
                    }

                    // When the message has no group name, this falls back to a blocking room-info
                    // query through getNameFromIq.
                    val chatName = message.getGroupName() ?: getNameFromIq(packet.from.asEntityBareJidIfPossible())

                    val notifyUIorSilent: () -> Unit = {
                        val messageText = if (message.getContentType() == ContentTypeEnum.TEXT) {
                            this@run.body
                        } else {
                            this@run.getContentType().toString()
                        }
                        notify(this@run.from, chatName, messageText, this@run.from.userName())
                    }
                    // The open room's messages go straight to the listener. Other rooms notify
                    // only when the message is live, so replayed history stays silent.
                    when (inConversationWith) {
                        packet.from.asEntityBareJidIfPossible() -> {
                            chatListener?.newIncomingMsg(message)
                        }
                        else -> {
                            if (!isDelayed) {
                                notifyUIorSilent()
                            }
                        }
                    }
                    // For example, with room A open, a message from room A adds 0 to the unread
                    // count and one from room B adds 1.
                    val countUpMessage = if (inConversationWith == packet.from.asEntityBareJidIfPossible()) 0 else 1
                    ChatHistory.add(packet.from.asEntityBareJidIfPossible(),
                        delayTimestamp.time, message, message.getContentType(), true, chatName, countUpMessage)
                }
            }
        } catch (error: Throwable) {
            Log.e("TryCatch", error.stackTraceToString())
        }
    }

    /**
     * roomExists is invoked on an IO thread, not the caller's. If the query fails, the error is
     * only logged and the callback never fires.
     */
    fun subscribe(jid: EntityBareJid, callback: ChatListener, roomExists: (Boolean) -> Unit) {
        chatListener = callback
        inConversationWith = jid
        CoroutineScope(Dispatchers.IO).launch {
            try {
                roomExists(isSubscribed(jid))
            } catch (error: Throwable) {
                Log.e("TryCatch", error.stackTraceToString())
            }
        }
    }

    // MUC/Sub: the service lists the rooms this user is subscribed to
    private fun isSubscribed(jid: EntityBareJid): Boolean {
        val iq = object : IQ("subscriptions", "urn:xmpp:mucsub:0") {
            override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder) = xml.apply { setEmptyElement() }
        }
        iq.to = JidCreate.domainBareFrom(jabberMucDomain)
        // This blocks until the reply arrives, and throws on an error reply or a timeout.
        val result = XmppSession.instance!!.createStanzaCollectorAndSend(iq).nextResultOrThrow<UnparsedIQ>()
        // This is a plain text search of the raw reply for the JID in single quotes, so it depends
        // on the server quoting its attributes that way.
        return result.content.contains("'$jid'")
    }

    fun unsubscribe() {
        // chatListener is kept, but with no open room it no longer receives incoming messages.
        inConversationWith = null
    }

    fun send(
        jid: EntityBareJid,
        body: String,
        chatName: String,
        contentTypeEnum: ContentTypeEnum,
        stanzaId: String,
        time: Long,
        parentMessage: Message? = null,
        ogMetadata: OpenGraphMetadata? = null,
        callback: (Message) -> Unit,
    ) {
        val contentType = StandardExtensionElement.builder(contentTypeTag,
            contentTypeNs).setText(contentTypeEnum.toString().lowercase(Locale.getDefault())).build()
        val addGroupName = StandardExtensionElement.builder(groupNameTag,
            groupNameNs).setText(chatName).build()
        val message = Message().apply {
            to = jid
            type = Message.Type.groupchat
            this.stanzaId = stanzaId
            this.body = body.trim()
            addExtension(contentType)
            addExtension(addGroupName)

            ogMetadata?.let {
                addExtension(StandardExtensionElement.builder(contentOgTag, contentOgNs)
                    .addAttribute("title", it.title)
                    .addAttribute("description", it.desc)
                    .addAttribute("image", it.image)
                    .build())
            }
            parentMessage?.let {
                // This changes the caller's parent message, removing its own quoted parent so
                // quotes never nest more than one level.
                if (it.hasExtension(contentParentNs)) {
                    it.removeExtension(contentParentTag, contentParentNs)
                }
                addExtension(StandardExtensionElement.builder(contentParentTag,
                    contentParentNs)
                    .setText(it.toXML("").toString()).build())
            }
        }
        // The message is stored as outgoing, with no unread increment, and queued before any
        // network attempt. A failed send is only logged and leaves the queue entry in place.
        ChatHistory.add(jid, time, message, contentTypeEnum, false, chatName, 0)
        ChatQueue.add(time, jid, message)
        callback(message)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mucManager?.getMultiUserChat(jid)?.sendMessage(message)
            } catch (error: Throwable) {
                Log.e("TryCatch", error.stackTraceToString())
            }
        }
    }

    /**
     * This locks on the object, so concurrent resends do not overlap. Messages that are not TEXT
     * are skipped.
     */
    @Synchronized
    fun sendQueuedMessage(message: Message, jid: EntityBareJid) {
        if (message.getContentType() == ContentTypeEnum.TEXT) {
            mucManager?.getMultiUserChat(jid)?.sendMessage(message)
        }
    }

    private fun getNameFromIq(jid: EntityBareJid): String {
        // If mucManager is still null, this cast throws. The room lookup is a blocking network
        // call.
        val iq = (mucManager as MultiUserChatManager).getRoomInfo(jid)
        return iq.name
    }
}
