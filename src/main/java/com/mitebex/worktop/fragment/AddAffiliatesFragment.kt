/*
 * A full-screen dialog fetches the team list, drops teams matching the given affiliates, and lets
 * the user pick teams to add. A caller first calls load or loadForNewGroup to supply the current
 * affiliates and a result callback. The mode flag set by loadForNewGroup decides which callback
 * the save button invokes. When the view is created, the adapter is attached at once if it reports
 * itself initialised; otherwise the list is fetched network-first, and the response fills the
 * adapter on the UI thread.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.GetAllUsersForGroupQuery
import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.AddAffiliatesAdapter
import com.mitebex.worktop.network.AppSyncFactory

class AddAffiliatesFragment : DialogFragment() {

    internal lateinit var affiliates: List<GetAllUsersForGroupQuery.User>
    /**
     * Lazy so the adapter is built on first use, after checkCallback (declared later) has been
     * initialised; an eager initializer here would receive it unset.
     */
    private val addAffiliatesAdapter by lazy { AddAffiliatesAdapter(checkCallback) }
    private lateinit var action: (List<String>) -> Unit
    private lateinit var newGroupAction: (List<GetTeamListQuery.Item>) -> Unit
    private var newGroupMode = false

    /**
     * Returns this so it can be chained. action is lateinit, so pressing save in the default mode
     * without calling this first throws.
     */
    fun load(affiliates: List<GetAllUsersForGroupQuery.User>, callback: (List<String>) -> Unit): AddAffiliatesFragment {
        this.affiliates = affiliates
        this.action = callback
        return this
    }

    /**
     * In this mode save hands back the selected team items themselves rather than their ids.
     */
    fun loadForNewGroup(affiliates: List<GetAllUsersForGroupQuery.User>, callback: (List<GetTeamListQuery.Item>) -> Unit): AddAffiliatesFragment {
        this.affiliates = affiliates
        this.newGroupAction = callback
        this.newGroupMode = true
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.appTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_affiliates, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On view recreation with a filled adapter, no refetch happens and the save button is
        // shown directly.
        if (addAffiliatesAdapter.isInitialised()) {
            attachAdapter()
            requireView().findViewById<FloatingActionButton>(R.id.add_affiliate_save).show()
        }
        else {
            AppSyncFactory.getContacts(callback, responseFetcher = AppSyncResponseFetchers.NETWORK_FIRST)
        }
        requireView().findViewById<RecyclerView>(R.id.add_affiliates_rv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<FloatingActionButton>(R.id.add_affiliate_save).setOnClickListener {
            if(newGroupMode) newGroupAction.invoke(addAffiliatesAdapter.getUserList())
            else action.invoke(addAffiliatesAdapter.getIdList())
            dismiss()
        }
    }

    fun getIdList() = addAffiliatesAdapter.getIdList()

    private val callback = object : GraphQLCall.Callback<GetTeamListQuery.Data>() {
        override fun onFailure(e: ApolloException) {
        }

        override fun onResponse(response: Response<GetTeamListQuery.Data>) {
            // If the fragment is no longer attached to an activity, the response is dropped.
            activity?.runOnUiThread {
                // A null data, list or items value ends the chain, leaving the adapter unchanged.
                response.data()?.getTeamList()?.items()?.toMutableList()
                        ?.apply {
                            // Leave out teams that are already affiliates
                            if (::affiliates.isInitialized) for (affiliate in affiliates) {
                                // Affiliates without an id are skipped.
                                val affiliateId = affiliate.resource_id() ?: continue
                                for (item in this) {
                                    // An item matches when its id contains the affiliate id as a
                                    // substring.
                                    if (item.resource_id()?.contains(affiliateId) == true) {
                                        this.remove(item)
                                        // Only the first match per affiliate is removed, and
                                        // breaking out right after removal keeps the loop from
                                        // continuing over the changed list.
                                        break
                                    }
                                }
                            }
                        }?.let {
                            addAffiliatesAdapter.update(it)
                            attachAdapter()
                        }
            }
        }
    }

    /**
     * Called by the adapter to show or hide the save button.
     */
    private var checkCallback : (Boolean) -> Unit = { show ->
        if (show) {
            requireView().findViewById<FloatingActionButton>(R.id.add_affiliate_save).show()
        }
        else {
            requireView().findViewById<FloatingActionButton>(R.id.add_affiliate_save).hide()
        }
    }

    internal fun attachAdapter() {
        // Attaches only once, so a later call does not reset the list that is already shown.
        if (requireView().findViewById<RecyclerView>(R.id.add_affiliates_rv)?.adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.add_affiliates_rv)?.adapter = addAffiliatesAdapter
        }
    }
}
