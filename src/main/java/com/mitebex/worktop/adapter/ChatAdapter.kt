/*
 * Picks a chat bubble layout for each message and inflates it. getItemViewType returns a layout
 * resource id, and onCreateViewHolder inflates that id directly, so each view type is its own
 * layout. Replies are sorted first, then content type and whether the current user sent the
 * message. The date decoration reads the same inherited keyList and chatMap that the adapter binds
 * from.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.R
import com.mitebex.worktop.jabber.contentParentNs
import com.mitebex.worktop.jabber.getContentType
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.widget.ChatDateDecoration
import org.jxmpp.jid.parts.Localpart

class ChatAdapter(mContext: Context,
                  chatId: Localpart,
                  chatMap: LinkedHashMap<String, ChatEntry>,
                  fm: FragmentManager,
                  previousPage: () -> (Unit)
) : ChatSuperAdapter(mContext, chatId, chatMap, fm, previousPage) {

    /**
     * viewType is a layout resource id from getItemViewType, so it is passed straight to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
        return ChatHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(ChatDateDecoration(keyList, chatMap))
    }

    override fun getItemViewType(position: Int): Int {
        // Every key in keyList must exist in chatMap, or the !! throws.
        val chat = chatMap[keyList[position]]!!
        // Messages without a sender are treated as sent by this user
        val isLocal = chat.message.from?.contains(PreferenceFactory.resId) ?: true

        // Replies are checked before content type, so a reply that carries an image still gets the
        // reply layout.
        if (chat.message.hasExtension(contentParentNs)) {
            return if (isLocal) R.layout.item_chat_out_reply else R.layout.item_chat_in_reply
        }

        return when (chat.message.getContentType()) {
            ContentTypeEnum.TEXT -> if (isLocal) R.layout.item_chat_out_text
            else R.layout.item_chat_in_text
            ContentTypeEnum.IMAGE -> if (isLocal) R.layout.item_chat_out_image
            else R.layout.item_chat_in_image
            ContentTypeEnum.LINK -> if (isLocal) R.layout.item_chat_out_link
            else R.layout.item_chat_in_link
            ContentTypeEnum.VIDEO -> if (isLocal) R.layout.item_chat_out_video
            else R.layout.item_chat_in_video
            // Chart types always use the incoming layout, whoever sent them.
            ContentTypeEnum.BAR_CHART -> R.layout.item_chat_in_bar
            ContentTypeEnum.LINE_CHART -> R.layout.item_chat_in_line
            ContentTypeEnum.PIE_CHART -> R.layout.item_chat_in_pie
            else -> if (isLocal) R.layout.item_chat_out_doc
            else R.layout.item_chat_in_doc
        }
    }

}
