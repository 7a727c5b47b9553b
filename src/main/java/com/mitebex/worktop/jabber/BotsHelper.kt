/*
 * Loads the organisation's bots through AppSyncFactory and registers each one as a recent chat.
 * getSubscriptions starts the request. The shared callback turns every returned item into a
 * Message whose body is the bot description and stores it with RecentChats.addVoidChat.
 */
package com.mitebex.worktop.jabber

import com.amazonaws.amplify.generated.graphql.GetAllBotsForOrgQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.model.RecentChat
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.RecentChats
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jxmpp.jid.impl.JidCreate

object BotsHelper {
    private val callback = object : GraphQLCall.Callback<GetAllBotsForOrgQuery.Data>() {
        override fun onResponse(response: Response<GetAllBotsForOrgQuery.Data>) {
            // Missing data or items become an empty list, so nothing is added.
            for (it in response.data()?.allBotsForOrg?.items() ?: listOf()) {
                val bodyExt = StandardExtensionElement(descriptionTag, descriptionNs)
                val msg = Message()
                msg.body = it.bot_description()
                msg.addExtension(bodyExt)
                // The JID uses the full keyword, but the chat name is the text after its last '#'.
                // For example, "sales#helper" gives the name "helper".
                RecentChats.addVoidChat(
                    JidCreate.entityBareFrom("${it.keyword()}@$jabberBotDomain"),
                    RecentChat(
                        0L,
                        it.keyword()!!.split("#").last(),
                        msg,
                        0
                    )
                )
            }
        }

        override fun onFailure(e: ApolloException) {
        }
    }

    fun getSubscriptions() {
        AppSyncFactory.getBots(callback)
    }
}
