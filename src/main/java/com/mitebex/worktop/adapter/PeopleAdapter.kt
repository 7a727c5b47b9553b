/*
 * Lists team members from a GraphQL query and opens chat screens from them. update sets or
 * replaces the list, diffing by resource_id so only moved, added or removed rows are notified.
 * Tapping the badge opens ChatInfoActivity with a bare JID built from resource_id and
 * jabberDomain. Tapping the row opens ChatActivity through the dialog fragment, so its result goes
 * to that fragment.
 */
package com.mitebex.worktop.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.mitebex.worktop.ChatActivity
import com.mitebex.worktop.ChatInfoActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.jabber.jabberDomain
import com.mitebex.worktop.widget.ProfileBadgeView

import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Domainpart
import org.jxmpp.jid.parts.Localpart

class PeopleAdapter(
    val mContext: Context,
    private val frag: DialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lateinit: update must run before the RecyclerView asks for the item count, or the access
     * throws.
     */
    private lateinit var teamList: List<GetTeamListQuery.Item>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_contacts, parent, false)
        return object : RecyclerView.ViewHolder(view) {

        }
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = teamList[position]

        holder.itemView.apply {
            findViewById<TextView>(R.id.contacts_name).apply {
                text = item.resource_name()
            }

            findViewById<ProfileBadgeView>(R.id.contacts_badge).drawBadge(
                item.resource_name(),
                item.resource_id(),
                item.profile_url()
            )


            findViewById<ProfileBadgeView>(R.id.contacts_badge).setOnClickListener {
                // Localpart.from and Domainpart.from validate their input and throw on an invalid
                // part, unlike the row click, which joins the strings directly.
                val intent = Intent(mContext, ChatInfoActivity::class.java)
                intent.putExtra(
                    "jid", JidCreate.entityBareFrom(
                        Localpart.from(item.resource_id()),
                        Domainpart.from(jabberDomain)
                    ).asUnescapedString()
                )
                // This result goes to the hosting Activity, cast from mContext, not to frag.
                intent.putExtra("name", item.resource_name())
                (mContext as Activity).startActivityForResult(intent, 0)
            }

            setOnClickListener {

                val intent = Intent(mContext, ChatActivity::class.java)
                intent.putExtra("jid", item.resource_id() + "@" + jabberDomain)
                intent.putExtra("profile", item.profile_url())
                intent.putExtra("name", item.resource_name())
                frag.startActivityForResult(intent,0)
            }
        }
    }

    fun update(
        searchList: List<GetTeamListQuery.Item>
    ) {


        // On the first call the list is set and fully refreshed; the diff that follows then
        // compares the list with itself and dispatches nothing.
        if (this::teamList.isInitialized.not()) {
            teamList = searchList
            notifyDataSetChanged()
        }


        val result =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = teamList.size

                override fun getNewListSize() = searchList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    teamList[oldItemPosition].resource_id() ==
                            searchList[newItemPosition].resource_id()

                // Contents always count as equal, so an item whose id stays the same but whose
                // name or picture changes is not rebound by the diff.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    true
            })

        // Assigned only after calculateDiff, whose callbacks read teamList as the old list.
        teamList = searchList
        result.dispatchUpdatesTo(this)


    }
}
