/*
 * Stores and reads chat messages per contact in an SQL database, one table per JID localpart. Each
 * row holds the stanza id, a timestamp, the message serialized as XML, a content type label and an
 * acknowledged flag. Every method derives the table name the same way, and get, getMedia, getDocs
 * and add call initTable first, so reading a contact with no history gives an empty map. Readers
 * parse the stored XML back into Smack Message objects and pass a LinkedHashMap keyed by stanza id
 * to a callback instead of returning it. add also updates RecentChats.
 */
package com.mitebex.worktop.persistence

import android.util.Log
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ContentTypeEnum
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.util.PacketParserUtils
import org.jxmpp.jid.EntityBareJid

object ChatHistory {
  /**
   * Each constant is a column definition whose first word is the column name, and readers recover
   * that name with split, so ID gives "ID".
   */
  private const val ID = "ID TEXT PRIMARY KEY NOT NULL"
  private const val TIME = "TIME BIGINT"
  private const val MESSAGE = "MESSAGE VARCHAR"
  private const val TYPE = "TYPE VARCHAR"
  private const val ACKNOWLEDGED = "ACKNOWLEDGED INT"

  /**
   * Returns one page of up to 20 messages: offset 0 selects the 20 newest, and offset 20 selects
   * the 20 before those. If SqlCipherHelper.db() returns null, the callback is never called.
   */
  operator fun get(
    jid: EntityBareJid,
    offset: Int,
    callback: (LinkedHashMap<String, ChatEntry>) -> Unit
  ) {
    val tableName = jid.localpart.toString().toTableName()
    initTable(tableName)
    SqlCipherHelper.db()?.let { database ->
      doIfOpen(database) { db ->
        val chatHistory = LinkedHashMap<String, ChatEntry>()
        val query = "SELECT * FROM $tableName ORDER BY TIME DESC LIMIT 20 OFFSET $offset;"
        db.rawQuery(query, null).use {
          // Rows come newest first; walk backwards so the map is ordered oldest to newest.
          it.moveToLast()
          // On an empty result the cursor counts as before first, so the loop is skipped and the
          // callback gets an empty map.
          while (!it.isBeforeFirst) {
            val id = it.getString(it.getColumnIndex(ID.split(" ")[0]))
            val messageXml = it.getString(it.getColumnIndex(MESSAGE.split(" ")[0]))
            val time = it.getLong(it.getColumnIndex(TIME.split(" ")[0]))
            // Rebuilds the Smack Message from the XML written by add or acknowledged.
            val message = PacketParserUtils.parseMessage(PacketParserUtils.getParserFor(messageXml))
            // The flag is stored as INT, and only the value 1 reads as acknowledged.
            val acknowledged = it.getInt(it.getColumnIndex(ACKNOWLEDGED.split(" ")[0])) == 1
            val chatEntry = ChatEntry(time, message, acknowledged)
            chatHistory[id] = chatEntry
            it.moveToPrevious()
          }
        }
        Log.i(ChatHistory::class.java.simpleName, chatHistory .toString())
        callback(chatHistory)
      }
    }
  }

  /**
   * Unlike get, this returns every image, video and audio entry with no page limit. Because the
   * cursor is read forward, the map runs from newest to oldest.
   */
  fun getMedia(
    jid: EntityBareJid,
    offset: Int,
    callback: (LinkedHashMap<String, ChatEntry>) -> Unit
  ) {
    val tableName = jid.localpart.toString().toTableName()
    initTable(tableName)
    SqlCipherHelper.db()?.let { database ->
      doIfOpen(database) { db ->
        val chatHistory = LinkedHashMap<String, ChatEntry>()
        val query =
          "SELECT * FROM $tableName WHERE TYPE = 'IMAGE' OR TYPE = 'VIDEO' OR TYPE = 'AUDIO' ORDER BY TIME DESC;"
        db.rawQuery(query, null).use {
          it.moveToFirst()
          while (!it.isAfterLast) {
            val id = it.getString(it.getColumnIndex(ID.split(" ")[0]))
            val messageXml = it.getString(it.getColumnIndex(MESSAGE.split(" ")[0]))
            val time = it.getLong(it.getColumnIndex(TIME.split(" ")[0]))
            val message = PacketParserUtils.parseMessage(PacketParserUtils.getParserFor(messageXml))
            val acknowledged = it.getInt(it.getColumnIndex(ACKNOWLEDGED.split(" ")[0])) == 1
            val chatEntry = ChatEntry(time, message, acknowledged)
            chatHistory[id] = chatEntry
            it.moveToNext()
          }
        }
        Log.i(ChatHistory::class.java.simpleName, chatHistory .toString())
        callback(chatHistory)
      }
    }
  }

  /**
   * Pages DOC entries 20 at a time like get, but reads forward, so the map is ordered from newest
   * to oldest.
   */
  fun getDocs(
    jid: EntityBareJid,
    offset: Int,
    callback: (LinkedHashMap<String, ChatEntry>) -> Unit
  ) {
    val tableName = jid.localpart.toString().toTableName()
    initTable(tableName)
    SqlCipherHelper.db()?.let { database ->
      doIfOpen(database) { db ->
        val chatHistory = LinkedHashMap<String, ChatEntry>()
        val query =
          "SELECT * FROM $tableName WHERE TYPE = 'DOC' ORDER BY TIME DESC LIMIT 20 OFFSET $offset;"
        db.rawQuery(query, null).use {
          it.moveToFirst()
          while (!it.isAfterLast) {
            val id = it.getString(it.getColumnIndex(ID.split(" ")[0]))
            val messageXml = it.getString(it.getColumnIndex(MESSAGE.split(" ")[0]))
            val time = it.getLong(it.getColumnIndex(TIME.split(" ")[0]))
            val message = PacketParserUtils.parseMessage(PacketParserUtils.getParserFor(messageXml))
            val acknowledged = it.getInt(it.getColumnIndex(ACKNOWLEDGED.split(" ")[0])) == 1
            val chatEntry = ChatEntry(time, message, acknowledged)
            chatHistory[id] = chatEntry
            it.moveToNext()
          }
        }
        Log.i(ChatHistory::class.java.simpleName, chatHistory .toString())
        callback(chatHistory)
      }
    }
  }

  @Synchronized
  fun add(
    jid: EntityBareJid,
    time: Long,
    message: Message,
    contentTypeEnum: ContentTypeEnum,
    acknowledged: Boolean,
    chatName: String,
    incrementUnread: Int
  ) {
    val tableName = jid.localpart.toString().toTableName()
    val ack = if (acknowledged) 1 else 0
    initTable(tableName)
    SqlCipherHelper.db()?.let { database ->
      doIfOpen(database) { db ->
        val query = "INSERT INTO $tableName VALUES(?, ?, ?, ?, ?);"
        db.execSQL(
          query,
          arrayOf<Any?>(
            message.stanzaId,
            time,
            message.toXML("").toString(),
            contentTypeEnum.toString(),
            ack
          )
        )
      }
    }
    // This runs after the insert and outside the database block, so recent chats are updated even
    // when db() returns null.
    RecentChats.replace(jid, chatName, message, time, incrementUnread)
    Log.i(ChatHistory::class.java.simpleName, message.toString())
  }

  /**
   * IF NOT EXISTS makes this safe to repeat before every read and write.
   */
  private fun initTable(tableName: String) {
    SqlCipherHelper.db()?.let { database ->
      doIfOpen(database) { db ->
        val query = "CREATE TABLE IF NOT EXISTS $tableName " +
            "($ID, " +
            "$TIME, " +
            "$MESSAGE, " +
            "$TYPE, " +
            "$ACKNOWLEDGED);"
        db.execSQL(query)
      }
    }
  }

  /**
   * Drops the contact's whole table, and a later add or read recreates it empty.
   */
  fun deleteChat(jid: EntityBareJid) {
    SqlCipherHelper.db()?.let { database ->
      doIfOpen(database) { db ->
        val query = "DROP TABLE IF EXISTS ${jid.localpart.toString().toTableName()};"
        db.execSQL(query)
      }
    }
  }

  @Synchronized
  fun acknowledged(jid: EntityBareJid, stanza: Stanza) {
    val tableName = jid.localpart.toString().toTableName()
    SqlCipherHelper.db()?.let { database ->
      doIfOpen(database) { db ->
        val query = "UPDATE $tableName SET ACKNOWLEDGED = 1, MESSAGE = ? WHERE ID = ?"
        db.execSQL(query, arrayOf<Any?>(stanza.toXML("").toString(), stanza.stanzaId))
      }
    }
  }
}
