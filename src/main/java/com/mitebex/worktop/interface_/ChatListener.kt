/*
 * Declares two callbacks that each receive a Smack XMPP Message.
 */
package com.mitebex.worktop.interface_

import org.jivesoftware.smack.packet.Message

interface ChatListener {
    fun newIncomingMsg(msg: Message)
    fun newIncomingAck(msg: Message)
}
