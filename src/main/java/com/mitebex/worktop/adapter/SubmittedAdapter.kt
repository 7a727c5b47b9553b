/*
 * Shows query result items as list rows and supports search, removal and tap-to-open.
 * submittedList is what is shown and originalList is the full set; they are one object until
 * searchFor builds a filtered copy. filter replaces both, removeAt deletes from both, and a tap
 * records the full-list index before opening the detail screen.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.amplify.generated.graphql.GetMyInitiatedHistoryQuery.Item
import com.mitebex.worktop.R
import com.mitebex.worktop.SubmittedActivity
import com.mitebex.worktop.fragment.SubmittedFragment
import com.mitebex.worktop.interface_.SearchableAdapter
import com.mitebex.worktop.jabber.dotSeparator
import com.mitebex.worktop.util.LocalTimeFactory
import com.mitebex.worktop.widget.ProfileBadgeView

import java.util.ArrayList

class SubmittedAdapter(
    private val mContext : Context,
    private var submittedList : ArrayList<Item>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchableAdapter {
    private var originalList = submittedList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(mContext)
            .inflate(R.layout.item_approvals, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount() = submittedList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            submittedList[position].apply item@{
                // initAwsFormat must run before getDateOrTime is read below.
                val dateTime = LocalTimeFactory(initated_on() ?: "")
                dateTime.initAwsFormat()
                // A null id gives 'i'; an empty one throws, and the catch below logs it, leaving
                // the row partly bound.
                val initials = (workflow_id() ?: "id").first()
                val color = Color.parseColor(ProfileBadgeView.placeholderColors[initials])
                holder.itemView.apply {
                    findViewById<ImageView>(R.id.approvals_line)
                        .imageTintList= ColorStateList.valueOf(color)
                    findViewById<TextView>(R.id.approvals_name)
                        .text= workflow_transcation_name()
                    findViewById<TextView>(R.id.approvals_time)
                        .text= dateTime.getDateOrTime()
                    findViewById<TextView>(R.id.approvals_message)
                        .text= getMessage(this@item)
                    findViewById<TextView>(R.id.approvals_summary)
                        .text= workflow_transcation_description()
                    // mContext must be an AppCompatActivity; the transaction id is sent as the
                    // "id" extra with request code 0.
                    setOnClickListener {
                        // Stores the tapped item's index in the unfiltered list in a shared field
                        // before the detail screen is opened for a result.
                        SubmittedFragment.INIT_SELECTED=originalList.indexOf(this@item)
                        (mContext as AppCompatActivity).startActivityForResult(
                            Intent(mContext,SubmittedActivity::class.java)
                                .putExtra("id",transaction_id()),0
                        )
                    }
                }
            }
        } catch (t : Throwable) { Log.e("TryCatch",t.stackTraceToString()) }
    }

    private fun getMessage(item: Item): String {
        // For example REJECTED with pending name P reads Rejected, the separator, then P; any
        // other action reads In progress.
        var action = when(item.transaction_action()){
            "ACCEPTED" -> "Approved"
            "REJECTED" -> "Rejected"
            else -> "In progress"
        }
        return "$action$dotSeparator${item.pending_name()}"
    }

    /**
     * Any active search is dropped, and later removals take the shared-list path in removeAt.
     */
    fun filter(newList: ArrayList<Item>){
        submittedList = newList
        originalList = newList
        notifyDataSetChanged()
    }

    /**
     * The position is an index in originalList. After a search the item also leaves the shown
     * list.
     */
    fun removeAt(position: Int) {
        try {
            // Cleared first, so it stays false even if the position is out of range and the
            // exception is logged.
            SubmittedFragment.INIT_RM=false
            val removed = originalList.removeAt(position)
            // Example: full A,B,C shown as B,C; removeAt(1) removes B, finds it at shown index 0
            // and refreshes all rows; an item not shown gives -1 and no notification.
            val shown = if (originalList === submittedList) position else submittedList.indexOf(removed)
            if (originalList !== submittedList) submittedList.remove(removed)
            if (shown==0) {notifyDataSetChanged()}
            else if (shown>0) {notifyItemRemoved(shown)}
        } catch (t : Throwable) { Log.e("TryCatch",t.stackTraceToString()) }
    }

    override fun searchFor(newText: String?) {
        // A null query restores the full list.
        if (newText==null) {
            submittedList=originalList
            notifyDataSetChanged()
            return
        }
        val submittedList = arrayListOf<Item>()
        for(item in originalList) {
            // Case is ignored; a null name never matches, and an empty query keeps every named
            // item.
            if (item.workflow_transcation_name()?.contains(newText,true) == true)
                submittedList.add(item)
        }
        this.submittedList=submittedList
        notifyDataSetChanged()
    }
}
