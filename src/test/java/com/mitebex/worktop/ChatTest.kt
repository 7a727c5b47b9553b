/*
 * Tests the XMPP chat features against a server on the loopback address: session status and
 * reconnect, contacts, one-to-one messages, notifications, offline queueing and message
 * extensions. Peer plays the other side with a plain Smack connection. It logs in when constructed
 * and collects every incoming message in a synchronized inbox. The top-level helpers turn
 * ChatHistory's callback into a blocking read and list notification titles through the Robolectric
 * shadow, and the other test files use them too. Peers are kept in a list so teardown disconnects
 * them before closing the app's session and database.
 */
package com.mitebex.worktop

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.mitebex.worktop.persistence.PreferenceFactory
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.material.chip.Chip
import com.mitebex.worktop.fragment.ContactsFragment
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.jabber.contentParentNs
import com.mitebex.worktop.jabber.contentParentTag
import com.mitebex.worktop.jabber.contentTypeNs
import com.mitebex.worktop.jabber.contentTypeTag
import com.mitebex.worktop.jabber.getContentType
import com.mitebex.worktop.model.ContentTypeEnum
import android.content.Intent
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.robolectric.Robolectric
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.persistence.ChatHistory
import com.mitebex.worktop.persistence.SqlCipherHelper
import com.mitebex.worktop.widget.IMEditText
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.ChatStateManager
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import androidx.core.widget.doAfterTextChanged
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Collections
import java.util.Date

/** A seed person's own client: plain Smack, as another phone would run it. */
class Peer(resId: String, password: String, name: String) {
    /**
     * Security is off and the host is the loopback address on client port 5222, so a server must
     * be listening locally. The resource is the person's name plus a phone suffix, and the app
     * shows that as the sender, as the notification test checks.
     */
    val conn = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain("worktop_im_node")
        .setHostAddressByNameOrIp("127.0.0.1").setPort(5222)
        .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
        .setUsernameAndPassword(resId, password).setResource("$name (phone)").build())
    /**
     * Smack calls async listeners off the test thread, so the list is synchronized for the waits
     * that read it.
     */
    val inbox: MutableList<Message> = Collections.synchronizedList(mutableListOf())

    init {
        // The listener is added before connect and login, so a message that arrives right after
        // login is not missed.
        conn.addAsyncStanzaListener({ inbox.add(it as Message) }, StanzaTypeFilter.MESSAGE)
        conn.connect().login()
    }

    fun say(to: String, body: String, delayed: Boolean = false) = conn.sendStanza(Message(JidCreate.from(to), body).apply {
        type = Message.Type.chat
        // A delayed message carries a delay stamp 60,000 ms (one minute) in the past, marking it
        // as sent earlier.
        if (delayed) addExtension(DelayInformation(Date(System.currentTimeMillis() - 60_000)))
    })
}

/**
 * Bare address of the signed-in seed account, which the peers send to.
 */
const val RAVI = "ravi02@worktop_im_node"

/** Signs in and waits for the XMPP session to log in. */
fun signedIn(email: String, password: String): DashActivity =
    signIn(email, password).also { waitUntil { XmppSession.instance?.isAuthenticated == true } }

/**
 * Reads the given view's text in every adapter row, in adapter order.
 */
fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

fun history(jid: String): LinkedHashMap<String, ChatEntry> {
    var map: LinkedHashMap<String, ChatEntry>? = null
    // The map stays null until ChatHistory's callback delivers it, and the wait below blocks until
    // then.
    ChatHistory.get(JidCreate.entityBareFrom(jid), 0) { map = it }
    waitUntil { map != null }
    return map!!
}

/**
 * A messaging-style notification carries a conversation title, while others carry only a title,
 * hence the fallback. A notification with neither yields the string "null".
 */
fun notified(): List<String> = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    .allNotifications.map { (it.extras.getCharSequence("android.conversationTitle") ?: it.extras.getCharSequence("android.title")).toString() }

/** The XMPP session, recent chats, contacts, one-to-one chat, notifications. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val peers = mutableListOf<Peer>()
    /**
     * Only peers made through this function are disconnected in teardown.
     */
    private fun peer(resId: String, password: String, name: String) = Peer(resId, password, name).also { peers += it }

    @After
    fun close() {
        peers.forEach { it.conn.disconnect() }
        XmppSession.close()
        SqlCipherHelper.close()
        AWSMobileClient.getInstance().signOut()
    }

    @Test
    fun sessionConnectsShowsOnlineListsGroupsAndReconnects() {
        val dash = signedIn("ravi@lumen.example", "Ravi#2024")
        waitUntil { dash.findViewById<Chip>(R.id.me_status).text == "Online" }
        val list = dash.findViewById<RecyclerView>(R.id.chats_rv)
        waitUntil { list.texts(R.id.chats_name).containsAll(listOf("Engineering", "Lumen All Hands")) }
        // Dropping the connection turns the status chip to Offline. The application's foreground
        // hook then reconnects the session, and the chip returns to Online.
        XmppSession.instance!!.disconnect()
        waitUntil { dash.findViewById<Chip>(R.id.me_status).text == "Offline" }
        (RuntimeEnvironment.getApplication() as MyApplication).onEnterForeground()
        waitUntil { XmppSession.instance?.isAuthenticated == true }
        waitUntil { dash.findViewById<Chip>(R.id.me_status).text == "Online" }
        val conn = XmppSession.instance!!
        dash.onBackPressed()
        assertEquals("Exit application ?", dialogText())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming exit closes the session: the instance is cleared and the saved connection
        // reports itself disconnected.
        waitUntil { XmppSession.instance == null && !conn.isConnected }
    }

    @Test
    fun contactOpensAChatThatTalksToTheirClient() {
        val meera = peer("meera03", "xmpp-meera-3Pw9", "Meera Iyer")
        val dash = signedIn("ravi@lumen.example", "Ravi#2024")
        dash.findViewById<View>(R.id.chats_new).performClick()
        // The contacts list opens as a child fragment of the chats fragment tagged "0". The wait
        // covers it being attached.
        waitUntil { dash.supportFragmentManager.findFragmentByTag("0")!!.childFragmentManager.fragments.isNotEmpty() }
        val contacts = dash.supportFragmentManager.findFragmentByTag("0")!!.childFragmentManager.fragments.filterIsInstance<ContactsFragment>()[0]
        val people = contacts.requireView().findViewById<RecyclerView>(R.id.contacts_rv)
        waitUntil { (people.adapter?.itemCount ?: 0) > 1 }
        // Passing false filters the list without submitting the query. Only the one matching
        // contact remains.
        contacts.requireView().findViewById<SearchView>(R.id.contacts_search).setQuery("meera", false)
        waitUntil { people.adapter!!.itemCount == 1 }
        people.row(0).performClick()
        val chat = followTo(ChatActivity::class.java)
        val rv = chat.findViewById<RecyclerView>(R.id.chat_rv)
        waitUntil { rv.adapter != null }
        chat.findViewById<IMEditText>(R.id.chat_input).setText("Hello Meera")
        chat.findViewById<View>(R.id.chat_send).performClick()
        waitUntil { meera.inbox.any { it.body == "Hello Meera" } }
        // single() also asserts that the history holds just the one sent message.
        waitUntil { history("meera03@worktop_im_node").values.single().acknowledged }

        // Only the main thread may touch a view; Robolectric does not enforce it for this one, so
        // the test notes each "typing.." and whether the main thread set it (the presence text
        // may follow it within one step of the main looper)
        val typing = Collections.synchronizedList(mutableListOf<Boolean>())
        chat.findViewById<TextView>(R.id.chat_subtitle).doAfterTextChanged { if (it.toString() == "typing..") typing.add(Looper.myLooper() == Looper.getMainLooper()) }
        ChatStateManager.getInstance(meera.conn).setCurrentState(ChatState.composing,
            ChatManager.getInstanceFor(meera.conn).chatWith(JidCreate.entityBareFrom(RAVI)))
        waitUntil { typing.isNotEmpty() }
        // listOf(true) asserts that exactly one typing change arrived, and that it was set on the
        // main thread.
        assertEquals(listOf(true), typing)
        meera.say(RAVI, "Hi Ravi")
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals("Hi Ravi", history("meera03@worktop_im_node").values.last().message.body)
        // A message for the chat that is open raises no notification.
        assertTrue(notified().isEmpty())
        val lines = (1..12).map { "line $it" }
        meera.say(RAVI, lines.joinToString("\n"))
        waitUntil { rv.adapter!!.itemCount == 3 }
        // A twelve-line message shows only its first ten lines in the row, followed by the
        // read-more suffix.
        assertEquals(lines.take(10).joinToString("\n") + " ... Read more", rv.row(2).findViewById<TextView>(R.id.chat_tv).text.toString())

        chat.navHelper(R.id.chat_clear)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { rv.adapter!!.itemCount == 0 }
        // Clearing the chat empties both the shown list and the stored history.
        assertTrue(history("meera03@worktop_im_node").isEmpty())
    }

    @Test
    fun messagesOfChatsNotOpenNotifyEachOpeningItsChatAndCountUnreadButDelayedOnesStaySilent() {
        val dev = peer("dev04", "xmpp-dev-6Rk1", "Dev Shah")
        val meera = peer("meera03", "xmpp-meera-3Pw9", "Meera Iyer")
        val dash = signedIn("ravi@lumen.example", "Ravi#2024")
        dev.say(RAVI, "Old news", delayed = true)
        waitUntil { history("dev04@worktop_im_node").size == 1 }
        // The delayed message is stored but raises no notification.
        assertTrue(notified().isEmpty())
        dev.say(RAVI, "Lunch?")
        waitUntil { notified() == listOf("Dev Shah (phone)") }
        val list = dash.findViewById<RecyclerView>(R.id.chats_rv)
        waitUntil { list.texts(R.id.chats_message)[0] == "Lunch?" }
        // Unread reads 2 because the delayed message counts alongside the live one.
        assertEquals("2", list.texts(R.id.chats_unread)[0])
        list.row(0).performLongClick()
        // A long press asks to delete the chat, and confirming removes its row from the list.
        assertEquals("Delete chat with \"Dev Shah (phone)\" ?", dialogText())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { "Lunch?" !in list.texts(R.id.chats_message) }

        // Each person's notification opens that person's chat
        meera.say(RAVI, "Coffee?")
        waitUntil { notified().size == 2 }
        // Each notification's content intent is unpacked to the jid extra it opens with. This
        // relies on allNotifications and notified() listing notifications in the same order.
        val opens = shadowOf(dash.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getStringExtra("jid") }
        // Zipping titles with the jids they open and comparing as a set ignores the order of the
        // notifications.
        assertEquals(setOf("Dev Shah (phone)" to "dev04@worktop_im_node", "Meera Iyer (phone)" to "meera03@worktop_im_node"),
            notified().zip(opens).toSet())
        // The signed-in person's resId is also the database key, so no notification carries it
        assertTrue(shadowOf(dash.getSystemService(NotificationManager::class.java)).allNotifications.none {
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)!!.user.key == PreferenceFactory.resId })
    }

    @Test
    fun queuedMessageIsResentAfterReconnectAndItsExtensionsReadBack() {
        val meera = peer("meera03", "xmpp-meera-3Pw9", "Meera Iyer")
        signedIn("ravi@lumen.example", "Ravi#2024")
        // Disconnecting first means the send below is queued. It is stored at once and reaches the
        // peer only after the foreground hook reconnects.
        XmppSession.instance!!.disconnect()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent()
            .putExtra("jid", "meera03@worktop_im_node").putExtra("name", "Meera Iyer")).setup().get()
        val rv = chat.findViewById<RecyclerView>(R.id.chat_rv)
        waitUntil { rv.adapter != null }
        chat.findViewById<IMEditText>(R.id.chat_input).setText("While offline")
        chat.findViewById<View>(R.id.chat_send).performClick()
        waitUntil { history("meera03@worktop_im_node").size == 1 }
        (RuntimeEnvironment.getApplication() as MyApplication).onEnterForeground()
        waitUntil { meera.inbox.any { it.body == "While offline" } }
        // The entry turns acknowledged only after the queued message has gone out on the new
        // connection.
        waitUntil { history("meera03@worktop_im_node").values.single().acknowledged }

        val sent = meera.inbox.first { it.body == "While offline" }
        // The queued message carries a text content-type extension that reads back as TEXT.
        assertEquals(ContentTypeEnum.TEXT, sent.getContentType())
        meera.conn.sendStanza(Message(JidCreate.from(RAVI), "Got it").apply {
            type = Message.Type.chat
            addExtension(StandardExtensionElement.builder(contentTypeTag, contentTypeNs).setText("text").build())
            // The reply quotes the sent message by embedding its full XML as the parent
            // extension's text. The row shows the quoted body, and the stored entry keeps the
            // extension.
            addExtension(StandardExtensionElement.builder(contentParentTag, contentParentNs).setText(sent.toXML("").toString()).build())
        })
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals("While offline", rv.row(1).findViewById<TextView>(R.id.chat_parent_body).text.toString())
        assertTrue(history("meera03@worktop_im_node").values.last().message.hasExtension(contentParentNs))
    }
}
