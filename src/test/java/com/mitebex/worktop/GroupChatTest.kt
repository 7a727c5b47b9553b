/*
 * Signs in as one account, with other accounts connected as XMPP peers, and tests group messaging,
 * chat info, participant management and group creation through the app's own screens. Private
 * helpers open a named chat from the dashboard list, send text, reach the participants page
 * through chat info, and pick people in the add-participants sheet. Each helper waits for the view
 * it needs before touching it. Peers are kept in a list so close can disconnect them after each
 * test, and then close the XMPP session, the encrypted database and the sign-in.
 */
package com.mitebex.worktop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.amplify.generated.graphql.CreateAdminChatRoomForOrgMutation
import com.amazonaws.amplify.generated.graphql.DeleteUserFromChatRoomMutation
import type.DeleteUserFromChatRoomInput
import com.amazonaws.mobile.client.AWSMobileClient
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.mitebex.worktop.fragment.AddAffiliatesFragment
import com.mitebex.worktop.fragment.AffiliatesFragment
import com.mitebex.worktop.jabber.SubsHelper
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.SqlCipherHelper
import com.mitebex.worktop.widget.IMEditText
import com.mitebex.worktop.widget.KeyValue
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Group chat, conversation info, participants, creating a group. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private val peers = mutableListOf<Peer>()
    /**
     * Every Peer made through this function is recorded, so close can disconnect it.
     */
    private fun peer(resId: String, password: String, name: String) = Peer(resId, password, name).also { peers += it }

    @After
    fun close() {
        peers.forEach { it.conn.disconnect() }
        XmppSession.close()
        SqlCipherHelper.close()
        AWSMobileClient.getInstance().signOut()
    }

    private fun open(dash: DashActivity, name: String): GroupChatActivity {
        val list = dash.findViewById<RecyclerView>(R.id.chats_rv)
        // Rows are found by their displayed name and clicked by that index. A name appearing twice
        // would resolve to the first match.
        waitUntil { name in list.texts(R.id.chats_name) }
        list.row(list.texts(R.id.chats_name).indexOf(name)).performClick()
        // Waiting for the message list's adapter makes sure the conversation is bound before a
        // test sends messages or counts them.
        return followTo(GroupChatActivity::class.java).also { g ->
            waitUntil { g.findViewById<RecyclerView>(R.id.chat_rv).adapter != null }
        }
    }

    private fun send(chat: ChatSuperActivity, text: String) {
        chat.findViewById<IMEditText>(R.id.chat_input).setText(text)
        chat.findViewById<View>(R.id.chat_send).performClick()
    }

    /** The group's participants page, opened from the chat's app bar as a person would. */
    private fun participants(chat: ChatSuperActivity): AffiliatesFragment {
        // navHelper with chat_info follows the same path as the app-bar item. The participants
        // page is a fragment inside ChatInfoActivity that can be attached before its view exists.
        chat.navHelper(R.id.chat_info)
        val info = followTo(ChatInfoActivity::class.java)
        waitUntil { info.supportFragmentManager.fragments.any { it is AffiliatesFragment && it.view != null } }
        return info.supportFragmentManager.fragments.filterIsInstance<AffiliatesFragment>()[0]
    }

    /**
     * Before the adapter is set, this returns an empty list instead of failing, so waits on the
     * list size can poll it right away.
     */
    private fun AffiliatesFragment.names() = requireView().findViewById<RecyclerView>(R.id.affiliates_rv)
        .let { rv -> if (rv.adapter == null) emptyList() else rv.texts(R.id.contacts_name) }

    private fun AffiliatesFragment.choose(name: String, option: String) {
        // A row click opens an options dialog. The option is then clicked by its position among
        // the adapter items' strings.
        requireView().findViewById<RecyclerView>(R.id.affiliates_rv).row(names().indexOf(name)).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val options = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        dialog.listView.performItemClick(null, options.indexOf(option), 0)
    }

    /** Team members picked in the add-participants sheet of the given activity. */
    private fun pick(activity: FragmentActivity, vararg names: String) {
        // The sheet may be attached to the activity itself or as a child of one of its fragments,
        // so both levels are searched. Waiting for the adapter makes sure names are listed before
        // any of them is clicked.
        waitUntil { activity.supportFragmentManager.fragments.plus(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .any { it is AddAffiliatesFragment && it.view?.findViewById<RecyclerView>(R.id.add_affiliates_rv)?.adapter != null } }
        val sheet = activity.supportFragmentManager.fragments.plus(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<AddAffiliatesFragment>()[0]
        val rv = sheet.requireView().findViewById<RecyclerView>(R.id.add_affiliates_rv)
        names.forEach { rv.row(rv.texts(R.id.add_affiliate_name).indexOf(it)).performClick() }
        // Save commits every picked person at once.
        sheet.requireView().findViewById<FloatingActionButton>(R.id.add_affiliate_save).performClick()
    }

    @Test
    fun groupMessagesReachMembersAndTheirAnswersShowLive() {
        val asha = peer("asha01", "xmpp-asha-5Hq2", "Asha Rao")
        val group = open(signedIn("ravi@lumen.example", "Ravi#2024"), "Engineering")
        // Waits until the subtitle reports two, so the group is ready before the test sends
        // anything.
        waitUntil { group.findViewById<TextView>(R.id.chat_subtitle).text.startsWith("2 ") }
        val rv = group.findViewById<RecyclerView>(R.id.chat_rv)
        val before = rv.adapter!!.itemCount
        send(group, "Hello team")
        // Delivery is checked from both sides: the peer's inbox gets the stanza, and the stored
        // history marks the last message as acknowledged.
        waitUntil { asha.inbox.any { "Hello team" in it.toXML("").toString() } }
        waitUntil { history("engteam@conference.worktop_im_node").values.last().acknowledged }
        MultiUserChatManager.getInstanceFor(asha.conn)
            .getMultiUserChat(JidCreate.entityBareFrom("engteam@conference.worktop_im_node")).sendMessage("Welcome Ravi")
        // Two rows are added, the sent message and the reply. The reply comes last and shows the
        // peer's display name as its sender.
        waitUntil { rv.adapter!!.itemCount == before + 2 }
        assertEquals("Asha Rao", rv.row(before + 1).findViewById<TextView>(R.id.chat_tv_sender).text.toString())
        assertEquals("Welcome Ravi", history("engteam@conference.worktop_im_node").values.last().message.body)
        // A message in the group that is open raises no notification. A message in another group
        // produces one that carries that group's name.
        assertTrue(notified().isEmpty())
        MultiUserChatManager.getInstanceFor(asha.conn)
            .getMultiUserChat(JidCreate.entityBareFrom("allhands@conference.worktop_im_node")).sendMessage("Town hall at 5")
        waitUntil { notified() == listOf("Lumen All Hands") }
        // The input box stays visible because this account is still a member.
        assertEquals(View.VISIBLE, group.findViewById<View>(R.id.chat_box).visibility)
    }

    @Test
    fun chatInfoShowsThePersonAndTheMediaPage() {
        signedIn("ravi@lumen.example", "Ravi#2024")
        // ChatActivity is started directly, with the peer's jid and display name as extras.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent()
            .putExtra("jid", "asha01@worktop_im_node").putExtra("name", "Asha Rao")).setup().get()
        waitUntil { chat.findViewById<RecyclerView>(R.id.chat_rv).adapter != null }
        chat.navHelper(R.id.chat_info)
        val info = followTo(ChatInfoActivity::class.java)
        // The mail field fills in once the member's details have loaded.
        waitUntil { info.findViewById<KeyValue>(R.id.member_mail)?.mEditText?.text.toString() == "asha@lumen.example" }
        assertEquals("Asha Rao", info.findViewById<TextView>(R.id.chat_info_title).text)
        val tabs = info.findViewById<com.google.android.material.tabs.TabLayout>(R.id.chat_info_tabs)
        assertEquals(listOf("Member info", "Media"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A value given in a layout shows as the field's text
        val given = KeyValue(info, Robolectric.buildAttributeSet().addAttribute(R.attr.value, "Pune").build())
        assertEquals("Pune", given.mEditText.text.toString())
    }

    @Test
    fun newGroupWithPickedPeopleAppearsInRecentChats() {
        val dash = signedIn("ravi@lumen.example", "Ravi#2024")
        dash.navHelper(R.id.dash_create_group)
        val form = followTo(NewGroupActivity::class.java)
        // Done is tapped once before any subject is entered. The flow must still reach creation
        // after the details are filled in below.
        form.findViewById<View>(R.id.new_group_done).performClick()
        form.findViewById<TextInputEditText>(R.id.new_group_subject).setText("Launch crew")
        form.findViewById<TextInputEditText>(R.id.new_group_desc).setText("Release day")
        form.findViewById<View>(R.id.new_group_add).performClick()
        pick(form, "Meera Iyer", "Dev Shah")
        // Each picked person shows up as one chip.
        assertEquals(2, form.findViewById<ChipGroup>(R.id.new_group_chips).childCount)
        form.findViewById<View>(R.id.new_group_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Group Launch crew created" }
        assertTrue(form.isFinishing)
        val participants = participants(open(dash, "Launch crew"))
        // Three participants: the creator plus the two people picked.
        waitUntil { participants.names().size == 3 }
    }

    @Test
    fun ownerAddsRemovesAndHandsOverThenLosesAdminActions() {
        val dash = signedIn("ravi@lumen.example", "Ravi#2024")
        // The group is created through the GraphQL API, not the UI. On a response,
        // SubsHelper.getSubscriptions runs before the chat is opened, and a failure is rethrown so
        // the test fails.
        AppSyncFactory.createMuc("Ops", null, listOf("meera03"), object : GraphQLCall.Callback<CreateAdminChatRoomForOrgMutation.Data>() {
            override fun onResponse(response: Response<CreateAdminChatRoomForOrgMutation.Data>) = SubsHelper.getSubscriptions()
            override fun onFailure(e: ApolloException) = throw e
        })
        val group = open(dash, "Ops")
        val people = participants(group)
        // Two members, the creator and the one listed at creation. amAdmin must be true before the
        // admin actions below are tried.
        waitUntil { people.names().size == 2 && people.amAdmin }
        people.requireView().findViewById<View>(R.id.affiliates_add).performClick()
        pick(people.requireActivity(), "Dev Shah")
        waitUntil { "Dev Shah" in people.names() }
        people.choose("Dev Shah", "Remove")
        waitUntil { "Dev Shah" !in people.names() }
        // Handing over ownership asks for confirmation, and once it is confirmed this account is
        // no longer admin.
        people.choose("Meera Iyer", "Make group owner")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !people.amAdmin }
        people.requireView().findViewById<View>(R.id.affiliates_add).performClick()
        // Without admin rights, the add button shows this toast instead of opening the sheet.
        assertEquals("Please initiate a workflow to add participants", ShadowToast.getTextOfLatestToast())

        var left = false
        // The account removes itself through the API. The group id is the local part of the chat's
        // jid, and left is set by the callback and polled by waitUntil.
        AppSyncFactory.removeAffiliate(object : GraphQLCall.Callback<DeleteUserFromChatRoomMutation.Data>() {
            override fun onResponse(response: Response<DeleteUserFromChatRoomMutation.Data>) { left = true }
            override fun onFailure(e: ApolloException) = throw e
        }, DeleteUserFromChatRoomInput.builder().group_id(group.intent.getStringExtra("jid")!!.substringBefore("@")).user_id("ravi02").build())
        waitUntil { left }
        group.finish()
        val again = open(dash, "Ops")
        // When reopened after removal, the chat hides its input box.
        waitUntil { again.findViewById<View>(R.id.chat_box).visibility != View.VISIBLE }
    }
}
