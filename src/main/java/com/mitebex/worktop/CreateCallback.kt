package com.mitebex.worktop

import android.widget.Toast

import com.amazonaws.amplify.generated.graphql.CreateAdminChatRoomForOrgMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.jabber.SubsHelper
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.util.flipVisibility
import kotlinx.android.synthetic.main.activity_new_group.*

class CreateCallback(val activity: NewGroupActivity) : GraphQLCall.Callback<CreateAdminChatRoomForOrgMutation.Data>() {
    override fun onResponse(response: Response<CreateAdminChatRoomForOrgMutation.Data>) {
        val rsp = response.data()?.createAdminChatRoomForOrg()
        // If data or the result is null, it is handled as a failure so done and add are shown
        // again.
        rsp?.also {
            // The new group reaches recent chats with the next list of groups
            SubsHelper.getSubscriptions()
            // Callbacks can arrive off the main thread, so toast and finish are posted to the UI
            // thread.
            activity.runOnUiThread {

                Toast.makeText(activity, it.status_message(), Toast.LENGTH_SHORT).show()


                activity.finish()
            }
        } ?: onFailure(ApolloException(response.errors().firstOrNull()?.message() ?: "Failed to create group"))
    }

    override fun onFailure(e: ApolloException) {
        // Shows done and add again so the user can retry.
        activity.runOnUiThread {
            ErrorErrands(activity, e)
            flipVisibility(activity.new_group_done, true)
            activity.new_group_add.show()
        }
    }

}
