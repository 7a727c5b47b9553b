/*
 * Queues file downloads through the system DownloadManager and runs a caller's callback once that
 * download finishes. get enqueues a request, adds the destination to log and stores a lambda under
 * the returned download id in map. The object registers itself for download-complete broadcasts
 * when it is first initialized. onReceive looks up the finished id and runs its lambda, which
 * takes the location out of log before calling the caller's callback.
 */
package com.mitebex.worktop.network

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import com.mitebex.worktop.MyApplication
import java.io.File

@SuppressLint("StaticFieldLeak")
object Downloader: BroadcastReceiver(){
    private val log = mutableListOf<File>()
    /**
     * Null when the service cannot be obtained; then get enqueues nothing, adds nothing to log,
     * and the callback never runs.
     */
    private val downloadManager: DownloadManager? by lazy {
        ContextCompat.getSystemService(MyApplication.context, DownloadManager::class.java)
    }
    /**
     * Keys are DownloadManager download ids, and values are the completion actions built in get.
     */
    private val map = hashMapOf<Long, () -> Unit>()

    fun get(downloadLocation: File, url: String, notificationVisibility: Int = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, callback: () -> Unit) {
        // A location in log is still downloading, so a repeat call does nothing and its callback is
        // dropped; the location leaves log when its download completes.
        if (downloadLocation in log) return
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(notificationVisibility)
            .setDestinationUri(Uri.fromFile(downloadLocation))
            .setTitle(downloadLocation.name.toActualName())
            .setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        // The location is recorded only after enqueue returns an id, so a failed enqueue leaves no
        // entry that would block a later retry.
        downloadManager?.enqueue(request)?.also { log.add(downloadLocation); map[it] = { log.remove(downloadLocation); callback() } }
    }

    // Shown title is the part of the file name after the first "__"
    private fun String.toActualName(): String = split("__", limit = 2).last()
    /**
     * This runs on first access to the object, so the receiver is in place before get can enqueue
     * anything.
     */
    init {
        MyApplication.context.registerReceiver(this, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.apply {
            // A broadcast without the id extra yields -1, which matches no entry, so nothing runs.
            val id = getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            map[id]?.invoke()
            // Removed after invoking, so a second broadcast for the same id does nothing.
            map.remove(id)
        }
    }
}
