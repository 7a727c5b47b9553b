/*
 * Tracks the presence of the one contact currently being viewed and reports it as a status string.
 * Call init after the XmppSession exists, so that the roster and last-activity manager are set.
 * After that, subscribe sends the current status once and then forwards roster presence changes
 * for that contact until unsubscribe.
 */
package com.mitebex.worktop.jabber

import android.util.Log
import com.mitebex.worktop.util.LocalTimeFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.roster.RosterListener
import org.jivesoftware.smackx.iqlast.LastActivityManager
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.Jid

object PresenceHelper: RosterListener {
    private var roster: Roster? = null
    private var inConversationWith: EntityBareJid? = null
    private var lastActivityManager: LastActivityManager? = null
    private var callback: ((String)-> Unit)? = null

    /**
     * If this has not run, roster stays null and get quietly does nothing.
     */
    fun init(){
        roster = Roster.getInstanceFor(XmppSession.getInstance())
        roster?.addRosterListener(this)
        lastActivityManager = LastActivityManager.getInstanceFor(XmppSession.getInstance())
    }

    /**
     * Only one contact is tracked at a time, so calling this again replaces the previous contact
     * and callback.
     */
    fun subscribe(jid: EntityBareJid,callback: (String)-> Unit){
        inConversationWith = jid
        this.callback = callback
        get(jid,callback)
    }

    /**
     * The jid argument is not checked; any call clears the tracked contact.
     */
    fun unsubscribe(jid: EntityBareJid){
        inConversationWith = null
        callback = null
    }

    private fun get(jid: EntityBareJid,cb: (String)-> Unit) {
        // The callback is invoked on an IO dispatcher thread, not the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val presence = roster?.getPresence(jid) ?: return@launch
                cb.invoke(parse(presence))
            }catch (t:Throwable){
                Log.e("TryCatch",t.stackTraceToString())
            }
        }
    }

    fun parse(presence: Presence): String {
        presence.from.asEntityBareJidIfPossible()
        return if (presence.isAvailable) {
            if (presence.mode == Presence.Mode.available) "Online" else "Away"
        } else getLastSeen(presence.from)
    }

    private fun getLastSeen(jid: Jid): String {
        val seconds = lastActivity(jid)
        // Zero also covers a failed or missing lookup. For example, an idle time of 120 gives a
        // timestamp 120000 ms before now.
        return if(seconds == 0L) "Unavailable" else "last seen ${LocalTimeFactory("").run {
            initEpochFormat(System.currentTimeMillis()-seconds*1000)
            getDateOrTime()
        }}"
    }

    //return seconds
    private fun lastActivity(jid: Jid): Long {
        try {
            // idleTime is in seconds, and the caller turns it into milliseconds.
            return lastActivityManager?.getLastActivity(jid)?.idleTime ?: 0
        } catch (e: Throwable) {
        }
        return 0
    }

    override fun entriesAdded(addresses: MutableCollection<Jid>?) {
    }

    override fun entriesUpdated(addresses: MutableCollection<Jid>?) {
    }

    override fun entriesDeleted(addresses: MutableCollection<Jid>?) {
    }

    override fun presenceChanged(presence: Presence?) {
        presence?.let {
            // Only localparts are compared, so the domain and resource of the sender are ignored.
            if (it.from.localpartOrNull == inConversationWith?.localpartOrNull) {
                callback?.invoke(parse(it))
            }
        }
    }
}
