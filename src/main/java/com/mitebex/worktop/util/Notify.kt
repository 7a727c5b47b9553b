/*
 * Builds and posts chat-message notifications that open the matching one-to-one or group chat
 * screen, creates the app's two notification channels, and cancels a contact's posted
 * notifications. notify picks the MessagingStyle path on API 23 and later, which reads active
 * notifications so it can append to an existing thread, and a plain text notification on older
 * versions. Both paths post on the main looper with id 0 and a tag derived from the jid.
 * clearNotifications finds notifications again by comparing that tag.
 */
package com.mitebex.worktop.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import com.mitebex.worktop.ChatActivity
import com.mitebex.worktop.GroupChatActivity
import com.mitebex.worktop.MyApplication
import com.mitebex.worktop.R
import com.mitebex.worktop.persistence.PreferenceFactory
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.Jid

fun notify(jid: Jid, title: String, body: String, subText: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) messageNotify(jid, title, body, subText) else legacyNotify(jid, title, body, subText)
}

fun legacyNotify(jid: Jid, title: String, body: String, subText: String) {
    val mContext = MyApplication.context
    val pendingIntent: PendingIntent
    // A jid whose string contains "conference" opens the group chat screen, and any other jid
    // opens the one-to-one chat.
    val chatActivityClass = if (jid.contains("conference")) GroupChatActivity::class.java else ChatActivity::class.java
    val resultIntent = Intent(mContext, chatActivityClass)
    // CLEAR_TASK wipes any existing task, so a tap starts the chat as the root of a fresh task.
    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    resultIntent.putExtra("jid", jid.asUnescapedString())
    resultIntent.putExtra("name", title)
    pendingIntent = PendingIntent.getActivity(
            mContext, jid.asBareJid().hashCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val mBuilder = NotificationCompat.Builder(mContext, mContext.getString(R.string.inAppChannel))
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setContentTitle(title)
        .setContentText(body + subText)
        .setStyle(NotificationCompat.BigTextStyle())
        .setSmallIcon(R.drawable.ic_chat_bubble)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setSound(soundUri)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)

    val notificationManagerCompat = NotificationManagerCompat.from(mContext)
    Handler(Looper.getMainLooper()).post {
        // On this path the tag is the full unescaped jid, so each new message from that jid
        // replaces the previous notification instead of adding to a thread.
        notificationManagerCompat.notify(jid.asUnescapedString(), 0, mBuilder.build())
    }
}

@RequiresApi(Build.VERSION_CODES.M)
fun messageNotify(jid: Jid, title: String, body: String, subText: String) {
    val mContext = MyApplication.context
    val pendingIntent: PendingIntent
    val chatActivityClass = if (jid.contains("conference")) GroupChatActivity::class.java else ChatActivity::class.java
    val resultIntent = Intent(mContext, chatActivityClass)
    // Only NEW_TASK is set here, unlike the legacy path, so an existing task is kept when the chat
    // opens.
    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    resultIntent.putExtra("jid", jid.asUnescapedString())
    resultIntent.putExtra("name", title)

    // A request code per chat gives each chat its own PendingIntent, and UPDATE_CURRENT swaps in
    // that chat's latest jid and name extras.
    pendingIntent = PendingIntent.getActivity(
            mContext, jid.asBareJid().hashCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    // The sender's key is the jid's resource, or empty when it has none, and its display name is
    // subText.
    val sender = Person.Builder().setName(subText).setKey(jid.resourceOrEmpty.toString()).build()
    // No key: resId also opens the database, and the extras are open to notification listeners.
    val self = Person.Builder().setName(PreferenceFactory.name).build()

    val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val notifications = notificationManager.activeNotifications
    // Matching the tag posted below, a new message joins that contact's existing thread. A
    // jid without a localpart throws here.
    val existingNotification = notifications.firstOrNull { it.tag == jid.localpartOrNull!!.asUnescapedString() }?.notification
    // A new thread starts from the user's own Person. Otherwise the earlier messages are recovered
    // from the posted notification, and when that extraction returns null, the title and message
    // steps below are skipped.
    val style = if (existingNotification == null) NotificationCompat.MessagingStyle(self)
    else NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(existingNotification)
    // Only group chats get a conversation title; one-to-one threads show just the sender names.
    if (jid.contains("conference") && style != null) {
        style.conversationTitle = title
    }
    // Each call appends one message stamped with the current time, so the thread grows across
    // calls until it is dismissed or cancelled.
    style?.addMessage(body, System.currentTimeMillis(), sender)
    val mBuilder = NotificationCompat.Builder(mContext, mContext.getString(R.string.inAppChannel))
        .setStyle(style)
        .setSmallIcon(R.drawable.ic_chat_bubble)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)

    val notificationManagerCompat = NotificationManagerCompat.from(mContext)
    Handler(Looper.getMainLooper()).post {
        // The tag is the same localpart the lookup above matched, so the next message for this
        // contact finds and extends this notification.
        notificationManagerCompat.notify(jid.localpartOrNull!!.asUnescapedString(), 0, mBuilder.build())
    }
}

/**
 * Does nothing below API 26. From API 26 on, it registers the push and in-app channels with high
 * importance, and the in-app channel is the one both notify paths post to.
 */
fun Context.createChannelsIfNeeded() {
    val notificationManagerCompat = NotificationManagerCompat.from(this)

    // Create the NotificationChannel - Only for Android O > and is backwards compatible
    // Test whether channels are not already created  because you shouldn't try and recreate a channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val pushChannel = NotificationChannel(
                this.getString(R.string.pushChannel), "Push notifications", NotificationManager.IMPORTANCE_HIGH
        )

        val inAppChannel = NotificationChannel(
                this.getString(R.string.inAppChannel), "In-app notifications", NotificationManager.IMPORTANCE_HIGH
        )
        val myChannels = arrayListOf(pushChannel, inAppChannel)
        // Creation runs only when the registered channels do not already contain both of these
        // channel objects.
        if (!notificationManagerCompat.notificationChannels.containsAll(myChannels))
            notificationManagerCompat.createNotificationChannels(myChannels)
    }
}

@RequiresApi(Build.VERSION_CODES.M)
fun clearNotifications(mContext: Context, jid: EntityBareJid) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val notifications = notificationManager.activeNotifications
    for (notification in notifications) {
        // Notifications posted without a tag are skipped
        if (notification.tag == jid.localpart.asUnescapedString())
            notificationManager.cancel(notification.tag, notification.id)
    }
}
