/*
 * Fetches organization details and the team list through two AppSync queries and exposes the
 * results as public arrays. callAppSyncQueries starts both queries. Each success callback fills
 * its arrays and then reports to keepTrackOfCallbacks, which calls onOrgDataFetched once, after
 * both queries have succeeded at least once. A failed query is only recorded with Crashlytics, so
 * the listener is not called and the arrays keep their earlier values.
 */
package com.mitebex.worktop.helper

import android.content.Context
import com.amazonaws.amplify.generated.graphql.GetOrganizationDetailsQuery
import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitebex.worktop.interface_.OnOrgDataFetched
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory

class LiveOrgData(private val mContext: Context, private val onOrgDataFetched: OnOrgDataFetched?) {

    /**
     * Ensures the listener runs at most once, even if a query answers again after both have
     * arrived.
     */
    private var interfaceCalled = false
    var designations: Array<String> = emptyArray()
    var departments: Array<String> = emptyArray()
    var locations: Array<String> = emptyArray()

    var teamIds: Array<String> = emptyArray()
    var teamNames: Array<String> = emptyArray()

    private var teamList: ArrayList<GetTeamListQuery.Item> = ArrayList()

    /**
     * Success counts per query: index 0 is organization details and index 1 is the team list.
     */
    private val callbacksReceived = arrayOf(0, 0)

    /**
     * Calling this again reissues both queries; later answers overwrite the arrays but never call
     * the listener a second time.
     */
    fun callAppSyncQueries() {
        AppSyncFactory.getLiveOrgData(orgDetailsCallback())
        AppSyncFactory.getContacts(teamMembersCallback())
    }


    private fun orgDetailsCallback() = object : GraphQLCall.Callback<GetOrganizationDetailsQuery.Data>() {
        // This locks only the anonymous callback object; the shared counter is guarded by
        // keepTrackOfCallbacks, which locks the LiveOrgData instance.
        @Synchronized
        override fun onResponse(response: Response<GetOrganizationDetailsQuery.Data>) {
            locations =
                response.data()?.organizationDetails?.org_location()?.toTypedArray() ?: emptyArray()
            designations =
                response.data()?.organizationDetails?.designation()?.toTypedArray() ?: emptyArray()
            departments =
                response.data()?.organizationDetails?.department()?.toTypedArray() ?: emptyArray()

            keepTrackOfCallbacks(0)
        }

        override fun onFailure(e: ApolloException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }



    private fun teamMembersCallback() = object : GraphQLCall.Callback<GetTeamListQuery.Data>() {

        @Synchronized
        override fun onResponse(response: Response<GetTeamListQuery.Data>) {
            teamList = ArrayList(response.data()?.teamList?.items() ?: emptyList())

            // One extra slot holds the current user at index 0; for example, three team items give
            // arrays of size 4, with members at indices 1 to 3.
            val size = (response.data()?.teamList?.items()?.size ?: 0) + 1

//            team names and ids are extracted separately from team list
//            Add current user name and id at the first index
            teamNames = Array(size) { "" }
            teamIds = Array(size) { "" }

            teamNames[0] = PreferenceFactory.name
            teamIds[0] = PreferenceFactory.resId

            val teamListItems = response.data()?.teamList?.items() ?: emptyList()

//            Add team members name and id from list to their respective arrays
            for (i in teamListItems.indices) {
                teamNames[i + 1] = teamListItems[i].resource_name().toString()
                teamIds[i + 1] = teamListItems[i].resource_id().toString()
            }

            keepTrackOfCallbacks(1)
        }

        override fun onFailure(e: ApolloException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @Synchronized // both queries answer on their own threads
    private fun keepTrackOfCallbacks(position: Int) {
        callbacksReceived[position] += 1

        val allCallbacksReceived = callbacksReceived.all { it > 0 }

        // The check and the flag update run under the same lock, so simultaneous final answers
        // cannot both call the listener.
        if (allCallbacksReceived && !interfaceCalled) {
            onOrgDataFetched?.onOrgDataFetched()
            interfaceCalled = true
        }
    }
}
