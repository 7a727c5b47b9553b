/*
 * A RecyclerView adapter that lists the members of one chat group. Each row shows the member's
 * name, a team label, an admin marker and a profile badge. Tapping a row opens a menu; admins also
 * get owner-transfer and remove actions, which run as AppSync mutations whose callbacks call
 * mutationSuccess or show the error on the UI thread. update must run before the list is laid out,
 * because both lists are lateinit, and searchFor then filters the full list from the last update
 * into the shown list.
 */
package com.mitebex.worktop.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.amplify.generated.graphql.ChangeGroupOwnerMutation
import com.amazonaws.amplify.generated.graphql.DeleteUserFromChatRoomMutation
import com.amazonaws.amplify.generated.graphql.GetAllUsersForGroupQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.ChatActivity
import com.mitebex.worktop.ChatInfoActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.interface_.SearchableAdapter
import com.mitebex.worktop.jabber.jabberDomain
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.getColour
import com.mitebex.worktop.widget.ProfileBadgeView

import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Domainpart
import org.jxmpp.jid.parts.Localpart

import type.ChangeGroupOwnerInput
import type.DeleteUserFromChatRoomInput

/**
 * mContext is cast to Activity to start activities and to post errors to the UI thread, so it must
 * be an Activity. amAdmin decides whether the owner and remove options appear.
 */
class AffiliatesAdapter(
    private val mContext: Context,
    private val fm: FragmentManager,
    private var groupId: String,
    private var groupName: String,
    private var amAdmin: Boolean,
    private var mutationSuccess: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchableAdapter {

    /**
     * Rows currently shown, which may be a search subset. Calling getItemCount before update
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var affiliates: List<GetAllUsersForGroupQuery.User>

    /**
     * The full list from the last update. Searches always filter from it, so successive queries do
     * not narrow each other.
     */
    private lateinit var originalList: List<GetAllUsersForGroupQuery.User>

    /**
     * An error response is turned into an ApolloException carrying the first error's message and
     * sent to onFailure. On success, amAdmin is cleared because ownership has moved, so the next
     * menu hides the admin options before mutationSuccess runs.
     */
    private val makeOwnerCallback = object : GraphQLCall.Callback<ChangeGroupOwnerMutation.Data>() {
        override fun onResponse(response: Response<ChangeGroupOwnerMutation.Data>) {
            if (response.hasErrors()) {
                onFailure(ApolloException(response.errors().first().message()))
                return
            }
            amAdmin = false
            mutationSuccess()
        }

        // Errors are posted to the UI thread because the callback may arrive on a network thread.
        override fun onFailure(e: ApolloException) {
            (mContext as Activity).runOnUiThread {
                ErrorErrands(mContext, e)
            }
        }
    }

    /**
     * Same error routing as makeOwnerCallback, but success leaves amAdmin unchanged.
     */
    private val removeAffiliateCallback =
        object : GraphQLCall.Callback<DeleteUserFromChatRoomMutation.Data>() {
            override fun onResponse(response: Response<DeleteUserFromChatRoomMutation.Data>) {
                if (response.hasErrors()) {
                    onFailure(ApolloException(response.errors().first().message()))
                    return
                }
                mutationSuccess()
            }

            override fun onFailure(e: ApolloException) {
                (mContext as Activity).runOnUiThread {
                    ErrorErrands(mContext, e)
                }
            }
        }

    /**
     * There is one view type, with an anonymous holder. Child views are looked up by id on every
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_contacts, parent, false)
        ) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = affiliates[position]

        with(holder.itemView) {

            // The team is shown only for members of another team. For example, a member of team
            // "ops" named "Ana" is shown as "Ana (ops)", while a member of the current user's own
            // team shows no suffix.
            val label =
                if (item.team_id().equals(PreferenceFactory.team)) "" else " (${item.team_id()})"

            // The privilege view is visible only when is_admin is exactly true; null counts as not
            // admin.
            flipVisibility(findViewById<TextView>(R.id.contacts_privilege), item.is_admin() == true)

            findViewById<TextView>(R.id.contacts_name).text =
                item.resource_name().plus(label)

            findViewById<ProfileBadgeView>(R.id.contacts_badge)
                .drawBadge(item.resource_name(), item.resource_id(), item.profile_url())

            // Tapping the badge opens ChatInfoActivity directly, skipping the options menu the row
            // tap shows.
            findViewById<ProfileBadgeView>(R.id.contacts_badge).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    val intent = Intent(mContext, ChatInfoActivity::class.java)
                    intent.putExtra("jid",
                        JidCreate.entityBareFrom(Localpart.from(item.resource_id()), Domainpart.from(jabberDomain)).asUnescapedString())
                    intent.putExtra("name", item.resource_name())
                    (mContext as Activity).startActivityForResult(intent, 0)
                }
            })

            setOnClickListener {
                // A null id or name is passed on as an empty string.
                showOptions(item.resource_id() ?: "", item.resource_name() ?: "")
            }
        }

    }

    private fun showOptions(resId: String, resName: String) {

        // The current user's own row opens no menu. The check is a substring match, so any id
        // containing the stored resId is also skipped.
        if (resId.contains(PreferenceFactory.resId))
            return

        // The order of the options is significant: each index picks a branch in performAction (0
        // Message, 1 View, 2 owner, 3 remove). Non-admins get only indexes 0 and 1.
        val options = arrayListOf<String>()
        options.add("Message")
        options.add("View")

        if (this.amAdmin) {
            options.addAll(arrayOf("Make group owner", "Remove"))
        }

        AlertDialog.Builder(mContext)
            .setTitle(resName)
            .setItems(options.toTypedArray()) { di, pos ->

                performAction(resId, resName, pos)
                di.dismiss()

            }
            .create()
            .apply {
                window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            }
            .show()
    }

    private fun performAction(resId: String, resName: String, position: Int) {

        // Builds the bare JID resId@jabberDomain, used by both the Message and View branches.
        val bareJid =
            JidCreate.entityBareFrom(
                Localpart.from(resId),
                Domainpart.from(jabberDomain)
            ).asUnescapedString()

        when (position) {
            0 -> {
                val intent = Intent(mContext, ChatActivity::class.java)
                intent.putExtra("jid", bareJid)
                intent.putExtra("name", resName)
                (mContext as Activity).startActivityForResult(intent, 0)
            }
            1 -> {
                val intent = Intent(mContext, ChatInfoActivity::class.java)
                intent.putExtra("jid", bareJid)
                intent.putExtra("name", resName)
                (mContext as Activity).startActivityForResult(intent, 0)
            }
            2 -> {

                val userName = resName

                val msg =
                    "Make $userName the owner of this group? This action cannot be undone"

                // For the name "Ana", the span covers characters 5 to 8 of the message.
                val spannable = SpannableStringBuilder(msg)

                // highlight the name, which follows the leading "Make "
                spannable.setSpan(
                    ForegroundColorSpan(mContext.getColour(R.color.colorAccent)),
                    5,
                    5 + userName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                AlertDialog.Builder(mContext)
                    .setTitle(groupName)
                    .setMessage(spannable)
                    .setPositiveButton("yes") { _, _ ->

                        val changeGroupOwnerInput =
                            ChangeGroupOwnerInput.builder().group_id(groupId).user_id(resId)
                                .resource_id(
                                    PreferenceFactory.resId
                                ).build()
                        // The mutation carries the group, the new owner and the current user's
                        // resId. The toast shows at once, before any response; the result arrives
                        // later through makeOwnerCallback.
                        AppSyncFactory.makeOwner(makeOwnerCallback, changeGroupOwnerInput)
                        Toast.makeText(mContext, "Making $resName the owner", Toast.LENGTH_SHORT)
                            .show()
                    }
                    .setNegativeButton("cancel", null)
                    .create().apply {
                        window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                    }.show()
            }
            // Unlike an ownership change, removal runs immediately, with no confirmation dialog.
            3 -> {
                val deleteUserFromChatRoomInput =
                    DeleteUserFromChatRoomInput.builder().group_id(groupId).user_id(resId)
                        .build()
                AppSyncFactory.removeAffiliate(
                    removeAffiliateCallback,
                    deleteUserFromChatRoomInput
                )
                Toast.makeText(mContext, "Removing $resName from the group", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun getItemCount(): Int = affiliates.size

    /**
     * Replaces both the shown list and the full list and resets the admin flag. Any active search
     * filter is therefore dropped until searchFor is called again.
     */
    fun update(list: List<GetAllUsersForGroupQuery.User>, amAdmin: Boolean) {
        affiliates = list
        originalList = affiliates
        this.amAdmin = amAdmin
        notifyDataSetChanged()
    }

    override fun searchFor(newText: String?) {

        if (newText != null) {

            val textBased = arrayListOf<GetAllUsersForGroupQuery.User>()

            originalList.forEach {

                // The match is a case-insensitive substring test on the name. Members with a null
                // name never match a non-null query.
                if (it.resource_name()?.contains(newText, true) == true) {
                    textBased.add(it)
                }
            }

            affiliates = textBased
            notifyDataSetChanged()

        } else {
            // A null query restores the full list from the last update.
            affiliates = originalList
            notifyDataSetChanged()
        }
    }
}
