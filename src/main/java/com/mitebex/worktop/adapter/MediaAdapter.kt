/*
 * Reuses ChatSuperAdapter's data and binding for a media list but inflates item_media for every
 * view type, so each row gets the same layout whatever type the base class reports.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.mitebex.worktop.R
import com.mitebex.worktop.model.ChatEntry

import java.util.LinkedHashMap

import org.jxmpp.jid.parts.Localpart

class MediaAdapter(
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false)
        return ChatHolder(view)
    }
}
