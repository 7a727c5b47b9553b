/*
 * Shows a list of team items, each with a profile badge, a name and a checkbox, and remembers
 * which positions are checked. The checked flags sit in one array indexed like the list, and the
 * bind step reads and writes it. After each check change, the callback learns whether any item is
 * still checked. The getters turn those flags back into checked ids or items. `update` must run
 * before the adapter is used or queried.
 */
package com.mitebex.worktop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.google.android.material.checkbox.MaterialCheckBox
import com.mitebex.worktop.R
import com.mitebex.worktop.widget.ProfileBadgeView

class AddAffiliatesAdapter(
    private var callback: (Boolean) -> Unit
) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private lateinit var teamList: List<GetTeamListQuery.Item>

    /**
     * Built on first use and sized to the list held at that moment; a later `update` does not
     * resize it.
     */
    private val checkArray: BooleanArray by lazy {
        BooleanArray(teamList.size) { i -> false }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return object : androidx.recyclerview.widget.RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add_affiliates, parent, false)
        ) {}
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = teamList[position]
        holder.itemView.apply {

            findViewById<ProfileBadgeView>(R.id.add_affiliate_badge).drawBadge(
                item.resource_name(),
                item.resource_id(),
                item.profile_url()
            )

            findViewById<TextView>(R.id.add_affiliate_name).text = item.resource_name()

            // Clear the old listener first, so setting `isChecked` for a recycled view does not
            // fire the previous position's handler.
            findViewById<MaterialCheckBox>(R.id.add_affiliate_checkbox).also {
                it.setOnCheckedChangeListener(null)
            }

            findViewById<MaterialCheckBox>(R.id.add_affiliate_checkbox).isChecked =
                checkArray[position]

            // A tap anywhere on the row toggles the checkbox, which then runs the listener below.
            setOnClickListener {
                findViewById<MaterialCheckBox>(R.id.add_affiliate_checkbox).performClick()
            }

            findViewById<MaterialCheckBox>(R.id.add_affiliate_checkbox)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    checkArray[position] = isChecked
                    updateUI(isChecked)
                }
        }
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    fun update(teamList: List<GetTeamListQuery.Item>) {
        this.teamList = teamList
    }

    // Tells the callback whether at least one item is still checked
    private fun updateUI(isChecked: Boolean) {
        if (!isChecked)
            // `findLast` gives true if any flag is set and null otherwise; for example, [false,
            // true] gives true, and all false gives null and then false.
            callback(checkArray.findLast { b -> b } ?: false)
        else
            callback(true)
    }

    fun getIdList(): List<String> {
        val idList = arrayListOf<String>()
        checkArray.forEachIndexed { i, b ->
            if (b)
                // A null id is added as an empty string.
                idList.add(teamList[i].resource_id() ?: "")
        }
        return idList
    }

    fun getUserList(): List<GetTeamListQuery.Item> {
        val userList = arrayListOf<GetTeamListQuery.Item>()
        checkArray.forEachIndexed { i, b ->
            if (b)
                userList.add(teamList[i])
        }
        return userList
    }

    /**
     * Lets callers avoid `getItemCount`, which throws if `update` never ran.
     */
    fun isInitialised(): Boolean {
        return this::teamList.isInitialized
    }
}
