/*
 * Fetches the user's groups through AppSyncFactory.getMucList and, when the response arrives, adds
 * each group to RecentChats as a chat whose message body is the group description. Only
 * getSubscriptions starts this, and the one shared callback does the rest asynchronously.
 */
package com.mitebex.worktop.jabber

import com.amazonaws.amplify.generated.graphql.GetGroupsOfUserQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.model.RecentChat
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.RecentChats

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Domainpart
import org.jxmpp.jid.parts.Localpart

// To get the list of subscribed groupChats

object SubsHelper {

    private val callback = object : GraphQLCall.Callback<GetGroupsOfUserQuery.Data>() {
        override fun onResponse(response: Response<GetGroupsOfUserQuery.Data>) {

            // Missing data, a missing group list or no groups add no entries, because the safe
            // calls end the chain.
            response.data()?.groupsOfUser?.groups()?.forEach {
                val message = Message()
                message.body = it.group_description()
                message.addExtension(StandardExtensionElement(descriptionTag, descriptionNs))
                val groupAddress = JidCreate.entityBareFrom(Localpart.from(it.group_id()
                        ?: ""), Domainpart.from(jabberMucDomain))
                // Time 0 and the description as body give each group a placeholder entry named by
                // group_name, or empty if that is null.
                RecentChats.addVoidChat(groupAddress,
                        RecentChat(time = 0L, chatName = it.group_name() ?: "", message = message))
            }

        }

        override fun onFailure(e: ApolloException) {}
    }

    fun getSubscriptions() {
        AppSyncFactory.getMucList(callback)
    }

}
