/*
 * Shows a full-screen, title-less dialog listing team members from a GraphQL team-list query, with
 * a search box that filters them by resource name. Once the view is created, the list is set up
 * and the query starts. The query's callback hands the items to updateUI, which stores them in
 * teamMembers, feeds the shared adapter and attaches it on the first result. Typing in the search
 * box cancels any running filter, then either restores the stored list or filters on a background
 * coroutine and posts the matches back on the main thread. The dialog dismisses itself whenever it
 * is paused.
 */
package com.mitebex.worktop.fragment

import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.PeopleAdapter
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.flipVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A simple Fragment subclass.
 */
class ContactsFragment : DialogFragment() {

    /**
     * The adapter is built on first use, because requireContext() only works once the fragment is
     * attached. The same adapter serves both the full list and every search result.
     */
    private val peopleAdapter by lazy { PeopleAdapter(requireContext(), this@ContactsFragment) }
    /**
     * This holds the last full result of the query. Searches always filter this list, not the
     * adapter's current contents.
     */
    private lateinit var teamMembers: List<GetTeamListQuery.Item>
    /**
     * This is the filter coroutine that is still running, if any, so that a newer keystroke can
     * cancel it before its results reach the adapter.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.appTheme)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the dialog does not stay open once the fragment leaves the
        // foreground.
        dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the query so that the search listener and layout manager are in
        // place when results arrive.
        initViews()
        runQuery()
    }

    private fun runQuery() = AppSyncFactory.getContacts(teamMembersCallback())

    private fun initViews() {
        requireView().findViewById<SearchView>(R.id.contacts_search).setOnQueryTextListener(searchListener)
        requireView().findViewById<RecyclerView>(R.id.contacts_rv).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun teamMembersCallback() = object : GraphQLCall.Callback<GetTeamListQuery.Data>() {
        // A response with no data, no team list or no items does nothing and leaves the screen
        // unchanged.
        override fun onResponse(response: Response<GetTeamListQuery.Data>) = response.data()?.teamList?.items()
                ?.let { updateUI(it) } ?: Unit
        override fun onFailure(e: ApolloException) {
            // The failure is reported on the UI thread, and only while both the activity and the
            // context are still present.
            activity?.runOnUiThread {
                context?.let { ErrorErrands(it, e) }
            }
        }
    }

    private val searchListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            searchJob?.cancel()
            // Blank text shows the whole stored list again.
            if (newText.isNullOrBlank())
                peopleAdapter.update(teamMembers)
            else {
                // Filtering runs off the main thread. A match is a case-insensitive substring of
                // resource_name, so typing "an" keeps "Anna" and "Dan", and items without a name
                // are dropped.
                searchJob = lifecycleScope.launch(Dispatchers.Default) {
                    val searchList = ArrayList<GetTeamListQuery.Item>()
                    teamMembers.forEach { item ->
                        item.resource_name()?.let { if (it.contains(newText, true)) searchList.add(item) }
                    }
                    // The adapter is only ever updated on the main thread.
                    launch(Dispatchers.Main) { peopleAdapter.update(searchList) }
                }
            }
            return true
        }
        // Submitting does nothing extra, because filtering already happens while typing.
        override fun onQueryTextSubmit(query: String?): Boolean = true
    }

    private fun updateUI(members: List<GetTeamListQuery.Item>) {
        activity?.runOnUiThread {
            // The callback can arrive after the view has been destroyed, and in that case the
            // update is skipped.
            if (view == null) return@runOnUiThread
            teamMembers = members
            peopleAdapter.update(teamMembers)
            // The adapter is attached and flipVisibility(true) is called on the search box only
            // for the first result. Later results just refresh the adapter.
            if (view?.findViewById<RecyclerView>(R.id.contacts_rv)?.adapter == null) {
                view?.findViewById<RecyclerView>(R.id.contacts_rv)?.apply {
                    adapter = peopleAdapter
                }
                view?.findViewById<SearchView>(R.id.contacts_search)?.flipVisibility(true)
            }
        }
    }
}
