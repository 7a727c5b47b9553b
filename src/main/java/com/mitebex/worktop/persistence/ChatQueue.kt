/*
 * Queues outgoing chat messages in an encrypted SQLite table until they are acknowledged: add
 * stores stanza id, time, bare JID and XML, get rebuilds the entries oldest first for a callback,
 * and acknowledged deletes the row. Database work goes through doIfOpen, so it runs later on the
 * database thread and is skipped when there is no open database.
 */
package com.mitebex.worktop.persistence

import com.mitebex.worktop.jabber.ackNs
import com.mitebex.worktop.jabber.ackTag
import com.mitebex.worktop.model.ChatQueueEntry
import net.sqlcipher.database.SQLiteDatabase
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.util.PacketParserUtils
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate

object ChatQueue {
  private const val table = "QUEUE"
  /**
   * Each constant is a column name plus its type, spliced into CREATE TABLE; get looks columns up
   * by the name part alone.
   */
  private const val ID = "ID TEXT"
  private const val TIME = "TIME BIGINT"
  private const val JID = "JID TEXT"
  private const val MESSAGE = "MESSAGE VARCHAR"


  fun get(callback: (ArrayList<ChatQueueEntry>) -> Unit) {
    initTable()
    SqlCipherHelper.db()?.doIfOpen { db ->
      val list: ArrayList<ChatQueueEntry> = ArrayList()
      db.rawQuery("SELECT * FROM $table ORDER BY TIME ASC;", null).use {
        // On an empty table isAfterLast is already true, so the callback gets an empty list.
        it.moveToFirst()
        while (!it.isAfterLast) {
          val jid = JidCreate.entityBareFrom(it.getString(it.getColumnIndex("JID")))
          val xml = PacketParserUtils.getParserFor(it.getString(it.getColumnIndex("MESSAGE")))
          val message = PacketParserUtils.parseMessage(xml)
          list.add(ChatQueueEntry(jid, message))
          it.moveToNext()
        }
      }
      callback(list)
    }
  }

  fun add(time: Long, jid: EntityBareJid, message: Message) {
    val jidString = jid.asEntityBareJidString().toSqlString()
    val messageString = message.toXML("").toString().toSqlString()
    val id = message.stanzaId.toSqlString()

    initTable()
    // VALUES follows the CREATE TABLE column order; text is quoted by toSqlString, while the Long
    // time goes in raw.
    SqlCipherHelper.db()?.doIfOpen { db ->
      db.execSQL("INSERT INTO $table VALUES ($id, $time, $jidString, $messageString);")
    }
  }

  @Synchronized fun acknowledged(stanza: Stanza) {
    stanza.addExtension(StandardExtensionElement(ackTag, ackNs))
    val jid = stanza.to.asEntityBareJidIfPossible()
    ChatHistory.acknowledged(jid, stanza)

    SqlCipherHelper.db()?.doIfOpen { db ->
      db.execSQL("DELETE FROM $table WHERE ID = ${stanza.stanzaId.toSqlString()};")
    }
  }

  private fun initTable() = SqlCipherHelper.db()?.doIfOpen { db ->
    db.execSQL("CREATE TABLE IF NOT EXISTS $table ($ID, $TIME, $JID, $MESSAGE);")
  }

  fun SQLiteDatabase.drop() {
    execSQL("DROP TABLE IF EXISTS $table")
  }
}
