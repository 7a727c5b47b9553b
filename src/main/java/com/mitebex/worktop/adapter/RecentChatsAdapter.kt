package com.mitebex.worktop.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.BotChatActivity
import com.mitebex.worktop.ChatActivity
import com.mitebex.worktop.ChatInfoActivity
import com.mitebex.worktop.GroupChatActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.SearchableAdapter
import com.mitebex.worktop.jabber.descriptionNs
import com.mitebex.worktop.jabber.getContentType
import com.mitebex.worktop.jabber.jabberBotDomain
import com.mitebex.worktop.jabber.mucUserId
import com.mitebex.worktop.jabber.userName
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.model.RecentChat
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.SqlCipherHelper
import com.mitebex.worktop.util.LocalTimeFactory
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.widget.ProfileBadgeView
import org.jxmpp.jid.EntityBareJid

class RecentChatsAdapter(
    val mContext: Context,
    private var recentChatsMap: LinkedHashMap<EntityBareJid, RecentChat>,
    private val myLocalPart: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchableAdapter {

    private var mRecyclerView: RecyclerView? = null
    private var keyList = ArrayList(recentChatsMap.keys)
    /**
     * This starts as the same list object as keyList, so in-place edits to keyList also reach it
     * until searchFor assigns a filtered copy to keyList.
     */
    private var originalList: ArrayList<EntityBareJid> = keyList

    private val localTimeFactory = LocalTimeFactory("")

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_recent_chats, parent, false)
        ) {}

    override fun getItemCount(): Int = keyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val jid = keyList[position]
        // Every key in keyList must have an entry in the map, or this throws.
        val item = recentChatsMap[jid]!!
        holder.itemView.tag = jid
        val isGroup = jid.domain.contains("conference")
        val isBot = jid.domain.contains(jabberBotDomain)

        holder.itemView.apply {
            findViewById<TextView>(R.id.chats_name).text = item.chatName
            findViewById<TextView>(R.id.chats_message).text = getBody(position)
            // The unread counter is hidden when nothing is unread.
            flipVisibility(findViewById(R.id.chats_unread), flip = item.unreadCount > 0)
            findViewById<TextView>(R.id.chats_unread).text = item.unreadCount.toString()
            // Recycled rows need the time cleared when it is zero; initEpochFormat must run before
            // dateOrTime is read.
            findViewById<TextView>(R.id.chats_time).text =
                if (item.time != 0L) {
                    localTimeFactory.initEpochFormat(item.time)
                    localTimeFactory.getDateOrTime()
                } else null

            // handling profile Badge
            findViewById<ProfileBadgeView>(R.id.chats_badge).setOnClickListener {
                if (isBot) return@setOnClickListener

                val intent = Intent(mContext, ChatInfoActivity::class.java).apply {
                    putExtra("jid", jid.asUnescapedString())
                    putExtra("name", item.chatName)
                }
                (mContext as Activity).startActivityForResult(intent, 0)
            }
            // handling item onClick
            setOnClickListener {
                item.unreadCount = 0
                recentChatsMap[jid] = item
                // adapterPosition is read at click time because the bound position may be stale
                // after moves.
                notifyItemChanged(holder.adapterPosition)

                // Groups are checked first, so a domain matching both tests opens the group chat.
                val clazz = if (isGroup) GroupChatActivity::class.java
                else if (isBot) BotChatActivity::class.java
                else ChatActivity::class.java

                val intent = Intent(mContext, clazz).apply {
                    putExtra("jid", jid.asUnescapedString())
                    putExtra("name", item.chatName)

                }
                (mContext as Activity).startActivityForResult(intent, 0)
            }
            // handling item onLongClick
            setOnLongClickListener {
                // Group and bot chats are only cleared; one-to-one chats are deleted.
                performAction(item, jid, isGroup || isBot)
                // Returning true consumes the long press, so the click listener does not run on
                // release.
                return@setOnLongClickListener true
            }
            // groups and bots get a name badge, other chats load their profile image
            if (isGroup || isBot) {
                findViewById<ProfileBadgeView>(R.id.chats_badge).drawBadge(
                    item.chatName, jid.localpart.asUnescapedString(),
                    item.chatName
                )
            } else
                getProfile(holder, item, jid)
        }

    }

    /**
     * Fetches the url of the profile pic and draws it into the badge
     * @param holder It is used to find badge of the view-holder
     * @param item It is used to fetch the value stored in {@class RecentChat} data class
     * @param jid It is used to fetch the badge of the chat
     * */
    private fun getProfile(holder: RecyclerView.ViewHolder, item: RecentChat, jid: EntityBareJid) =
        AppSyncFactory.getProfileImage(
            callback = {
                (mContext as Activity).runOnUiThread {
                    // The badge is looked up when the callback runs, on the UI thread, because
                    // views may only be touched there.
                    if (holder.itemView.tag != jid) return@runOnUiThread
                    holder.itemView
                        .findViewById<ProfileBadgeView>(R.id.chats_badge)
                        .drawBadge(
                            item.chatName, jid.localpart.asUnescapedString(),
                            it
                        )
                }
            },
            id = jid.localpartOrNull.toString()
        )

    /**
     * Builds the message preview of a chat
     * @param position which help to determine the {@class RecentChat} among all other
     * @return StringBuilder {@class SpannableStringBuilder}
     * */
    private fun getBody(position: Int): SpannableStringBuilder {
        val jid = keyList[position]
        val item = recentChatsMap[jid]!!
        // group chats start with the coloured sender name
        val builder = if (jid.domain.contains("conference")) {
            SpannableStringBuilder().apply {
                item.message.from?.let { userJid ->
                    val from = userJid.userName()
                    // The first character of the user id picks the placeholder colour; an empty id
                    // makes first() throw.
                    val nameChar = userJid.mucUserId().first()
                    append("$from ")
                    // The colour covers only the sender name, not the trailing space.
                    setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(
                                ProfileBadgeView.placeholderColors[nameChar]
                            )
                        ), 0,
                        from.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else SpannableStringBuilder()


        // configure the body of messages
        val oldLength = builder.length

        val body =
            when (item.message.getContentType()) {
                ContentTypeEnum.IMAGE -> "Image"
                ContentTypeEnum.VIDEO -> "Video"
                ContentTypeEnum.DOC -> "Document"
                ContentTypeEnum.AUDIO -> "Audio"
                else -> item.message.body ?: "Start sending messages!"
            }
        builder.append(body)
        if (item.message.hasExtension(descriptionNs))
            // The italic span starts at oldLength, so it covers only the body and not the sender
            // name.
            builder.setSpan(StyleSpan(Typeface.ITALIC), oldLength, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    /**Private method called by setOnLongClickListener, asks to clear or delete the chat
     * @param item it takes the {@class RecentChat} data class
     * @param jid it takes the {@class EntityBareJid} of the chat
     * @param clearOnly if true the messages are cleared, otherwise the chat is deleted
     * */

    private fun performAction(item: RecentChat, jid: EntityBareJid, clearOnly: Boolean) {
        val message = if (clearOnly) "Clear messages in \"${item.chatName}\"?"
        else "Delete chat with \"${item.chatName}\" ?"

        // config dialog
        val dialog = AlertDialog.Builder(mContext).setMessage(message)
            .setPositiveButton("yes") { d, _ ->
                if (clearOnly) SqlCipherHelper.clearChat(jid, item.chatName)
                else SqlCipherHelper.deleteChat(jid)

                d.dismiss()
            }.setNegativeButton("cancel", null)
            .create()

        // background rounded
        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
        dialog.show()

    }

    /**
     * Updates an existing chat or inserts a new one
     * @param jid the jid of the chat
     * @param recentChat the chat which contains the incoming message
     * */

    fun replaceIntoChat(jid: EntityBareJid, recentChat: RecentChat) =
        if (keyList.contains(jid)) modifyChat(jid, recentChat)
        else insertChat(jid, recentChat)

    private fun modifyChat(jid: EntityBareJid, recentChat: RecentChat) {
        val oldIndex = keyList.indexOf(jid)
        // A time of zero means the chat has no message yet; it keeps its old entry and position.
        if (recentChat.time == 0L) return   // if chat is new and still without any message
        recentChatsMap[jid] = recentChat
        if (oldIndex == 0) notifyItemChanged(0)
        else {
            keyList.removeAt(oldIndex)
            keyList.add(0, jid)
            // notifyItemMoved alone does not rebind, so the moved row is also marked changed to
            // show the new preview.
            notifyItemMoved(oldIndex, 0)
            notifyItemChanged(0)
        }
        mRecyclerView?.let {
            // Scrolling to the top only happens when the list is idle, so a scroll the user is
            // making is not interrupted.
            if (it.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                it.smoothScrollToPosition(0)
        }
    }

    private fun insertChat(jid: EntityBareJid, recentChat: RecentChat) {
        /**
         * when recent chats are inserted fresh, if they are with time zero,
         * then we put them at end, else at beginning
         * */
        // initialize properties
        val newIndex = if (recentChat.time == 0L) keyList.size else 0

        // inserting item
        recentChatsMap[jid] = recentChat
        keyList.add(newIndex, jid)
        if (originalList !== keyList && !originalList.contains(jid))
            originalList.add(if (recentChat.time == 0L) originalList.size else 0, jid)
        notifyItemInserted(newIndex)

        mRecyclerView?.let {
            if (it.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                it.smoothScrollToPosition(0)
        }
    }

    fun clearGroupChat(jid: EntityBareJid, recentChat: RecentChat) {
        recentChatsMap[jid] = recentChat
        notifyItemChanged(keyList.indexOf(jid))
    }

    fun deleteChat(jid: EntityBareJid) {
        // The jid is removed from keyList and, when filtered, from the unfiltered list too.
        keyList.remove(jid)
        if (originalList !== keyList) originalList.remove(jid)
        recentChatsMap.remove(jid)
        notifyDataSetChanged()
    }

    override fun searchFor(newText: String?) {
        if (newText != null) {

            val tempList = ArrayList<EntityBareJid>()
            for (i in originalList)
                // Matching is a case-insensitive substring test, so an empty text keeps every
                // chat.
                if (recentChatsMap[i]?.chatName?.contains(newText, true) == true)
                    tempList.add(i)

            keyList = tempList
            notifyDataSetChanged()
        } else {
            // A null text restores the unfiltered list.
            keyList = originalList
            notifyDataSetChanged()
        }

    }

    fun newDataSet(newDataMap: LinkedHashMap<EntityBareJid, RecentChat>) {
        val newDataList = ArrayList(newDataMap.keys)
        // On the first load there is nothing to diff against, so the whole list is refreshed.
        if (recentChatsMap.isEmpty()) {
            recentChatsMap = newDataMap
            originalList = newDataList
            keyList = newDataList
            notifyDataSetChanged()
        } else {
            // using DiffUtil to compute data and update recycler view
            try {
                val diffResult = DiffUtil.calculateDiff(
                    object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int {
                            return keyList.size
                        }

                        override fun getNewListSize(): Int {
                            return newDataMap.size
                        }

                        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                            return keyList[oldItem] == newDataList[newItem]
                        }

                        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                            // Rows count as unchanged when the stanzaId of their latest message
                            // matches; two missing ids both become "" and compare equal.
                            val oldId = recentChatsMap[keyList[oldItem]]?.message?.stanzaId ?: ""
                            val newId = newDataMap[newDataList[newItem]]?.message?.stanzaId ?: ""
                            return oldId == newId
                        }
                    }
                )
                // initialize properties
                recentChatsMap = newDataMap
                originalList = newDataList
                keyList = newDataList
                diffResult.dispatchUpdatesTo(this)
            } catch (e: Throwable) {
                // If diffing throws, the new data is applied with a full refresh instead.
                Log.e("TryCatch", e.stackTraceToString())
                recentChatsMap = newDataMap
                originalList = newDataList
                keyList = newDataList
                notifyDataSetChanged()
            }
        }
    }
}
