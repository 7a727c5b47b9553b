package com.mitebex.worktop.persistence

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sqlcipher.database.SQLiteDatabase

// One IO thread at a time, so callbacks run in call order (a table is created before it is read)
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)

// Runs the callback on the IO dispatcher; failures are logged and reported instead of thrown.
fun SQLiteDatabase.doIfOpen(callback: (SQLiteDatabase) -> Unit) {
  if (isOpen) {
    // Returns before the callback runs. A closed database skips it silently.
    CoroutineScope(dbDispatcher).launch {
      try {
        callback(this@doIfOpen)
      } catch (e: Throwable) {
        Log.e("TryCollect", e.stackTraceToString())
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    }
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
