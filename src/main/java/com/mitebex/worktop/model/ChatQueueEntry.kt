/*
 * Pairs a Smack message with the entity bare JID it belongs to.
 */
package com.mitebex.worktop.model

import org.jivesoftware.smack.packet.Message
import org.jxmpp.jid.EntityBareJid

data class ChatQueueEntry(val jid: EntityBareJid, val message: Message)
