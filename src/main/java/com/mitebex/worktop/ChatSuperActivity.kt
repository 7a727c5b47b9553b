/*
 * Runs a chat screen for the bare JID passed in the intent. It loads the first page of stored
 * history, shows it through an adapter that a subclass supplies, and wires up the input box, media
 * pickers, swipe-to-reply and the overflow menu. Order matters: onCreate calls backgroundOps, and
 * its history callback sets chatMap before attachListeners and initUi run, because both read
 * chatMap. A picked or inserted file is first shown as a local entry, then uploaded to S3, and is
 * only handed to the subclass's sendFile once the upload reports COMPLETED. Incoming messages and
 * acks from ChatListener are posted to the UI thread and keyed by stanzaId.
 */
package com.mitebex.worktop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mitebex.worktop.adapter.ChatSuperAdapter
import com.mitebex.worktop.helper.S3Callback
import com.mitebex.worktop.interface_.ChatListener
import com.mitebex.worktop.io.MediaSelection
import com.mitebex.worktop.io.contentType
import com.mitebex.worktop.jabber.contentTypeNs
import com.mitebex.worktop.jabber.contentTypeTag
import com.mitebex.worktop.jabber.getContentType
import com.mitebex.worktop.jabber.userName
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.model.OpenGraphMetadata
import com.mitebex.worktop.network.OpenGraphProtocol
import com.mitebex.worktop.network.S3Upload
import com.mitebex.worktop.persistence.ChatHistory
import com.mitebex.worktop.persistence.RecentChats
import com.mitebex.worktop.persistence.SqlCipherHelper
import com.mitebex.worktop.util.clearNotifications
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.showKeyboard
import com.mitebex.worktop.widget.IMEditText
import com.mitebex.worktop.widget.MessageSwipeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import java.io.File
import java.util.UUID
import type.DocUploadEnum

abstract class ChatSuperActivity : SuperActivity(), ChatListener {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance in the process and keyed by
         * chat JID. A draft typed in one chat comes back when that chat is opened again, and the
         * shown code never removes an entry.
         */
        private val inputCacheMap: HashMap<EntityBareJid, String> by lazy { hashMapOf<EntityBareJid, String>() }
    }

    protected val chatName: String by lazy {
        intent.getStringExtra("name") ?: ""
    }
    private val cloudDirectory: String by lazy {
        // Folder prefix passed to S3Upload. For example, chatName "Team" with localpart "team42"
        // gives "Team__team42/".
        chatName + "__" + jid.localpart + "/"
    }
    protected val jid: EntityBareJid by lazy {
        // Everything else is keyed on this value, so the intent must carry a "jid" extra holding a
        // bare JID string.
        JidCreate.entityBareFrom(intent.getStringExtra("jid"))
    }
    /**
     * Same per-chat folder that the clear-media action deletes. When this is null, the four media
     * buttons do nothing.
     */
    private val localDirectory: File? by lazy { getExternalFilesDir(getString(R.string.chatDir) + "/" + jid.localpart) }
    private val mediaSelection: MediaSelection by lazy { MediaSelection(this, lifecycleScope) }

    /**
     * Assigned only when the first history page arrives. The scroll-to-bottom code that reads its
     * size is attached after that point.
     */
    protected lateinit var chatMap: LinkedHashMap<String, ChatEntry>
    protected lateinit var ogMetadata: OpenGraphMetadata
    /**
     * Reply target: set by a swipe, and cleared when send is tapped or the thread preview is
     * closed.
     */
    protected var parentMessage: Message? = null
    /**
     * Lazy, so the subclass's getAdapter runs on first use rather than while the base class is
     * being constructed.
     */
    protected val chatAdapter: ChatSuperAdapter by lazy { getAdapter() }

    abstract fun getAdapter(): ChatSuperAdapter

    open fun sendTypingStatus() {}
    /**
     * Set false only by the OpenGraph callback once metadata for the typed text has arrived.
     */
    protected var hideOg = true
    /**
     * Posts to the UI thread because the history callback may arrive on another thread. chatMap is
     * set first because attachListeners and initUi both read it.
     */
    private var onChatHistoryReceived: (map: LinkedHashMap<String, ChatEntry>) -> Unit = {
        runOnUiThread {
            chatMap = it
            attachListeners()
            initUi()
        }
    }
    /**
     * Uses the adapter's current item count as the offset for the next older page. With 40 items
     * shown it asks from offset 40, and an empty result adds nothing.
     */
    protected var previousPage: () -> Unit = {
        ChatHistory.get(jid, chatAdapter.itemCount) {
            runOnUiThread {
                if (it.isNotEmpty()) {
                    chatAdapter.addAll(it)
                }
            }
        }
    }
    abstract fun sendText(input: String)
    /**
     * Builds an outgoing Message with a random stanzaId and a content-type extension. It inserts
     * it at once so the file appears before the upload ends, then uploads. The same stanzaId and
     * time later go to sendFile, and false marks the entry as outgoing, unlike incoming entries.
     */
    private var addFileToUi: (file: File) -> Unit = { file ->
        val cte = contentType(this, file)
        val time = System.currentTimeMillis()
        val element = cte
            .let {
                StandardExtensionElement.builder(contentTypeTag, contentTypeNs)
                    .setText(it.toString()).build()
            }
        val stanzaId = UUID.randomUUID().toString()
        val chatEntry = Message().apply {
            to = jid
            body = file.name
            this.stanzaId = stanzaId
            addExtension(element)
        }
            .let { ChatEntry(time, it, false) }
        runOnUiThread {
            chatAdapter.insert(stanzaId, chatEntry)
        }
        upload(stanzaId, time, file)
    }

    /**
     * Passed to S3Upload as its failure callback and posts a toast to the UI thread.
     */
    private val failCallback: () -> Unit = {
        runOnUiThread {
            Toast.makeText(this, "Failed to send file", Toast.LENGTH_SHORT).show()
        }
    }

    abstract fun sendFile(input: String, type: ContentTypeEnum, stanzaId: String, time: Long)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        backgroundOps()

    }

    /**
     * When this activity is the root of its task, the database and XMPP connection are initialized
     * here before history is read.
     */
    private fun backgroundOps() {
        clearNotifications(applicationContext, jid)

        if (isTaskRoot) {
            SqlCipherHelper.init()
            XmppSession.newConnection()
        }

        RecentChats.markRead(jid)
        // Offset 0 requests the first page, and the result goes to onChatHistoryReceived.
        ChatHistory.get(jid, 0, onChatHistoryReceived)
    }

    fun attachListeners() {
        findViewById<ImageView>(R.id.chat_popup_menu).setOnClickListener {
            PopupMenu(this, it).apply {
                menuInflater.inflate(R.menu.chat_popup, menu)
                setOnMenuItemClickListener {
                    navHelper(it.itemId)
                    true
                }
                show()
            }
        }
        findViewById<RecyclerView>(R.id.chat_rv).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is true while the list is not at its end, so the
                // jump-to-bottom button shows only then.
                if (recyclerView.canScrollVertically(1)) {
                    findViewById<FloatingActionButton>(R.id.chat_bottom).show()
                } else {
                    findViewById<FloatingActionButton>(R.id.chat_bottom).hide()
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.chat_bottom).setOnClickListener {
            // Jumps to the last index of chatMap, for example index 29 for 30 entries.
            findViewById<RecyclerView>(R.id.chat_rv).scrollToPosition(chatMap.size - 1)
            findViewById<FloatingActionButton>(R.id.chat_bottom).hide()
        }
        findViewById<IMEditText>(R.id.chat_input).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (!s.isNullOrEmpty()) {
                    sendTypingStatus()
                }
                // Stores even an empty string, so clearing the box also clears the saved draft.
                inputCacheMap[jid] = s.toString()

                run {
                    // Whitespace-only text counts as empty: the send button is hidden and the
                    // multimedia buttons are shown.
                    val isChatTextEmpty = s == null || s.isEmpty() || s.isBlank()
                    findViewById<ImageView>(R.id.chat_send).flipVisibility(!isChatTextEmpty)
                    findViewById<ConstraintLayout>(R.id.chat_multimedia).flipVisibility(
                        isChatTextEmpty
                    )
                    // hideOg takes the returned value right away, and the callback may later set
                    // it false and show the preview card. When the return value is true, the card
                    // is hidden at once.
                    hideOg = OpenGraphProtocol.hideOgLayout(lifecycleScope, s.toString(), {
                        ogMetadata = it
                        hideOg = false
                        runOnUiThread {
                            findViewById<TextView>(R.id.chat_og_title)?.text = it.title
                            findViewById<TextView?>(R.id.chat_og_desc)?.text = it.desc
                            Glide.with(applicationContext).load(it.image)
                                .placeholder(R.drawable.ic_sync).into(findViewById<ImageView>(R.id.chat_og_iv))
                            findViewById<CardView>(R.id.chat_og_card)?.flipVisibility(true)
                        }
                    })

                    if (hideOg)
                        findViewById<CardView>(R.id.chat_og_card).flipVisibility(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // When the list shrinks (e.g. the keyboard opens) while near the end, keep the latest message in view
        findViewById<RecyclerView>(R.id.chat_rv).addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->

            if (bottom > oldBottom || bottom == oldBottom) {
                return@addOnLayoutChangeListener
            }
            // With no items there is no position to scroll to.
            if (chatAdapter.itemCount == 0) {
                return@addOnLayoutChangeListener
            }
            val visible =
                (findViewById<RecyclerView>(R.id.chat_rv).layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
            // Only follows the end when the user is near it. With 50 items, a last visible
            // position of 48 gives 2 and scrolls, while 47 gives 3 and leaves the list where it
            // is.
            if (chatAdapter.itemCount - visible > 2) {
                return@addOnLayoutChangeListener
            }
            findViewById<RecyclerView>(R.id.chat_rv).smoothScrollToPosition(chatMap.size - 1)
        }
        findViewById<ImageView>(R.id.chat_gallery).setOnClickListener {
            // The chat folder is passed as the place where picked or captured media is stored.
            localDirectory?.run {
                mediaSelection.init(MediaSelection.Operation.GALLERY, this)
            }
        }
        findViewById<ImageView>(R.id.chat_img_capture).setOnClickListener {
            localDirectory?.run {
                mediaSelection.init(MediaSelection.Operation.IMAGE_CAPTURE, this)
            }
        }
        findViewById<ImageView>(R.id.chat_video_capture).setOnClickListener {
            localDirectory?.run {
                mediaSelection.init(MediaSelection.Operation.VIDEO_CAPTURE, this)
            }
        }
        findViewById<ImageView>(R.id.chat_record_audio).setOnClickListener {
            localDirectory?.run {
                mediaSelection.init(MediaSelection.Operation.RECORD_AUDIO, this)
            }
        }
        findViewById<AppBarLayout>(R.id.chat_appbar).setOnClickListener {
            navHelper(R.id.chat_info)
        }
        findViewById<ImageView>(R.id.chat_send).setOnClickListener {
            // Trimmed text is passed, so surrounding spaces never reach sendText.
            if (it.isEnabled) {
                val text = findViewById<IMEditText>(R.id.chat_input).text.toString()
                sendText(text.trim())
            }
            // The reply context is dropped after every tap, whether or not text was sent.
            if (parentMessage != null) {
                parentMessage = null
                findViewById<ConstraintLayout>(R.id.chat_thread).flipVisibility(false)
            }
        }
        // Content inserted through the keyboard takes the same show-then-upload path as picked
        // media.
        findViewById<IMEditText>(R.id.chat_input).setOnImageInsertListener {
            addFileToUi(it)
        }
        findViewById<ImageView>(R.id.chat_thread_close).setOnClickListener {
            parentMessage = null
            findViewById<ConstraintLayout>(R.id.chat_thread).flipVisibility(false)
        }
    }

    fun navHelper(menuItem: Int) {
        when (menuItem) {
            R.id.chat_clear -> {
                AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to clear messages in this chat?")
                    .setPositiveButton(
                        "clear"
                    ) { _, _ ->
                        SqlCipherHelper.clearChat(jid, chatName)
                        // Clears the adapter as well as calling clearChat, so the list on screen
                        // is emptied right away.
                        chatAdapter.clear()
                    }
                    .setNegativeButton("cancel", null)
                    .create()
                    .apply {
                        this.window?.setBackgroundDrawableResource(
                            R.drawable.shape_modal
                        )
                    }
                    .show()
            }
            R.id.chat_clear_media -> {
                AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to delete media in this chat?")
                    .setPositiveButton(
                        "clear"
                    ) { _, _ ->
                        CoroutineScope(Dispatchers.IO).launch {
                            getExternalFilesDir(
                                getString(R.string.chatDir) + "/" + jid.localpart
                            )?.deleteRecursively()
                        }
                    }
                    .setNegativeButton("cancel", null)
                    .create()
                    .apply {
                        this.window?.setBackgroundDrawableResource(
                            R.drawable.shape_modal
                        )
                    }
                    .show()
            }
            R.id.chat_info -> {
                // Started with request code 0, so its result also reaches onActivityResult.
                startActivityForResult(Intent(this, ChatInfoActivity::class.java).apply {
                    putExtra("jid", jid.asUnescapedString())
                    putExtra("name", chatName)
                }, 0)
            }
        }
    }

    open fun initUi() {
        findViewById<TextView>(R.id.chat_name).text = chatName
        findViewById<RecyclerView>(R.id.chat_rv).adapter = chatAdapter

        val swipeHelper = MessageSwipeHelper(this)
        // Swiping a row makes that message the reply target, fills the thread preview and opens
        // the keyboard.
        swipeHelper.setCallback { position ->
            parentMessage = chatAdapter.getItem(position = position)
            // A message with no sender is labelled "You".
            val f: String? = parentMessage?.from?.run { userName() } ?: "You"
            val t =
                if (parentMessage?.getContentType() == ContentTypeEnum.TEXT) parentMessage?.body else parentMessage?.getContentType().toString()
            findViewById<TextView>(R.id.chat_thread_sender).text = f
            findViewById<TextView>(R.id.chat_thread_body).text = t
            findViewById<ConstraintLayout>(R.id.chat_thread).flipVisibility(true)
            findViewById<IMEditText>(R.id.chat_input).requestFocus()
            showKeyboard(findViewById<IMEditText>(R.id.chat_input))
        }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.chat_rv))

        // Restores the draft. setText fires afterTextChanged, which refreshes the send and
        // multimedia buttons and the link preview for the restored text.
        findViewById<IMEditText>(R.id.chat_input).setText(inputCacheMap[jid])
        // Opens at the newest message when history is not empty.
        if (chatMap.size > 0) {
            (findViewById<RecyclerView>(R.id.chat_rv).layoutManager as? LinearLayoutManager)?.scrollToPosition(
                chatMap.size - 1
            )
        }
        findViewById<ImageView>(R.id.chat_og_iv).clipToOutline = true
    }

    /**
     * Synchronized serializes calls coming from connection threads, and the insert itself is
     * posted to the UI thread.
     */
    @Synchronized
    override fun newIncomingMsg(message: Message) {
        runOnUiThread {
            chatAdapter.run {
                ChatEntry(System.currentTimeMillis(), message, true).apply {
                    insert(message.stanzaId, this)
                }
            }
        }
    }

    @Synchronized
    override fun newIncomingAck(message: Message) {
        runOnUiThread {
            ChatEntry(System.currentTimeMillis(), message, true).apply {
                // The ack is rebuilt as an entry stamped with the current time and replaces the
                // item keyed by its stanzaId.
                chatAdapter.notifyItemModified(message.stanzaId.toString(), this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Forwarded so MediaSelection can continue its pending operation once the permission
        // answer arrives.
        mediaSelection.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are passed on, along with their requestCode, and a cancelled
            // picker is ignored.
            mediaSelection.getFile(data, requestCode, addFileToUi)
        }
    }

    fun upload(stanzaId: String, time: Long, file: File) {
        // The content type is worked out here and captured, so sendFile later gets the same type
        // the pending entry showed.
        val callback = uploadCallback(stanzaId, time, contentType(this, file))
        S3Upload(
            this,
            DocUploadEnum.CHAT_MEDIA,
            file,
            callback,
            failCallback,
            cloudDirectory
        )
    }

    /**
     * Each upload gets its own callback, which carries the stanzaId, time and type of the matching
     * pending entry.
     */
    private fun uploadCallback(
        stanzaId: String,
        time: Long,
        cte: ContentTypeEnum,
    ): S3Callback {
        return object : S3Callback() {
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                Log.i(this@ChatSuperActivity.javaClass.simpleName, (bytesCurrent).toString())
            }

            override fun onStateChanged(id: Int, state: TransferState?) {
                if (state == TransferState.COMPLETED) {
                    // url comes from S3Callback and is used once the transfer is COMPLETED. Other
                    // states only end up in this check.
                    sendFile(url, cte, stanzaId, time)
                    Log.i(javaClass.simpleName, url)
                }
            }

            /**
             * Failure only shows a toast and logs, and the pending entry stays in the list.
             */
            override fun onError(id: Int, ex: Exception?) {
                runOnUiThread {
                    Toast.makeText(this@ChatSuperActivity, "Upload failed", Toast.LENGTH_SHORT)
                        .show()
                }
                Log.i(this@ChatSuperActivity.javaClass.simpleName, ex?.message ?: "")
            }

        }
    }

    override fun onBackPressed() {
        // As task root, the dashboard is opened first with coldStart false, so going back does not
        // just close the task.
        if (isTaskRoot) {
            startActivity(Intent(this, DashActivity::class.java).putExtra("coldStart", false))
        }
        super.onBackPressed()
    }
}
