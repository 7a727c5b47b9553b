/*
 * Shows the user's pending approvals in a vertical list filled by a GraphQL query sent through
 * AppSyncFactory. On view creation the query reads cache then network, and a swipe-to-refresh runs
 * a network-only query. Each response is handled on the UI thread: it sets the second tab's badge,
 * replaces the adapter data and toggles the empty-state text. Companion flags let other code ask
 * for one row to be removed when this fragment resumes.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazonaws.amplify.generated.graphql.GetMyPendingApprovalsv2Query
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.google.android.material.tabs.TabLayout
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.PendingAdapter
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.flipVisibility

class PendingFragment : SearchableFragment() {

    private lateinit var pendingAdapter: PendingAdapter

    companion object {
        /**
         * Shared static state: while true, every onResume removes the row at PEND_SELECTED from
         * the adapter.
         */
        var PEND_RM = false
        var PEND_SELECTED = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and is created here, so onResume and updateUi rely on
        // onViewCreated having run first.
        requireView().findViewById<RecyclerView>(R.id.pending_rv).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            pendingAdapter = PendingAdapter(requireContext(), ArrayList<GetMyPendingApprovalsv2Query.Item>())
            adapter = pendingAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.pending_refresh).setOnRefreshListener {
            runQuery(AppSyncResponseFetchers.NETWORK_ONLY)
        }
        runQuery(AppSyncResponseFetchers.CACHE_AND_NETWORK)
    }

    override fun onResume() {
        super.onResume()
        if (PEND_RM) {
            pendingAdapter.removeAt(PEND_SELECTED)
        }
    }

    /**
     * Turns the spinner on before sending the query; onFailure and non-cache responses turn it
     * off.
     */
    private fun runQuery(responseFetcher: ResponseFetcher) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pending_refresh).isRefreshing = true
        AppSyncFactory.getPendingList(responseFetcher, pendingCallback())
    }

    private fun pendingCallback(): GraphQLCall.Callback<GetMyPendingApprovalsv2Query.Data> {
        return object : GraphQLCall.Callback<GetMyPendingApprovalsv2Query.Data>() {
            override fun onResponse(response: Response<GetMyPendingApprovalsv2Query.Data>) {
                // The callback may run off the main thread and after the fragment is detached, so
                // UI work is posted and activity and view are null-checked.
                activity?.runOnUiThread {
                    // The second tab's badge shows the pending approvals count
                    activity?.findViewById<TabLayout>(R.id.workflows_tabs)?.getTabAt(1)?.orCreateBadge?.number =
                            response.data()?.myPendingApprovalsv2?.pending_approvals_count() ?: 0
                    response.data()?.myPendingApprovalsv2?.items()?.let { updateUi(it) }
                    // With CACHE_AND_NETWORK the cached result can arrive first, so the spinner
                    // keeps running until the network result comes in.
                    if (!response.fromCache()) {
                        view?.findViewById<SwipeRefreshLayout>(R.id.pending_refresh)?.isRefreshing = false
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                activity?.runOnUiThread {
                    view?.findViewById<SwipeRefreshLayout>(R.id.pending_refresh)?.isRefreshing = false
                    context?.let { ErrorErrands(it, e) }
                }
            }
        }
    }

    fun updateUi(newList: List<GetMyPendingApprovalsv2Query.Item>) {
        // The empty text is only toggled while the fragment is visible, but the adapter is updated
        // either way.
        if (isVisible) {
            requireView().findViewById<TextView>(R.id.x_empty)?.flipVisibility(newList.isEmpty())
        }
        // The adapter receives its own ArrayList copy of the response items.
        pendingAdapter.newDataSet(ArrayList(newList))
    }

    /**
     * Searching is handed to the parent class, which searches the pending list's adapter.
     */
    override fun onSearchIconClicked() {
        searchThrough(pendingAdapter)
    }
}
