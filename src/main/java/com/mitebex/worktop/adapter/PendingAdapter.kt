/*
 * Shows pending approval items and filters them by transaction name. originalList holds the full
 * list and pendingList holds what is shown. searchFor swaps in a filtered copy, removeAt deletes
 * from both, and newDataSet replaces both with one list. Tapping a row records its unfiltered
 * index in PendingFragment.PEND_SELECTED and opens PendingActivity for a result through
 * DashActivity.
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

import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.amplify.generated.graphql.GetMyPendingApprovalsv2Query
import com.mitebex.worktop.DashActivity
import com.mitebex.worktop.PendingActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.fragment.PendingFragment
import com.mitebex.worktop.interface_.SearchableAdapter
import com.mitebex.worktop.util.LocalTimeFactory
import com.mitebex.worktop.widget.ProfileBadgeView

import java.util.ArrayList

class PendingAdapter(
    val mContext: Context,
    pendingList: ArrayList<GetMyPendingApprovalsv2Query.Item>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchableAdapter {

    /**
     * Both fields start as the same list object. A search replaces pendingList; removeAt takes an
     * index in originalList and removes the item from both.
     */
    private var pendingList = pendingList
    private var originalList = pendingList


    /**
     * Rows use a bare anonymous holder, so each bind looks up its views with findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_approvals, parent, false)

        return object : RecyclerView.ViewHolder(view) {

        }
    }

    override fun getItemCount(): Int = pendingList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is caught and dropped, leaving that row's views as they
        // were.
        try {


            val item = pendingList[position]

            // A missing start time becomes an empty string before it is parsed.
            val str = item.initated_on() ?: ""
            val localTime =
                LocalTimeFactory(
                    str
                )
            localTime.initAwsFormat()

            holder.itemView.apply {

                // The colour is chosen by the first character of workflow_id, using "id" when it
                // is null.
                val color =
                    ProfileBadgeView.placeholderColors[(item.workflow_id() ?: "id").first()]

                findViewById<ImageView>(R.id.approvals_line).apply {
                    val state = ColorStateList.valueOf(Color.parseColor(color))
                    imageTintList = state
                }

                findViewById<TextView>(R.id.approvals_name).apply {
                    text = item.workflow_transcation_name()
                }

                findViewById<TextView>(R.id.approvals_time).apply {
                    text = localTime.getDateOrTime()
                }

                findViewById<TextView>(R.id.approvals_message).apply {
                    text = item.initator_name()
                }

                findViewById<TextView>(R.id.approvals_summary).apply {
                    text = item.workflow_transcation_description()
                }

                setOnClickListener {
                    // The item's index in the unfiltered list is stored before PendingActivity opens,
                    // since closing the search dialog filters the list again.
                    PendingFragment.PEND_SELECTED = originalList.indexOf(item)


                    val intent = Intent(mContext, PendingActivity::class.java)
                    // Only the transaction id is passed; mContext must be a DashActivity for the
                    // call below.
                    intent.putExtra("id", item.transaction_id())
                    (mContext as DashActivity).startActivityForResult(intent,0)
                }
            }
        } catch (e: Exception) {

        }
    }

    fun removeAt(position: Int) {
        try {
            PendingFragment.PEND_RM = false
            val removed = originalList.removeAt(position)
            // Example: originalList [A, B, C] is filtered to pendingList [C]. removeAt(2) takes C,
            // finds it at shown row 0 and refreshes everything. Removing an item not in the filter
            // gives -1 and no notify. With no search both fields are one list, so the shown row
            // equals position.
            val shown = if (originalList === pendingList) position else pendingList.indexOf(removed)
            if (originalList !== pendingList) pendingList.remove(removed)
            // Removing row 0 refreshes the whole list. Any other shown row is removed with its own
            // notify call.
            if (shown == 0) notifyDataSetChanged() else if (shown > 0) notifyItemRemoved(shown)
        } catch (e: Throwable) {
            // Errors are only logged; nothing is rethrown.
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    /**
     * newList is kept as is, so later removeAt calls remove from the caller's list. Any active
     * filter is dropped.
     */
    fun newDataSet(newList: ArrayList<GetMyPendingApprovalsv2Query.Item>) {
        pendingList = newList
        originalList = pendingList
        notifyDataSetChanged()
    }

    /**
     * Filtering always starts from originalList, so a new query does not narrow the previous one.
     * Matching ignores case. An empty query keeps every item that has a name, items with a null
     * name never match, and null restores the full list.
     */
    override fun searchFor(newText: String?) {
        if (newText != null) {
            val filtered = arrayListOf<GetMyPendingApprovalsv2Query.Item>()
            originalList.forEach {
                it.workflow_transcation_name()?.let { name ->
                    if (name.contains(newText, true)) {
                        filtered.add(it)
                    }
                }
            }
            pendingList = filtered
            notifyDataSetChanged()
        } else {
            pendingList = originalList
            notifyDataSetChanged()
        }
    }
}
