/*
 * Opens one SQLCipher database keyed by the stored resId and hands the shared handle to callers
 * through db(). init() must run first because it loads the native libraries and opens the file.
 * close() and deleteDb() clear the handle so that a later init() can reopen it.
 */
package com.mitebex.worktop.persistence

import android.util.Log
import com.mitebex.worktop.MyApplication
import net.sqlcipher.database.SQLiteDatabase
import org.jxmpp.jid.EntityBareJid

object SqlCipherHelper {

    private var mSQLiteDatabase: SQLiteDatabase? = null

    fun init() {
        // The native SQLCipher libraries have to be loaded before any open call.
        SQLiteDatabase.loadLibs(MyApplication.context)
        openDb()
        Log.i(javaClass.simpleName, "Init Persistence")
    }

    fun db(): SQLiteDatabase? {
        return mSQLiteDatabase
    }

    private fun openDb() {
        mSQLiteDatabase.doIfNull {
            val existingDb = MyApplication.context.getDatabasePath(dbName())
            if (PreferenceFactory.getFirstRun()) {
                if (existingDb.exists()) {
                    existingDb.run {
                        delete()
                    }
                }
                // Creating the path as directories and then deleting only the leaf leaves the
                // parent folder in place for openOrCreateDatabase.
                existingDb.mkdirs()
                existingDb.delete()
                PreferenceFactory.putNotFirstRun()
            }
            // The resId string is the encryption key, so a file written under one resId cannot be
            // read after it changes.
            mSQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(existingDb, PreferenceFactory.resId, null)
        }
    }


    fun deleteChat(jid: EntityBareJid) {
        ChatHistory.deleteChat(jid)
        RecentChats.deleteChat(jid)
    }

    fun clearChat(jid: EntityBareJid, chatName: String) {
        ChatHistory.deleteChat(jid)
        RecentChats.clearChat(jid, chatName)
    }

    fun deleteDb() {
        mSQLiteDatabase?.let {
            doIfOpen(it) {
                close()
                val existingDb = MyApplication.context.getDatabasePath(dbName())
                if (existingDb.exists()) {
                    existingDb.run {
                        delete()
                    }
                }
                mSQLiteDatabase = null
            }
        }
    }

    fun close() {
        mSQLiteDatabase?.close()
        mSQLiteDatabase = null
    }

}
