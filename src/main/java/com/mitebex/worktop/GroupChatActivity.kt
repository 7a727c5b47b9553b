/*
 * Group chat screen built on ChatSuperActivity. When the window attaches, it requests group info
 * with AppSyncFactory.getMucInfo and shows the participant count in the subtitle. initUi draws the
 * badge and subscribes through GroupChatHelper, whose callback sets the input box's visibility.
 * Outgoing text and files go through GroupChatHelper.send, and its callback inserts or updates an
 * entry in chatAdapter keyed by stanza id. onDestroy releases the subscription.
 */
package com.mitebex.worktop

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.GetGroupInfoQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.adapter.ChatSuperAdapter
import com.mitebex.worktop.adapter.GroupChatAdapter
import com.mitebex.worktop.jabber.GroupChatHelper
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.widget.IMEditText
import com.mitebex.worktop.widget.ProfileBadgeView
import java.util.UUID

class GroupChatActivity : ChatSuperActivity() {
    // Group muc info
    var groupInfo: GetGroupInfoQuery.GetGroupInfo? = null

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription opened in initUi.
        GroupChatHelper.unsubscribe()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the local part of the group jid is passed as the name for the lookup.
        val name = jid.localpart.toString()
        AppSyncFactory.getMucInfo(name, infoCallback())
    }

    private fun infoCallback() = object : GraphQLCall.Callback<GetGroupInfoQuery.Data>() {
        override fun onResponse(response: Response<GetGroupInfoQuery.Data>) {
            runOnUiThread {
                // A response without data leaves groupInfo and the subtitle unchanged.
                val data = response.data() ?: return@runOnUiThread
                groupInfo = data.groupInfo
                val emoji = getString(R.string.participant_emoji)
                val subTitle: TextView? = findViewById(R.id.chat_subtitle)
                // For example, a users_count of 5 gives "5 " followed by the participant emoji.
                subTitle?.text = "${groupInfo?.users_count()} $emoji"
            }
        }

        override fun onFailure(e: ApolloException) {
            // Failure is ignored
        }
    }

    /**
     * Each call builds a new adapter from the activity's current chatMap and previousPage.
     */
    override fun getAdapter(): ChatSuperAdapter =
        GroupChatAdapter(
            this,
            jid.localpart,
            chatMap,
            supportFragmentManager,
            previousPage
        )

    override fun initUi() {
        super.initUi()

        val badge: ProfileBadgeView = findViewById(R.id.chat_badge)
        badge.drawBadge(chatName, jid.localpart.asUnescapedString(), chatName)
        // To hide unsubscribed chat box
        GroupChatHelper.subscribe(jid, this) { isExists ->
            runOnUiThread {
                val box: ConstraintLayout = findViewById(R.id.chat_box)
                // The callback's isExists value decides the chat box's visibility, and
                // runOnUiThread keeps the view change on the main thread.
                box.flipVisibility(isExists)
            }
        }
    }

    override fun sendText(input: String) {
        // The random stanza id keys the local entry in the adapter, and the same timestamp is both
        // sent and stored with it.
        val stanzaId = UUID.randomUUID().toString()
        val currentMills = System.currentTimeMillis()
        // With hideOg set, the message goes as TEXT without link metadata; otherwise it goes as
        // LINK with ogMetadata.
        val metadata = if (hideOg) null else ogMetadata
        GroupChatHelper.send(
            jid,
            input,
            chatName,
            if (hideOg) ContentTypeEnum.TEXT else ContentTypeEnum.LINK,
            stanzaId,
            currentMills,
            parentMessage,
            metadata
        ) { message ->
            val chat = ChatEntry(currentMills, message, false)
            // The entry is inserted and the input cleared through post, on the RecyclerView's UI
            // queue; the entry's flag is false here but true in sendFile.
            findViewById<RecyclerView>(R.id.chat_rv).post {
                chatAdapter.insert(stanzaId, chat)
                findViewById<IMEditText>(R.id.chat_input).setText("")
            }
        }
    }

    override fun sendFile(input: String, type: ContentTypeEnum, stanzaId: String, time: Long) {
        GroupChatHelper.send(jid, input, chatName, type, stanzaId, time) { message ->
            runOnUiThread {
                val chat = ChatEntry(time, message, true)
                // The entry under the stanzaId supplied by the caller is modified rather than
                // inserted, unlike in sendText.
                chatAdapter.notifyItemModified(stanzaId, chat)
            }
        }
    }
}
