/*
 * Exercises the bot chat end to end and its parsing rules on their own. The end-to-end tests sign
 * in, wait until the stored recent chats hold the two seed bots, and switch the dashboard to the
 * Bots tab. They then drive a bot through its choice chips, the overflow sheet, the date and text
 * pickers and a chart reply. The isolated tests build BotChatActivity straight from an intent and
 * feed it parsed messages, map the choice action attribute to ChoiceAction, and push chart JSON
 * into the bar and line chart widgets. XmppSession, the AWS client and the SqlCipher database are
 * shared state, closed around each test.
 */
package com.mitebex.worktop

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.google.android.material.chip.Chip
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.mitebex.worktop.adapter.ChatAdapter
import com.mitebex.worktop.fragment.BotChoicesFragment
import com.mitebex.worktop.interface_.OnQueryListener
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.jabber.contentChoicesItemNs
import com.mitebex.worktop.jabber.contentChoicesItemTag
import com.mitebex.worktop.jabber.getChoiceAction
import com.mitebex.worktop.model.ChoiceAction
import com.mitebex.worktop.model.RecentChat
import com.mitebex.worktop.persistence.RecentChats
import com.mitebex.worktop.persistence.SqlCipherHelper
import com.mitebex.worktop.widget.BarChart
import com.mitebex.worktop.widget.LineChart
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.util.PacketParserUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The bot chat against the backend stand-in's bot component, and the rules the bot chat rests on. */
@RunWith(RobolectricTestRunner::class)
class BotTest {

    // The database object outlives a test while Robolectric closes its file: each test opens its own
    @Before
    @After
    fun closeSession() {
        // Running both before and after means a test starts clean even if an earlier test in the
        // same process left a session or the database open.
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
        SqlCipherHelper.close()
    }

    /**
     * Every child of the chip group is cast to Chip. The list is rebuilt on each call, so callers
     * see only the chips shown at that moment.
     */
    private fun chips(bot: BotChatActivity) = bot.findViewById<ChipGroup>(R.id.bot_choices_chips).children.map { it as Chip }.toList()

    private fun chip(bot: BotChatActivity, text: String): Chip {
        // Choices arrive with a bot reply, so the wait lets the chip appear before it is returned
        // for clicking.
        waitUntil { chips(bot).any { it.text == text } }
        return chips(bot).first { it.text == text }
    }

    private fun bodies(bot: BotChatActivity): List<String> {
        val adapter = bot.findViewById<RecyclerView>(R.id.bot_rv).adapter as ChatAdapter
        // Reads each message body from the chat adapter in display order. The non-null assertion
        // fails if a position has no item.
        return (0 until adapter.itemCount).map { adapter.getItem(it)!!.body }
    }

    private fun sheet(bot: BotChatActivity): BotChoicesFragment {
        waitUntil { bot.supportFragmentManager.fragments.any { it is BotChoicesFragment } }
        // single() fails if more than one choices sheet is attached.
        return bot.supportFragmentManager.fragments.filterIsInstance<BotChoicesFragment>().single()
    }

    /**
     * Only the newest body is compared, so an earlier message with the same text does not end the
     * wait.
     */
    private fun waitForReply(bot: BotChatActivity, body: String) = waitUntil { bodies(bot).last() == body }

    /** The bots the app has stored, read as the Bots tab reads them. */
    private fun storedBots(): Set<String> {
        var names: Set<String>? = null
        // RecentChats answers through the listener on the database thread. names stays null until
        // the answer lands, and only then does the wait below end.
        RecentChats.get(object : OnQueryListener {
            override fun onRecentChatsReceived(recentChatMap: LinkedHashMap<EntityBareJid, RecentChat>) {
                names = recentChatMap.values.map { it.chatName }.toSet()
            }
        }, RecentChats.Mode.BOTS)
        waitUntil { names != null }
        return names!!
    }

    /** Taps the dashboard's Bots tab once the app has stored the seed bots, and waits for it to list them. */
    private fun botsTab(dash: DashActivity): RecyclerView {
        // Each poll issues a fresh read, until exactly the two seed bots are stored.
        waitUntil { storedBots() == setOf("helpdesk", "salesdash") }
        // The dashboard opens on the tab last shown in this process; a fresh start shows the chats
        val nav = dash.findViewById<BottomNavigationView>(R.id.dash_bottom_nav)
        // Selecting the chats item first makes the Bots selection a real change even when the
        // dashboard reopened on the Bots tab.
        nav.selectedItemId = R.id.nav_recent_chats
        nav.selectedItemId = R.id.nav_bots
        // The switch runs on the main looper, then the tab's read on the one database thread, in call order
        shadowOf(Looper.getMainLooper()).idle()
        // This read is queued behind the tab's own read, so when it returns, the tab's answer has
        // been delivered too.
        storedBots()
        return seedBotsListed(dash)
    }

    /** Waits for the dashboard's Bots tab to list the seed bots, and returns its list. */
    private fun seedBotsListed(dash: DashActivity): RecyclerView {
        // Tag "3" is where the dashboard keeps the Bots tab fragment. requireView throws if that
        // fragment has no view yet.
        val list = dash.supportFragmentManager.findFragmentByTag("3")!!.requireView().findViewById<RecyclerView>(R.id.chats_rv)
        // Both the row count and the set of names must match, so an extra or duplicated row keeps
        // the wait going.
        waitUntil { list.adapter?.itemCount == 2 && list.texts(R.id.chats_name).toSet() == setOf("helpdesk", "salesdash") }
        return list
    }

    @Test
    fun botsTabOpensAFlowThroughChoicesPickersAndAChart() {
        val dash = dashboardOf("dev@lumen.example", "Dev#2024")
        val bots = botsTab(dash.get())
        // The row is found by name, since the order of the list is not asserted.
        bots.row(bots.texts(R.id.chats_name).indexOf("helpdesk")).performClick()
        // The system pauses the dashboard under the chat it opens
        dash.pause()
        val bot = followTo(BotChatActivity::class.java)
        waitUntil { bot.findViewById<View>(R.id.bot_start).visibility == View.VISIBLE }
        bot.findViewById<View>(R.id.bot_start).performClick()

        chip(bot, "Raise a ticket").performClick()
        waitUntil { chips(bot).size == 7 }
        // As in the framing test below, the first chip opens the sheet when the choices do not all
        // fit as chips.
        chips(bot)[0].performClick()
        val sheet = sheet(bot)
        waitUntil { sheet.requireView().findViewById<RecyclerView>(R.id.bot_choices_rv).childCount == 6 }
        sheet.requireView().findViewById<RecyclerView>(R.id.bot_choices_rv).getChildAt(2).performClick()
        chip(bot, "Pick a date").performClick()
        // The newest body is the bot's next prompt, so the body before it is the sheet entry that
        // was sent.
        assertEquals("Network", bodies(bot).dropLast(1).last())
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month index 2 is the third month, which the
        // expected reply shows as 03.
        picker.updateDate(2024, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForReply(bot, "Noted: since 2024/03/05. Please describe the problem.")

        chip(bot, "Type it").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputEditText>(R.id.text_input_et)!!.setText("VPN drops")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForReply(bot, "Ticket raised: VPN drops")

        // The last chip restarts the flow, as the framing test checks, so the ticket menu is
        // offered again.
        chips(bot).last().performClick()
        chip(bot, "My tickets").performClick()
        // A chart reply arrives as a JSON body, so only its opening is matched.
        waitUntil { bodies(bot).last().startsWith("{\"title\":\"My tickets\"") }
        val rows = bot.findViewById<RecyclerView>(R.id.bot_rv)
        // The newest item is bound by hand into a holder built for the pie row layout, and the
        // chart data is read from that holder's view.
        val row = rows.adapter!!.createViewHolder(rows, R.layout.item_chat_in_pie)
        rows.adapter!!.bindViewHolder(row, rows.adapter!!.itemCount - 1)
        val pie = row.itemView.findViewById<PieChart>(R.id.chat_pie).data as PieData
        assertEquals("My tickets", pie.dataSets[0].label)
        assertEquals(listOf(2f, 1f, 5f), pie.dataSets[0].values.map { it.y })
    }

    @Test
    fun botsStayListedOnTheBotsTabAfterTheDashboardPausesAndResumes() {
        val dash = dashboardOf("dev@lumen.example", "Dev#2024")
        val bots = botsTab(dash.get())
        dash.pause().resume()
        // One database thread answers in call order: the tab's own re-read is answered before this one
        storedBots()
        shadowOf(Looper.getMainLooper()).idle()
        // The list is read after idling so the adapter update from the tab's re-read has been
        // applied.
        assertEquals(setOf("helpdesk", "salesdash"), bots.texts(R.id.chats_name).toSet())
    }

    @Test
    fun botsStoredWhileTheBotsTabShowsAreListedThereAndNeverOnTheChatsTab() {
        val first = signIn("dev@lumen.example", "Dev#2024")
        botsTab(first)
        // The logout item asks for confirmation, and confirming it leads back to the login screen.
        first.navHelper(R.id.dash_logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        followTo(LoginActivity::class.java)
        // The dashboard opens again on the Bots tab, before the new session stores the bots
        val dash = signIn("dev@lumen.example", "Dev#2024")
        seedBotsListed(dash)
        val chats = dash.supportFragmentManager.findFragmentByTag("0")!!.requireView().findViewById<RecyclerView>(R.id.chats_rv)
        // Comparing against an empty list means a failure prints any bot names that leaked onto
        // the chats tab.
        assertEquals(emptyList<String>(), chats.texts(R.id.chats_name).filter { it == "helpdesk" || it == "salesdash" })
    }

    @Test
    fun botReplyArrivingWithNoChatOpenIsStored() {
        val dash = signedIn("dev@lumen.example", "Dev#2024")
        dash.findViewById<BottomNavigationView>(R.id.dash_bottom_nav).selectedItemId = R.id.nav_recent_chats
        // As the bot chat's Start button sends it, with no bot chat open when the reply comes
        XmppSession.instance!!.sendStanza(Message(JidCreate.from("helpdesk@worktop_im_bot"), "Start").apply { type = Message.Type.chat })
        // The reply is stored under the bot's bare address. The wait ends once any stored entry
        // comes from the bot rather than from the signed-in user.
        waitUntil { history("helpdesk@worktop_im_bot").values.any { it.message.from?.asBareJid().toString() == "helpdesk@worktop_im_bot" } }
    }

    private fun openBot(): BotChatActivity {
        // No sign-in runs here, so the providers and the database are started directly before the
        // activity is built from an intent naming the bot.
        startProviders()
        SqlCipherHelper.init()
        val intent = Intent(Intent.ACTION_MAIN).putExtra("jid", "rules@worktop_im_bot").putExtra("name", "rules")
        val bot = Robolectric.buildActivity(BotChatActivity::class.java, intent).setup().get()
        waitUntil { bot.findViewById<RecyclerView>(R.id.bot_rv).adapter != null }
        return bot
    }

    /**
     * System.nanoTime gives each parsed message its own id, even when two carry the same choices.
     */
    private fun botMessage(choices: String) = PacketParserUtils.parseMessage(PacketParserUtils.getParserFor(
        "<message xmlns='jabber:client' from='rules@worktop_im_bot' id='${System.nanoTime()}' type='chat'><body>b</body>" +
            "<content_choices xmlns='content:choices'>$choices</content_choices></message>"))

    @Test
    fun choicesAreFramedByBackAndRestartAndMoreThanFourUnfoldIntoTheSheet() {
        val bot = openBot()
        bot.newIncomingMsg(botMessage("<choice xmlns='content:choices:item'>A</choice><choice xmlns='content:choices:item'>B</choice>"))
        waitUntil { chips(bot).size == 4 }
        // The back and restart chips carry no text, so the two outer entries compare as empty
        // strings.
        assertEquals(listOf("", "A", "B", ""), chips(bot).map { it.text.toString() })
        chips(bot).last().performClick()
        waitUntil { bodies(bot).last() == "Restart" }

        // Three choices plus back and restart make five entries, more than four. The first chip
        // opens a sheet holding all five, and its first entry sends Back.
        bot.newIncomingMsg(botMessage("<choice xmlns='content:choices:item'>A</choice>".repeat(3)))
        waitUntil { chips(bot).size == 6 }
        chips(bot)[0].performClick()
        val sheet = sheet(bot)
        waitUntil { sheet.requireView().findViewById<RecyclerView>(R.id.bot_choices_rv).childCount == 5 }
        sheet.requireView().findViewById<RecyclerView>(R.id.bot_choices_rv).getChildAt(0).performClick()
        waitUntil { bodies(bot).last() == "Back" }
    }

    @Test
    fun choiceActionsParseOnlyTheirExactNames() {
        // Builds a choice element with the action attribute only when value is non-null, then
        // reads the action back.
        fun action(value: String?) = StandardExtensionElement.builder(contentChoicesItemTag, contentChoicesItemNs)
            .apply { value?.let { addAttribute("action", it) } }.setText("x").build().getChoiceAction()
        assertEquals(ChoiceAction.DATE, action("DATE"))
        assertEquals(ChoiceAction.TIME, action("TIME"))
        assertEquals(ChoiceAction.TEXTINPUT, action("TEXTINPUT"))
        // Only the exact upper-case names map. A lower-case name or a missing attribute yields
        // null.
        assertNull(action("date"))
        assertNull(action(null))
    }

    @Test
    fun chartJsonReachesTheChartDataSets() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().build()
        val bar = BarChart(context, attrs)
        // For the bar chart, every entry's single point goes into one dataset, and the entry's
        // label is kept as that bar's data, so the second bar carries South.
        bar.setData(JSONObject("""{"dataset":[{"label":"North","data":{"x":1,"y":120}},{"label":"South","data":{"x":2,"y":95}}]}"""))
        assertEquals(1, (bar.data as BarData).dataSets.size)
        val bars = (bar.data as BarData).dataSets[0].values
        assertEquals(listOf(1f to 120f, 2f to 95f), bars.map { it.x to it.y })
        assertEquals("South", bars[1].data)
        val line = LineChart(context, attrs)
        // For the line chart, each labelled entry becomes its own dataset, with data given as an
        // array of points.
        line.setData(JSONObject("""{"dataset":[{"label":"2023","data":[{"x":1,"y":80}]},{"label":"2024","data":[{"x":1,"y":90},{"x":2,"y":105}]}]}"""))
        val sets = (line.data as LineData).dataSets
        assertEquals(listOf("2023", "2024"), sets.map { it.label })
        assertEquals(listOf(90f, 105f), sets[1].values.map { it.y })
    }
}
