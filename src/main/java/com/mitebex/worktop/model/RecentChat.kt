/*
 * Holds a chat's time, name, message and unread count, defaulting to empty and zero.
 */
package com.mitebex.worktop.model

import org.jivesoftware.smack.packet.Message

data class RecentChat(
        var time: Long,
        val chatName: String = "",
        var message: Message,
        var unreadCount: Int = 0
)
