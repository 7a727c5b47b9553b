/*
 * Pairs a message with its time and an acknowledged flag, false by default.
 */
package com.mitebex.worktop.model

import org.jivesoftware.smack.packet.Message

data class ChatEntry(var time: Long, var message: Message, var acknowledged: Boolean = false)
