package com.mitebex.worktop.persistence

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import net.sqlcipher.database.SQLiteDatabase

// One thread, so callbacks run in call order (a table is created before it is used); a call made
// on that thread runs at once, as the nesting in the callers expects
private var dbThread: Thread? = null
private val dbDispatcher = Executors.newSingleThreadExecutor { Thread(it).also { t -> dbThread = t } }.asCoroutineDispatcher()

// Runs the callback on the database thread; failures are logged and reported instead of thrown.
fun SQLiteDatabase.doIfOpen(callback: (SQLiteDatabase) -> Unit) {
  if (isOpen) {
    val run = {
      try {
        callback(this@doIfOpen)
      } catch (e: Throwable) {
        Log.e("TryCollect", e.stackTraceToString())
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    }
    // Returns before the callback runs, unless already on the database thread. A closed database
    // skips it silently.
    if (Thread.currentThread() == dbThread) run() else CoroutineScope(dbDispatcher).launch { run() }
  }
}

fun doIfOpen(db: SQLiteDatabase?, callback: (SQLiteDatabase) -> Unit) = db?.doIfOpen(callback)

fun dbName() = "${PreferenceFactory.resId}__4.db"

/**
 * For example, "ab-c#d" becomes "_abcd".
 */
fun String.toTableName() = "_${replace("-", "").replace("#", "")}"

/**
 * Wraps in single quotes and doubles inner ones: it's becomes 'it''s'.
 */
fun String.toSqlString() = "'${replace("'", "''")}'"

fun SQLiteDatabase?.doIfNull(block: () -> Unit) {
  if (this == null) {
    try {
      block()
    } catch (e: Throwable) {
      Log.e("TryCollect", e.stackTraceToString())
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }
}
