/*
 * Shows the members of a chat group in a list and lets admins add more users to it. The caller
 * passes the group name and id through load before the view is created. onViewCreated then starts
 * a member query. Its callback stores the users in affiliates, recomputes amAdmin, hands both to
 * the adapter, and attaches the adapter to the RecyclerView on the first response. Adding users
 * goes through AddAffiliatesFragment, which calls addUsers. A successful mutation runs
 * reloadAffiliates, which repeats the member query.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.AddUsersToChatRoomMutation
import com.amazonaws.amplify.generated.graphql.GetAllUsersForGroupQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.AffiliatesAdapter
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import type.AddUsersToChatRoomInput

class AffiliatesFragment : SearchableFragment() {

    /**
     * Set only by a member response with a non-null user list; the add button and checkIfIAmAdmin
     * read it, so they rely on such a response having arrived first.
     */
    internal lateinit var affiliates: List<GetAllUsersForGroupQuery.User>

    /**
     * Built on first access, capturing groupId, groupName and amAdmin as they are then; amAdmin is
     * passed again on every update.
     */
    internal val affiliatesAdapter by lazy {
        AffiliatesAdapter(
            requireContext(),
            childFragmentManager,
            groupId,
            groupName,
            amAdmin,
            reloadAffiliates
        )
    }

    private var groupName = ""
    private var groupId = ""
    internal var amAdmin = false

    /**
     * Stores the group in fields and returns this so creation and setup can be chained; it must
     * run before onViewCreated, which uses groupId for the first query.
     */
    fun load(groupName: String, groupId: String): AffiliatesFragment {
        this.groupName = groupName
        this.groupId = groupId
        return this
    }

    override fun onSearchIconClicked() {
        searchThrough(affiliatesAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_affiliates, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val affiliatesRv = requireView().findViewById<RecyclerView>(R.id.affiliates_rv)
        affiliatesRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter is attached only when this query's response arrives, not here.
        AppSyncFactory.getMucMembers(groupId, membersCallback())

        requireView().findViewById<ConstraintLayout>(R.id.affiliates_add).setOnClickListener {
            // amAdmin stays false until a member response marks the current user as an admin of
            // this group.
            if (amAdmin) {
                AddAffiliatesFragment().load(affiliates, addUsers).show(childFragmentManager, null)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please initiate a workflow to add participants",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private var mutationCallback: GraphQLCall.Callback<AddUsersToChatRoomMutation.Data> = object : GraphQLCall.Callback<AddUsersToChatRoomMutation.Data>() {
        override fun onResponse(response: Response<AddUsersToChatRoomMutation.Data>) {
            // Refreshes by querying the members again rather than adding the new users to the list
            // locally.
            reloadAffiliates()
        }

        override fun onFailure(e: ApolloException) {
            // Skips the error report once the fragment is detached from its activity.
            if (context != null && activity != null) {
                activity!!.runOnUiThread { ErrorErrands(requireContext(), e) }
            }
        }
    }
    /**
     * Receives the chosen user ids and builds one mutation for the whole list, using the stored
     * resource and organization ids and this group's id.
     */
    private var addUsers: (List<String>) -> Unit = {
        val mutationInput = AddUsersToChatRoomInput.builder().resource_id(PreferenceFactory.resId)
            .organization_id(PreferenceFactory.orgId)
            .group_id(groupId)
            .user_list(it).build()
        AppSyncFactory.addParticipants(mutationCallback, mutationInput)
        Toast.makeText(requireContext(), "Adding selected users", Toast.LENGTH_SHORT).show()
    }

    private fun membersCallback() =
        object : GraphQLCall.Callback<GetAllUsersForGroupQuery.Data>() {
            override fun onResponse(response: Response<GetAllUsersForGroupQuery.Data>) {
                if (activity != null) {
                    activity!!.runOnUiThread {
                        // The response can arrive after the view is destroyed; the list lookups
                        // below need the view, so nothing is updated then.
                        if (view == null) return@runOnUiThread
                        // A null data object or a null user list leaves the current list as it is.
                        response.data()?.let {
                            it.allUsersForGroup()?.users()?.let { users ->
                                affiliates = users
                                // Admin status is recomputed before update so the adapter gets the
                                // value for the new member list.
                                checkIfIAmAdmin()
                                affiliatesAdapter.update(affiliates, amAdmin)
                                // Attaches the adapter once; later reloads only call update on the
                                // same instance.
                                if (view?.findViewById<RecyclerView>(R.id.affiliates_rv)?.adapter == null) {
                                    view?.findViewById<RecyclerView>(R.id.affiliates_rv)
                                        ?.apply { adapter = affiliatesAdapter }
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                if (activity != null) {
                    activity!!.runOnUiThread {
                        if (context != null) {
                            ErrorErrands(context!!, e)
                        }
                    }
                }
            }
        }

    /**
     * Passed to the adapter so it can trigger a refresh; each call sends a new query with a fresh
     * callback.
     */
    internal var reloadAffiliates: () -> Unit = {
        AppSyncFactory.getMucMembers(groupId, membersCallback())
    }

    internal fun checkIfIAmAdmin() {
        amAdmin = when {
            affiliates.isEmpty() -> false
            else -> {
                // Matches on substring containment, not equality. For example, members (resource
                // id "ab", not admin) and (resource id "xaby", admin) with a stored resId of "ab"
                // give true, because the second id contains "ab" and that member is an admin.
                affiliates.any { affiliate ->
                    val resId = affiliate.resource_id()!!
                    when (resId.contains(PreferenceFactory.resId)) {
                        true -> affiliate.is_admin() == true
                        else -> false
                    }
                }
            }
        }
    }


}
