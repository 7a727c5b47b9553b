/*
 * Keeps one row per conversation JID in an encrypted SQLite table with the chat name, the last
 * message as XML, its time and an unread count, and reports changes to at most one chat listener
 * and one bot listener. Each method works through SqlCipherHelper.db()?.doIfOpen, so when no open
 * database is returned nothing is written, read or reported. Messages are written with toXML and
 * turned back into Message objects with PacketParserUtils on read. Whether a change goes to the
 * bot or the chat listener depends on whether the JID contains jabberBotDomain.
 */
package com.mitebex.worktop.persistence

import com.mitebex.worktop.interface_.OnQueryListener
import com.mitebex.worktop.jabber.descriptionNs
import com.mitebex.worktop.jabber.descriptionTag
import com.mitebex.worktop.jabber.jabberBotDomain
import com.mitebex.worktop.jabber.jabberDomain
import com.mitebex.worktop.jabber.jabberMucDomain
import com.mitebex.worktop.model.RecentChat
import kotlin.io.use
import net.sqlcipher.Cursor
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.util.PacketParserUtils
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate

@Suppress("MemberVisibilityCanBePrivate")
object RecentChats {
    private val table = "RECENT_CHATS"

    // Column definitions, only used when creating the table
    private val JID = "JID TEXT PRIMARY KEY NOT NULL"
    private val NAME = "NAME TEXT"
    private val MESSAGE = "MESSAGE VARCHAR"
    private val TIME = "TIME BIGINT"
    /**
     * replace inserts new rows with UNREAD 0 and then its UPDATE sets the final count.
     */
    private val UNREAD = "UNREAD INT"

    /**
     * Each mode holds a single callback, so a later subscribeToUpdates for the same mode replaces
     * the earlier one.
     */
    private var onChatUpdate: ((jid: EntityBareJid, chat: RecentChat?, type: ModificationType) -> Unit)? =
        null
    private var onBotUpdate: ((jid: EntityBareJid, chat: RecentChat?, type: ModificationType) -> Unit)? =
        null

    /**
     * Any mode other than CHATS, that is BOTS, sets the bot callback.
     */
    fun subscribeToUpdates(
        callback: (jid: EntityBareJid, message: RecentChat?, type: ModificationType) -> Unit,
        mode: Mode
    ) = if (mode == Mode.CHATS) {
            onChatUpdate = callback
        } else {
            onBotUpdate = callback
        }

    fun unsubscribeFromUpdates(mode: Mode) =
        if (mode == Mode.CHATS) {
            onChatUpdate = null
        } else {
            onBotUpdate = null
        }

    /**
     * Rows are picked by a substring match of the JID against the chat or bot domain, newest
     * first. linkedMapOf keeps insertion order, so the map passed on stays in TIME DESC order.
     */
    fun get(onQueryListener: OnQueryListener, mode: Mode) {
        initTable()
        SqlCipherHelper.db()?.doIfOpen { db ->
            val result = linkedMapOf<EntityBareJid, RecentChat>()
            // The domain is placed inside the LIKE pattern as is, so any % or _ in it would act as
            // a wildcard.
            db.rawQuery(
                "SELECT * FROM $table WHERE JID LIKE '%${
                    if (mode == Mode.CHATS) jabberDomain else jabberBotDomain
                }%' ORDER BY TIME DESC;",
                null
            ).use {
                // On an empty result isAfterLast is already true, so the loop is skipped and an
                // empty map is delivered.
                it.moveToFirst()
                while (!it.isAfterLast) {
                    // JID is the primary key, so each key appears once and nothing is overwritten
                    // in the map.
                    result[JidCreate.entityBareFrom(it.getString(it.getColumnIndex("JID")))] = recentChat(it)
                    it.moveToNext()
                }
            }

            onQueryListener.onRecentChatsReceived(result)
        }
    }

    /**
     * Columns are looked up by name, so the cursor must include MESSAGE, TIME, NAME and UNREAD, as
     * SELECT * does.
     */
    internal fun recentChat(cursor: Cursor) = RecentChat(
            message = PacketParserUtils.parseMessage(
                PacketParserUtils.getParserFor(cursor.getString(cursor.getColumnIndex("MESSAGE")))
            ),
            time = cursor.getLong(cursor.getColumnIndex("TIME")),
            chatName = cursor.getString(cursor.getColumnIndex("NAME")),
            unreadCount = cursor.getInt(cursor.getColumnIndex("UNREAD"))
        )

    /**
     * Works as an upsert: insert the row if it is missing, then update it, then read back the
     * count so listeners see the stored value.
     */
    fun replace(
        jid: EntityBareJid, chatName: String, message: Message, time: Long,
        incrementUnread: Int
    ) {
        SqlCipherHelper.db()?.doIfOpen {
            val jidSql = jid.asUnescapedString().toSqlString()
            val messageSql = message.toXML("").toString().toSqlString()
            // Any nonzero incrementUnread adds exactly one. For example, 3 still gives UNREAD + 1,
            // and 0 resets the count to zero.
            val unreadValue = if (incrementUnread == 0) "0" else "UNREAD + 1"

            // An existing row is left alone here, so a stored NAME is kept and chatName only takes
            // effect for a new row.
            it.execSQL(
                "INSERT OR IGNORE INTO $table VALUES ($jidSql, " +
                        "${chatName.toSqlString()}, $messageSql, " +
                        "$time, 0);"
            )

            // For a new row this starts from UNREAD 0, so a first call with incrementUnread 1
            // stores 1.
            it.execSQL(
                "UPDATE $table SET MESSAGE = $messageSql, TIME = $time, " +
                        "UNREAD = $unreadValue " +
                        "WHERE JID = $jidSql;"
            )

            // If no row comes back, the count stays 0.
            val unreadText = it.rawQuery(
                "SELECT UNREAD FROM $table WHERE " +
                        "JID = $jidSql LIMIT 1",
                null
            ).use { cursor ->
                cursor.moveToFirst()
                var unreadText = 0
                while (!cursor.isAfterLast) {
                    unreadText = cursor.getInt(cursor.getColumnIndex("UNREAD"))
                    cursor.moveToNext()
                }
                unreadText
            }

            val recent = RecentChat(
                time,
                chatName,
                message = message,
                unreadCount = unreadText
            )

            notifyReplaced(jid, recent)
        }
    }

    /**
     * This is a substring test on the full JID text, not only its domain.
     */
    private fun notifyReplaced(jid: EntityBareJid, chat: RecentChat) {
        if (jid.contains(jabberBotDomain))
            onBotUpdate?.invoke(jid, chat, ModificationType.REPLACED)
        else
            onChatUpdate?.invoke(jid, chat, ModificationType.REPLACED)
    }

    /**
     * Only the stored count changes, and no listener is told.
     */
    fun markRead(jid: EntityBareJid) {
        SqlCipherHelper.db()?.doIfOpen {
            val jid = jid.asUnescapedString().toSqlString()

            it.execSQL("UPDATE $table SET UNREAD = 0 WHERE JID = $jid;")
        }
    }

    fun clearChat(jid: EntityBareJid, chatName: String) {
        initTable()
        SqlCipherHelper.db()?.doIfOpen {db ->
            val jidSql = jid.asUnescapedString().toSqlString()

            // If no row matches, the result stays an empty string.
            val lastMessage = db.rawQuery(
                "SELECT MESSAGE FROM $table WHERE JID = $jidSql", null
            ).use {
                it.moveToFirst()

                var message = ""

                while (!it.isAfterLast){
                    message = it.getString(0)
                    it.moveToNext()
                }

                message
            }

            val lastMessageParsed = PacketParserUtils.parseMessage(
                    PacketParserUtils.getParserFor(lastMessage)
                )

            // If the stored message already carries the description extension, the chat counts as
            // already cleared, so repeated calls neither write nor notify.
            if (!lastMessageParsed.hasExtension(descriptionNs)) {
                val message = Message().apply {
                    setBody("Chat history cleared")
                    addExtension(StandardExtensionElement(descriptionTag, descriptionNs))
                }

                // TIME 0 puts this row last in the TIME DESC order that get returns.
                db.execSQL(
                    "UPDATE $table SET MESSAGE = ${message.toXML("").toString()
                        .toSqlString()}, TIME = 0 WHERE JID = $jidSql"
                )

                val recent = RecentChat(
                    time = 0,
                    chatName = chatName,
                    message = message,
                    unreadCount = 0
                )

                if (jid.contains(jabberBotDomain))
                    onBotUpdate?.invoke(jid, recent, ModificationType.CLEARED)
                else
                    onChatUpdate?.invoke(jid, recent, ModificationType.CLEARED)
            }
        }
    }

    fun deleteChat(jid: EntityBareJid) {
        SqlCipherHelper.db()?.doIfOpen {
            val jidString = jid.asEntityBareJidString()

            it.execSQL("DELETE FROM $table WHERE JID = ${jidString.toSqlString()};")
            onChatUpdate?.invoke(jid, null, ModificationType.REMOVED)
        }
    }

    /**
     * Rows whose domain contains the MUC or bot domain are kept with a cleared placeholder, and
     * all other rows are deleted. Each case goes through clearChat or deleteChat, so listeners are
     * notified per row.
     */
    fun deleteAllChats() {
        SqlCipherHelper.db()?.doIfOpen { db ->
            db.rawQuery("SELECT JID, NAME FROM $table", null).use {
                it.moveToFirst()
                while (!it.isAfterLast) {
                    val jid = JidCreate.entityBareFrom(it.getString(it.getColumnIndex("JID")))

                    if (jid.domain.contains(jabberMucDomain)
                        || jid.domain.contains(jabberBotDomain)
                    ) {
                        clearChat(jid, it.getString(it.getColumnIndex("NAME")))
                    } else {
                        deleteChat(jid)
                    }

                    it.moveToNext()
                }
            }

            // The ChatQueue drop extension runs on the same database after the loop.
            with(ChatQueue) { db.drop() }
        }
    }

    /**
     * An existing row for this JID is kept as is, yet the listener for its kind (bot or chat)
     * still receives the passed chat as REPLACED.
     */
    fun addVoidChat(jid: EntityBareJid, recentChat: RecentChat) {
        SqlCipherHelper.db()?.doIfOpen {
            val jidSql = jid.asEntityBareJidString().toSqlString()

            // The table is created first, so the insert also works on a database that has none
            // yet.
            initTable()

            it.execSQL(
                "INSERT OR IGNORE INTO $table VALUES ($jidSql, " +
                        "${recentChat.chatName.toSqlString()}, " +
                        "${recentChat.message.toXML("").toString().toSqlString()}, " +
                        "${recentChat.time}, ${recentChat.unreadCount});"
            )
            notifyReplaced(jid, recentChat)
        }
    }

    /**
     * IF NOT EXISTS makes repeated calls harmless, which is why get, clearChat and addVoidChat can
     * each call it before their work.
     */
    internal fun initTable() {
        SqlCipherHelper.db()?.doIfOpen {
            it.execSQL(
                "CREATE TABLE IF NOT EXISTS $table ( $JID, $NAME, $MESSAGE, $TIME, $UNREAD);"
            )
        }

    }

    /**
     * Only CHATS selects the chat domain and callback, and BOTS falls to the other branch
     * everywhere.
     */
    enum class Mode {
        BOTS, CHATS
    }

    /**
     * CLEARED comes from clearChat, REPLACED from replace and addVoidChat, and REMOVED from
     * deleteChat with a null chat.
     */
    enum class ModificationType {
        CLEARED, REPLACED, REMOVED
    }
}
