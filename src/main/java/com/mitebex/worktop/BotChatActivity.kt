/*
 * Runs a chat screen with a bot over XMPP: it loads the stored history, shows it in a
 * RecyclerView, and turns the choice items carried in the newest message into chips that answer
 * the bot by sending text. onCreate subscribes this activity to ChatHelper as its listener, and
 * onAttachedToWindow asks ChatHistory for past entries. When the history arrives,
 * onChatHistoryReceived stores chatMap and builds the UI on the UI thread. Incoming messages that
 * arrive before then are dropped. Chips whose item has an action attribute open a date, time or
 * text dialog, and the result of that dialog is sent as plain text.
 */
package com.mitebex.worktop

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.mitebex.worktop.adapter.ChatAdapter
import com.mitebex.worktop.fragment.BotChoicesFragment
import com.mitebex.worktop.interface_.ChatListener
import com.mitebex.worktop.jabber.ChatHelper
import com.mitebex.worktop.jabber.choiceActionAttr
import com.mitebex.worktop.jabber.contentChoicesItemNs
import com.mitebex.worktop.jabber.contentChoicesItemTag
import com.mitebex.worktop.jabber.contentChoicesNs
import com.mitebex.worktop.jabber.contentChoicesTag
import com.mitebex.worktop.jabber.getChoiceAction
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ChoiceAction
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.persistence.ChatHistory
import com.mitebex.worktop.persistence.RecentChats
import com.mitebex.worktop.util.clearNotifications
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.getColour
import com.mitebex.worktop.widget.ProfileBadgeView
import java.util.Calendar
import java.util.UUID
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jxmpp.jid.impl.JidCreate

class BotChatActivity : SuperActivity(), ChatListener {
    /**
     * Falls back to an empty string when the "name" extra is missing; the value is used for the
     * header, the badge and every outgoing send.
     */
    internal val chatName by lazy { intent.getStringExtra("name") ?: "" }
    /**
     * Parsed lazily on first access, which happens in onCreate through ChatHelper.subscribe.
     */
    internal val jid by lazy { JidCreate.entityBareFrom(intent.getStringExtra("jid")) }
    /**
     * Assigned only by onChatHistoryReceived, so any read before the history callback would throw;
     * newIncomingMsg checks isInitialized for this reason.
     */
    internal lateinit var chatMap: LinkedHashMap<String, ChatEntry>
    /**
     * The adapter captures whatever chatMap instance exists on first access, so its first use is
     * in initUi, after the history map has been assigned.
     */
    internal val chatAdapter by lazy {
        ChatAdapter(
            this,
            jid.localpart,
            chatMap,
            supportFragmentManager
        ) {}
    }

    private val botChoicesFragment by lazy { BotChoicesFragment() }

    /**
     * The map is assigned on the calling thread, while initUi and the badge drawing are posted to
     * the UI thread because they touch views.
     */
    private var onChatHistoryReceived: (LinkedHashMap<String, ChatEntry>) -> Unit =
        {
            chatMap = it
            runOnUiThread {
                initUi()
                val badge = findViewById<ProfileBadgeView>(R.id.bot_badge)
                badge.drawBadge(chatName, jid.localpart.toString(), chatName)
            }
        }

    /**
     * The same random id string keys the message sent through ChatHelper and the adapter entry.
     * Outgoing entries are flagged false, while incoming ones in newIncomingMsg are flagged true.
     */
    var send: (String) -> Unit = {
        val id = UUID.randomUUID()
        val timestamp = System.currentTimeMillis()
        ChatHelper.send(
            jid,
            chatName,
            it,
            ContentTypeEnum.TEXT,
            id.toString(),
            timestamp,
            null
        ) { msg ->
            val chatEntry = ChatEntry(timestamp, msg, false)
            // If the RecyclerView cannot be found, the safe call skips the insert and the sent
            // message is not shown.
            findViewById<RecyclerView>(R.id.bot_rv)?.post {
                chatAdapter.insert(id.toString(), chatEntry)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bot_chat)
        // Registers this activity as the ChatListener so newIncomingMsg and newIncomingAck are
        // called; onDestroy undoes this with unsubscribe.
        ChatHelper.subscribe(jid, this, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatHelper.unsubscribe(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loading starts only once the window is attached, after setContentView, so the views
        // exist by the time the history callback runs initUi.
        backgroundOps()
    }

    private fun backgroundOps() {
        RecentChats.markRead(jid)
        ChatHistory.get(jid, 0, onChatHistoryReceived)
        clearNotifications(applicationContext, jid)
    }

    internal fun initUi() {
        findViewById<TextView>(R.id.bot_name).text = chatName
        findViewById<RecyclerView>(R.id.bot_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.bot_rv).adapter = chatAdapter
        // With no history, only the Start button is offered; otherwise the chips are rebuilt from
        // the newest stored message.
        if (chatMap.isEmpty()) {
            findViewById<Button>(R.id.bot_start).flipVisibility(true)
        } else {
            // The last key of a LinkedHashMap is the most recently inserted entry. If its message
            // is null, no chips are built.
            val msg = chatMap[chatMap.keys.last()]?.message
            msg?.let {
                // The offered choices are framed by a "Back" and a "Restart" entry
                val extension = it.getExtension<StandardExtensionElement>(contentChoicesTag, contentChoicesNs)
                // The 2 is only an initial capacity. Back and Restart are always added, so the
                // list holds the server items plus two, for example three items give five entries.
                val choices = ArrayList<StandardExtensionElement>(2)
                choices.add(StandardExtensionElement.builder(contentChoicesItemTag, contentChoicesItemNs).setText("Back").build())
                if (extension != null) {
                    try {
                        // A failure while reading the items is logged and swallowed, so Back and
                        // Restart are still shown.
                        choices.addAll(extension.getElements(contentChoicesItemTag, contentChoicesItemNs))
                    } catch (e: Throwable) {
                        Log.e("TryCatch", e.stackTraceToString())
                    }
                }
                choices.add(StandardExtensionElement.builder(contentChoicesItemTag, contentChoicesItemNs).setText("Restart").build())
                choicesUiUpdate(choices)
            }
        }
        findViewById<Button>(R.id.bot_start).setOnClickListener {
            send("Start")
        }
        // The list opens scrolled to its newest entry.
        findViewById<RecyclerView>(R.id.bot_rv).scrollToPosition(chatMap.size - 1)
        findViewById<RecyclerView>(R.id.bot_rv).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is true while there is more content below, and only then
                // is the jump-to-bottom button shown.
                if (recyclerView.canScrollVertically(1))
                    findViewById<FloatingActionButton>(R.id.bot_bottom).show()
                else
                    findViewById<FloatingActionButton>(R.id.bot_bottom).hide()
            }
        })
        findViewById<FloatingActionButton>(R.id.bot_bottom).setOnClickListener {
            findViewById<RecyclerView>(R.id.bot_rv).scrollToPosition(chatMap.size - 1)
            findViewById<FloatingActionButton>(R.id.bot_bottom).hide()
        }
    }


    /**
     * Replaces all chips with one chip per entry. The first entry gets an undo icon and the last
     * gets a restart icon, both without text; the entries in between show their text. Items
     * without an action attribute send their text, so the framing chips send "Back" and "Restart".
     */
    private fun newChoices(choices: List<StandardExtensionElement>) {
        findViewById<ChipGroup>(R.id.bot_choices_chips).removeAllViews()
        for ((i, choice) in choices.withIndex()) {
            val chip = Chip(this)
            if (i == 0) {
                chip.setChipIconResource(R.drawable.ic_undo)
                chip.setTextStartPadding(0f)
                chip.setTextEndPadding(0f)
            } else if (i == choices.lastIndex) {
                chip.setChipIconResource(R.drawable.ic_restart)
                chip.setTextStartPadding(0f)
                chip.setTextEndPadding(0f)
            } else {
                chip.text = choice.text
            }
            // The presence of the attribute alone decides the branch; chipAction then resolves the
            // action, which may be null.
            if (choice.attributes.containsKey(choiceActionAttr)) {
                chipAction(chip, choice)
            } else {
                chip.setOnClickListener {
                    send(choice.text)
                }
            }
            primaryStyle(chip)
            findViewById<ChipGroup>(R.id.bot_choices_chips).addView(chip)
        }
        // More than four entries means more than two server items, for example 3 items give 5
        // entries. In that case an unfold chip is put first, and it opens the full list in
        // BotChoicesFragment.
        if (choices.size > 4) {
            val chip = Chip(this)
            chip.setChipIconResource(R.drawable.ic_unfold)
            primaryStyle(chip)
            chip.setOnClickListener {
                botChoicesFragment.load(choices, supportFragmentManager, choicesFragCallback)
            }
            chip.setTextStartPadding(0f)
            chip.setTextEndPadding(0f)
            findViewById<ChipGroup>(R.id.bot_choices_chips).addView(chip, 0)
        }
    }

    /**
     * Picks both the click task and the icon from the resolved action. A null action shows the
     * error icon, and clicking it does nothing because task is null.
     */
    private fun chipAction(chip: Chip, choice: StandardExtensionElement) {
        val action = choice.getChoiceAction()

        val task = when (action) {
            ChoiceAction.DATE -> pickDate
            ChoiceAction.TIME -> pickTime
            ChoiceAction.TEXTINPUT -> textDialog
            null -> null
        }

        val icon = when (action) {
            ChoiceAction.DATE -> R.drawable.ic_calendar
            ChoiceAction.TIME -> R.drawable.ic_time_field
            ChoiceAction.TEXTINPUT -> R.drawable.ic_keyboard
            null -> R.drawable.ic_error
        }
        chip.setOnClickListener {
            task?.invoke()
        }
        chip.setChipIconResource(icon)
    }

    /**
     * Called when an entry is picked in BotChoicesFragment. It closes the sheet first and then
     * dispatches the same way the inline chips do.
     */
    private var choicesFragCallback: (chip: StandardExtensionElement) -> Unit = {
        if (botChoicesFragment.isVisible) botChoicesFragment.dismiss()
        if (it.attributes.containsKey(choiceActionAttr)) {
            val action = it.getChoiceAction()
            when (action) {
                ChoiceAction.DATE -> pickDate.invoke()
                ChoiceAction.TIME -> pickTime.invoke()
                ChoiceAction.TEXTINPUT -> textDialog.invoke()
                else -> {} // Do Nothing
            }
        } else {
            send.invoke(it.text)
        }
    }
    /**
     * Hides the Start button and shows the chip group before rebuilding the chips, so a
     * conversation with choices never shows Start.
     */
    private var choicesUiUpdate: (List<StandardExtensionElement>) -> Unit = {
        findViewById<Button>(R.id.bot_start).flipVisibility(false)
        findViewById<ChipGroup>(R.id.bot_choices_chips).flipVisibility(true)
        newChoices(it)
    }

    private var pickDate: () -> Unit = {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, y, m, d ->
                val dateBuilder = StringBuilder()
                dateBuilder.append("$y/")
                // DatePickerDialog months are zero-based, hence the +1. For example, month index 0
                // and day 5 produce "/01/05".
                dateBuilder.append(stringify(m + 1) + "/")
                dateBuilder.append(stringify(d))
                send(dateBuilder.toString())
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
    private var pickTime: () -> Unit = {
        val calendar = Calendar.getInstance()
        TimePickerDialog(
            this,
            { _, h, m ->
                val timeBuilder = StringBuilder()
                // The dialog is in 24-hour mode and the seconds are fixed to "00", so hour 9 and
                // minute 5 are sent as "09:05:00".
                timeBuilder.append(stringify(h) + ":")
                timeBuilder.append(stringify(m) + ":")
                timeBuilder.append("00")
                send(timeBuilder.toString())
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }
    /**
     * Sends only when the positive button is pressed. An empty field still sends an empty string,
     * because only a null Editable is skipped.
     */
    private var textDialog: () -> Unit = {
        val view = LayoutInflater.from(this).inflate(R.layout.fragment_text_input, null, false)
        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .setPositiveButton(
                "send"
            ) { _, _ ->
                view.findViewById<TextInputEditText>(R.id.text_input_et).text?.let { send(it.toString()) }
            }
            .setNegativeButton("cancel", null)
            .create()
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
        alertDialog.setOnShowListener {
            // Focus is requested in the show listener so the input field is ready as soon as the
            // dialog appears.
            view.findViewById<TextInputEditText>(R.id.text_input_et).requestFocus()
        }
        alertDialog.show()
    }

    /**
     * Zero-pads values with a single character, so 7 becomes "07" and 12 stays "12".
     */
    internal fun stringify(input: Int): String {
        return if (input.toString().length == 1) "0$input" else input.toString()
    }

    private fun primaryStyle(chip: Chip) {
        chip.setChipIconTintResource(R.color.colorPrimary)
        chip.setChipBackgroundColorResource(R.color.color_primary_alpha)
        chip.setTextColor(getColour(this, R.color.colorPrimary))
    }

    /**
     * The body is posted to the UI thread, where chatMap and the views are read. The message is
     * ignored until the history has set chatMap.
     */
    @Synchronized
    override fun newIncomingMsg(message: Message) {
        runOnUiThread {
            if (!::chatMap.isInitialized) return@runOnUiThread
            val id = message.stanzaId
            val timestamp = System.currentTimeMillis()
            val chatEntry = ChatEntry(timestamp, message, true)
            // The entry is keyed by the stanza id. A message without a choices extension still
            // replaces the chips with only Back and Restart.
            chatAdapter.insert(id, chatEntry)
            // The offered choices are framed by a "Back" and a "Restart" entry
            val extension = message.getExtension<StandardExtensionElement>(contentChoicesTag, contentChoicesNs)
            val choices = ArrayList<StandardExtensionElement>(2)
            choices.add(StandardExtensionElement.builder(contentChoicesItemTag, contentChoicesItemNs).setText("Back").build())
            if (extension != null) {
                try {
                    choices.addAll(extension.getElements(contentChoicesItemTag, contentChoicesItemNs))
                } catch (e: Throwable) {
                    Log.e("TryCatch", e.stackTraceToString())
                }
            }
            choices.add(StandardExtensionElement.builder(contentChoicesItemTag, contentChoicesItemNs).setText("Restart").build())
            choicesUiUpdate(choices)
        }
    }

    /**
     * Replaces the adapter entry keyed by the acknowledged stanza id with a new entry that is
     * stamped with the current time.
     */
    @Synchronized
    override fun newIncomingAck(message: Message) {
        runOnUiThread {
            val currTimeStamp = System.currentTimeMillis()
            val chatEntry = ChatEntry(currTimeStamp, message, true)
            chatAdapter.notifyItemModified(message.stanzaId.toString(), chatEntry)
        }
    }
}
