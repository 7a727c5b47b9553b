/*
 * Declares one callback that receives an insertion-ordered map from XMPP bare JIDs to RecentChat
 * entries.
 */
package com.mitebex.worktop.interface_

import com.mitebex.worktop.model.RecentChat
import org.jxmpp.jid.EntityBareJid
import java.util.LinkedHashMap

interface OnQueryListener {
    fun onRecentChatsReceived(recentChatMap: LinkedHashMap<EntityBareJid, RecentChat>)
}
