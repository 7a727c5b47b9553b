/*
 * Shows the organisation's workflows in a swipe-to-refresh list, with a scan button that shrinks
 * while the list is scrolled away from the top. onViewCreated wires the list, the refresh gesture,
 * the button and the scroll listener, then starts a first load. runQuery turns the spinner on and
 * passes the callback from formsCallback to AppSyncFactory.getForms. That callback moves to the UI
 * thread, stops the spinner and replaces the adapter's data with the returned items. Search is
 * delegated to searchThrough with the same adapter.
 */
package com.mitebex.worktop.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazonaws.amplify.generated.graphql.GetAllworkflowsForOrgQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.FormsAdapter
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.ScanHelper

class FormsFragment : SearchableFragment() {
  /**
   * Assigned in onViewCreated; onSearchIconClicked and the query callback both use it, so calling
   * either before the view exists throws UninitializedPropertyAccessException.
   */
  private lateinit var formsAdapter: FormsAdapter
  /**
   * Lazy, so the helper is built on the first scan click or the first matching activity result.
   */
  private val scanHelper by lazy { ScanHelper(this) }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_forms, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Starts empty; rows appear only when a query response calls newDataSet.
    formsAdapter = FormsAdapter(requireContext(), ArrayList())
    requireView().findViewById<RecyclerView>(R.id.forms_rv).layoutManager =
        LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    requireView().findViewById<RecyclerView>(R.id.forms_rv).adapter = formsAdapter

    requireView().findViewById<SwipeRefreshLayout>(R.id.forms_refresh)
        .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
          override fun onRefresh() {
            // A pull-to-refresh skips the cache so the list shows what the server returns now.
            runQuery(AppSyncResponseFetchers.NETWORK_ONLY)
          }
        })

    requireView().findViewById<ExtendedFloatingActionButton>(R.id.forms_scan)
        .setOnClickListener(object : View.OnClickListener {
          override fun onClick(v: View?) {
            scanHelper.startActivity()
          }
        })

    requireView().findViewById<RecyclerView>(R.id.forms_rv)
        .addOnScrollListener(object : RecyclerView.OnScrollListener() {
          // Extends the button while row 0 is the first visible row and shrinks it otherwise. The
          // isExtended checks stop the animation from being restarted on every scroll event:
          // scrolling until row 3 is first shrinks it once, and scrolling back to row 0 extends it
          // once.
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.findFirstVisibleItemPosition() == 0 && !requireView().findViewById<ExtendedFloatingActionButton>(
                    R.id.forms_scan
                ).isExtended
            ) requireView().findViewById<ExtendedFloatingActionButton>(R.id.forms_scan).extend()
            if (layoutManager.findFirstVisibleItemPosition() != 0 && requireView().findViewById<ExtendedFloatingActionButton>(
                    R.id.forms_scan
                ).isExtended
            ) requireView().findViewById<ExtendedFloatingActionButton>(R.id.forms_scan)
                .shrink()
          }
        })

    // With the cache-and-network fetcher, onResponse can run twice, first with cached data and
    // then with network data.
    runQuery(AppSyncResponseFetchers.CACHE_AND_NETWORK)
  }

  override fun onSearchIconClicked() {
    searchThrough(formsAdapter)
  }

  private fun runQuery(responseFetcher: ResponseFetcher) {
    // Turned on before the call; only the callback turns it off.
    requireView().findViewById<SwipeRefreshLayout>(R.id.forms_refresh).isRefreshing = true
    AppSyncFactory.getForms(responseFetcher, formsCallback())
  }

  private fun formsCallback(): GraphQLCall.Callback<GetAllworkflowsForOrgQuery.Data> {
    return object : GraphQLCall.Callback<GetAllworkflowsForOrgQuery.Data>() {
      override fun onResponse(response: Response<GetAllworkflowsForOrgQuery.Data>) {
        // activity is null once the fragment is detached, and then the response is dropped.
        activity?.runOnUiThread(
            object : Runnable {
              override fun run() {
                // A cached response leaves the spinner running until the network answer or a
                // failure arrives.
                if (!response.fromCache()) view?.findViewById<SwipeRefreshLayout>(R.id.forms_refresh)?.isRefreshing =
                    false
                // If the data, the list or the items are null, the adapter keeps its previous
                // rows.
                response.data()?.allworkflowsForOrg()?.items()
                    ?.apply { formsAdapter.newDataSet(this) }
              }
            }
        )
      }

      override fun onFailure(e: ApolloException) {
        activity?.runOnUiThread(
            object : Runnable {
              override fun run() {
                view?.findViewById<SwipeRefreshLayout>(R.id.forms_refresh)?.isRefreshing =
                    false
                // The error is passed to ErrorErrands only while the fragment still has a context.
                context?.let { ErrorErrands(it, e) }
              }
            }
        )
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results for the scanner's request code are handed to the scan helper
    if (requestCode == 49374) {
      scanHelper.onActivityResult(requestCode, resultCode, data)
    }
  }
}
