/*
 * Shows the items returned by the initiated-history GraphQL query in one list, sorted into
 * pending, approved and rejected buckets, with a bottom-sheet filter choosing which bucket the
 * adapter shows. onViewCreated sets up the list, the filter dialog, a scroll listener that extends
 * or shrinks the filter button, and pull-to-refresh, then starts a cache-and-network query. Each
 * response clears and refills all three buckets off the UI thread, then on the UI thread calls
 * updateAdapter with currentPos. currentPos and the three buckets are shared between dialog clicks
 * and responses, and the adapter starts on pendingList to match currentPos's initial value.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazonaws.amplify.generated.graphql.GetMyInitiatedHistoryQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.SubmittedAdapter
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.flipVisibility

class SubmittedFragment : SearchableFragment() {

    /**
     * Assigned in onViewCreated, so onResume and onSearchIconClicked depend on the view having
     * been created first.
     */
    private lateinit var submittedAdapter: SubmittedAdapter

    /**
     * Filled only by addToList and cleared on every response, so each holds the latest result for
     * its status.
     */
    val pendingList = ArrayList<GetMyInitiatedHistoryQuery.Item>()
    val approvedList = ArrayList<GetMyInitiatedHistoryQuery.Item>()
    val rejectedList = ArrayList<GetMyInitiatedHistoryQuery.Item>()

    /**
     * Id of the last chosen filter view. updateAdapter maps it to a bucket, and any id other than
     * approved or in-progress selects rejectedList.
     */
    var currentPos = R.id.submitted_in_progress

    /**
     * Shared by every instance. While INIT_RM is true, each onResume removes the adapter item at
     * INIT_SELECTED.
     */
    companion object {
        var INIT_RM = false
        var INIT_SELECTED = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_submitted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submittedAdapter = SubmittedAdapter(requireContext(), pendingList)

        requireView().findViewById<RecyclerView>(R.id.submitted_rv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = submittedAdapter
        }

        requireView().findViewById<ExtendedFloatingActionButton>(R.id.submitted_filter).apply {
            setOnClickListener {
                val dialog = BottomSheetDialog(requireContext())
                dialog.setContentView(R.layout.dialog_submitted)
                val layout = dialog.findViewById<LinearLayout>(R.id.submitted_filter_layout)
                // Every child of the sheet layout must be a TextView because the cast is
                // unchecked. Each child's view id doubles as the filter id, and its text becomes
                // the button label.
                for (v in layout!!.children) {
                    val txt = v as TextView
                    v.setOnClickListener {
                        updateAdapter(v.id)
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.submitted_filter).text =
                            txt.text
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }

        // Extend the filter button at the top of the list, shrink it once scrolled away
        requireView().findViewById<RecyclerView>(R.id.submitted_rv)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // At the top with a shrunk button, it extends and returns. Away from the top
                    // with an extended button, it shrinks. For example, scrolling until item 3 is
                    // first shrinks it, and scrolling back to item 0 extends it.
                    val manager = recyclerView.layoutManager as LinearLayoutManager?
                    if (manager!!.findFirstVisibleItemPosition() == 0 && !requireView().findViewById<ExtendedFloatingActionButton>(
                            R.id.submitted_filter
                        ).isExtended
                    ) {
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.submitted_filter)
                            .extend()
                        return
                    }
                    if (manager.findFirstVisibleItemPosition() != 0 && requireView().findViewById<ExtendedFloatingActionButton>(
                            R.id.submitted_filter
                        ).isExtended
                    ) {
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.submitted_filter)
                            .shrink()
                    }
                }
            })
        requireView().findViewById<SwipeRefreshLayout>(R.id.submitted_refresh)
            .setOnRefreshListener {
                // Pull-to-refresh skips the cache. The first load uses CACHE_AND_NETWORK, which
                // can deliver a cached response before the network one.
                runQuery(AppSyncResponseFetchers.NETWORK_ONLY)
            }
        runQuery(AppSyncResponseFetchers.CACHE_AND_NETWORK)
    }

    override fun onSearchIconClicked() {
        searchThrough(submittedAdapter)
    }

    override fun onResume() {
        super.onResume()
        if (INIT_RM) submittedAdapter.removeAt(INIT_SELECTED)
    }

    private fun runQuery(responseFetcher: ResponseFetcher?) {
        // The spinner is cleared only by a network response or a failure, so it stays on through a
        // cached response.
        requireView().findViewById<SwipeRefreshLayout>(R.id.submitted_refresh).isRefreshing = true
        AppSyncFactory.getSubmitted(responseFetcher, submittedCallback())
    }

    private fun submittedCallback(): GraphQLCall.Callback<GetMyInitiatedHistoryQuery.Data?> {
        return object : GraphQLCall.Callback<GetMyInitiatedHistoryQuery.Data?>() {
            override fun onResponse(response: Response<GetMyInitiatedHistoryQuery.Data?>) {
                val data = response.data()
                // Null data, null history or null items all give null, which leaves every bucket
                // empty.
                val list = if (data?.getMyInitiatedHistory() != null && data.getMyInitiatedHistory()!!.items() != null) data.getMyInitiatedHistory()!!.items() else null

                // Clearing first keeps repeated responses, such as cached then network or
                // successive refreshes, from duplicating items.
                pendingList.clear()
                approvedList.clear()
                rejectedList.clear()

                if (list != null)
                    for (t in list)
                        addToList(t!!)

                // Buckets are still rebuilt, but a detached fragment returns here so
                // requireActivity is not called without an activity.
                if (activity == null) return

                requireActivity().runOnUiThread {
                    updateAdapter(currentPos)
                    // A cached response is followed by a network one, so the spinner keeps running
                    // until that arrives.
                    if (!response.fromCache())
                        view?.findViewById<SwipeRefreshLayout>(R.id.submitted_refresh)?.let { refreshLayout ->
                            refreshLayout.isRefreshing = false
                        }
                }
            }

            override fun onFailure(e: ApolloException) {
                // The same detach guard applies, because the call can fail after the user has left
                // the screen.
                if (activity == null) return
                requireActivity().runOnUiThread {
                    if (context != null)
                        ErrorErrands(context!!, e)
                    view?.findViewById<SwipeRefreshLayout>(R.id.submitted_refresh)?.let { refreshLayout ->
                        refreshLayout.isRefreshing = false
                    }
                }
            }

        }
    }

    private fun addToList(t: GetMyInitiatedHistoryQuery.Item) {
        when {
            // The string must match exactly. Any other action, including null, falls through to
            // pendingList.
            t.transaction_action() == "ACCEPTED" -> approvedList.add(t)
            t.transaction_action() == "REJECTED" -> rejectedList.add(t)
            else -> pendingList.add(t)
        }
    }

    private fun updateAdapter(itemId: Int) {
        // While hidden, the adapter is left alone but currentPos is still updated, so the next
        // visible call uses the latest choice.
        if (isVisible) {
            val filterList = when (itemId) {
                R.id.submitted_approved -> approvedList
                R.id.submitted_in_progress -> pendingList
                else -> rejectedList
            }

            // The empty-state view is toggled by whether the chosen bucket has no items.
            requireView().findViewById<TextView>(R.id.x_empty)?.flipVisibility(filterList.isEmpty())
            submittedAdapter.filter(filterList)
        }
        currentPos = itemId
    }

}
