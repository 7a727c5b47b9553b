package com.mitebex.worktop.jabber

import android.util.Log
import com.amazonaws.amplify.generated.graphql.GetCurrentUserQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.ChatQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jivesoftware.smack.AbstractConnectionListener
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

/**
 * One XMPP connection for the signed-in person; the password is their stream token. The server
 * address comes from the system property "jabber.host", else jabberHost.
 */
object XmppSession {
    // Renamed on the JVM so it does not clash with getInstance()
    @get:JvmName("getConnection")
    var instance: XMPPTCPConnection? = null
        private set
    private var dashListener: ConnectionListener? = null
    private var pendingInit = false

    fun getInstance(): XMPPConnection? = instance

    // Helpers are bound once per connection; queued messages are resent after every fresh login
    private val sessionListener = object : AbstractConnectionListener() {
        override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
            if (connection != instance) return
            val init = pendingInit
            pendingInit = false
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    if (init) {
                        ChatHelper.initChatManager()
                        GroupChatHelper.initChatManager()
                        PresenceHelper.init()
                        SubsHelper.getSubscriptions()
                        BotsHelper.getSubscriptions()
                    }
                    if (!resumed) ChatQueue.get { list ->
                        list.forEach {
                            if (it.jid.domain.toString() == jabberMucDomain)
                                GroupChatHelper.sendQueuedMessage(it.message, it.jid)
                            else ChatHelper.sendQueuedMessage(it.message, it.jid)
                        }
                    }
                } catch (t: Throwable) {
                    Log.e("TryCatch", t.stackTraceToString())
                }
            }
        }
    }

    /**
     * Returns at once: the token is fetched first, then the connection is made on an IO thread.
     */
    fun newConnection() {
        close()
        AppSyncFactory.getMyData(object : GraphQLCall.Callback<GetCurrentUserQuery.Data>() {
            override fun onResponse(response: Response<GetCurrentUserQuery.Data>) {
                val token = response.data()?.currentUser?.Stream_token() ?: return
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        connect(token)
                    } catch (t: Throwable) {
                        Log.e("TryCatch", t.stackTraceToString())
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                Log.e("TryCatch", e.stackTraceToString())
            }
        })
    }

    private fun connect(token: String) {
        val jid = myJid()
        val conn = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
            .setXmppDomain(jabberDomain)
            .setHostAddressByNameOrIp(System.getProperty("jabber.host") ?: jabberHost)
            .setPort(5222)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
            .setUsernameAndPassword(jid.localpartOrThrow, token)
            .setResource(jid.resourcepart)
            .build())
        conn.setUseStreamManagement(true)
        conn.setUseStreamManagementResumption(true)
        ReconnectionManager.getInstanceFor(conn).enableAutomaticReconnection()
        conn.addConnectionListener(sessionListener)
        dashListener?.let { conn.addConnectionListener(it) }
        synchronized(this) {
            close()
            instance = conn
            pendingInit = true
        }
        conn.connect().login()
    }

    /**
     * Only the latest listener is kept; it moves to every later connection.
     */
    fun dashConnListener(listener: ConnectionListener) {
        dashListener?.let { instance?.removeConnectionListener(it) }
        dashListener = listener
        instance?.addConnectionListener(listener)
    }

    /**
     * Safe when there is no connection; the disconnect itself runs on an IO thread.
     */
    fun close() {
        val conn = instance ?: return
        instance = null
        // A closing roster marks every contact offline; the chat's subtitle must not take that
        Roster.getInstanceFor(conn).removeRosterListener(PresenceHelper)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                conn.disconnect()
            } catch (t: Throwable) {
                Log.e("TryCatch", t.stackTraceToString())
            }
        }
    }

    /**
     * Reconnects a dropped session (resuming the stream when the server still holds it); does
     * nothing without a session or while it is logged in.
     */
    fun resumeOrIgnore() {
        val conn = instance ?: return
        if (conn.isConnected && conn.isAuthenticated) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (!conn.isConnected) conn.connect()
                if (!conn.isAuthenticated) conn.login()
            } catch (t: Throwable) {
                Log.e("TryCatch", t.stackTraceToString())
            }
        }
    }
}
