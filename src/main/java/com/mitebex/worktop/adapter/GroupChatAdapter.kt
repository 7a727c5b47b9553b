/*
 * Maps each group-chat message to a row layout and fills in the sender name. getItemViewType
 * returns a layout resource id. It picks first by whether the message is a reply and then by
 * content type, using outgoing layouts for the user's own messages and groupchat-in layouts for
 * everyone else. onCreateViewHolder inflates that id directly. Rows are found by looking up
 * keyList[position] in chatMap, both held by ChatSuperAdapter, and the date decoration is given
 * the same two collections.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.mitebex.worktop.R
import com.mitebex.worktop.jabber.contentParentNs
import com.mitebex.worktop.jabber.getContentType
import com.mitebex.worktop.jabber.mucUserId
import com.mitebex.worktop.jabber.userName
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.widget.ChatDateDecoration
import com.mitebex.worktop.widget.ProfileBadgeView

import java.util.LinkedHashMap

import org.jxmpp.jid.parts.Localpart

class GroupChatAdapter(
    mContext: Context,
    chatId: Localpart,
    chatMap: LinkedHashMap<String, ChatEntry>,
    fm: FragmentManager,
    previousPage: () -> Unit
) : ChatSuperAdapter(
    mContext,
    chatId,
    chatMap,
    fm,
    previousPage
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
        // viewType is already a layout id from getItemViewType, so no mapping is needed.
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ChatHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)


        recyclerView.addItemDecoration(
            ChatDateDecoration(
                keyList,
                chatMap
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // The !! requires every key in keyList to exist in chatMap; a missing key throws here.
        val entry = chatMap[keyList[position]]!!

        // Messages without a sender are treated as our own
        val meOrSender =
            entry.message.from?.contains(PreferenceFactory.resId) ?: true

        // The reply check runs before the content type, so a reply carrying an image still gets a
        // reply layout.
        if (entry.message.hasExtension(contentParentNs)) return if (meOrSender) R.layout.item_chat_out_reply else R.layout.item_groupchat_in_reply

        // Content types other than the four listed fall through to the doc layouts.
        when (entry.message.getContentType()) {

            ContentTypeEnum.TEXT -> {
                return if (meOrSender) R.layout.item_chat_out_text else R.layout.item_groupchat_in_text
            }

            ContentTypeEnum.LINK -> {
                return if (meOrSender) R.layout.item_chat_out_link else R.layout.item_groupchat_in_link
            }

            ContentTypeEnum.IMAGE -> {
                return if (meOrSender) R.layout.item_chat_out_image else R.layout.item_groupchat_in_image
            }
            ContentTypeEnum.VIDEO -> {
                return if (meOrSender) R.layout.item_chat_out_video else R.layout.item_groupchat_in_video
            }
            else -> return if (meOrSender) R.layout.item_chat_out_doc else R.layout.item_groupchat_in_doc
        }
    }


    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val entry = chatMap[keyList[position]]!!
        // The base class binds first; only the sender name is handled here.
        super.onBindViewHolder(holder, position)

        val senderName = entry.message.from?.userName() ?: ""

        // sender is nullable, so layouts without a sender view skip this block.
        holder.sender?.apply {
            // The colour is looked up with the first character of the sender's mucUserId, so
            // senders sharing that character share a colour.
            setTextColor(Color.parseColor(ProfileBadgeView.placeholderColors[entry.message.from.mucUserId().first()]))
            text = senderName

            // Show the sender name only when it differs from the previous message's sender
            if (position == 0) {
                flipVisibility(this, true)
            } else {
                if (entry.message.from == chatMap[keyList[position - 1]]!!.message.from) {
                    flipVisibility(this, false)
                } else {
                    flipVisibility(this, true)
                }
            }
        }

    }

}
