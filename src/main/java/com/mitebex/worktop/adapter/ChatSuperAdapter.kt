/*
 * Renders chat messages in a RecyclerView, keyed by stanza id, and picks a binder for each row:
 * reply, image, link, video, audio, document, bar, line, pie chart or plain text. chatMap holds
 * the entries and keyList holds their display order, so adapter positions index keyList and both
 * must be changed together through insert, addAll and clear. Document downloads run on OkHttp and
 * are tracked in the companion downloadingKeys map, which every adapter instance shares. Download
 * callbacks post back to the main thread and call notifyItemModified, which rebinds the row.
 * insert appends new messages at the bottom, addAll prepends older pages, and binding row 0 asks
 * for the previous page.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.mitebex.worktop.PlayerActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.YtPlayerActivity
import com.mitebex.worktop.fragment.ImageFragment
import com.mitebex.worktop.io.FileFactory
import com.mitebex.worktop.jabber.contentParentNs
import com.mitebex.worktop.jabber.getContentOg
import com.mitebex.worktop.jabber.getContentType
import com.mitebex.worktop.jabber.userName
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.model.ContentTypeEnum
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.util.copyToClipboard
import com.mitebex.worktop.util.flipVisibility
import com.mitebex.worktop.util.openLink
import com.mitebex.worktop.widget.BarChart
import com.mitebex.worktop.widget.LineChart
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.util.PacketParserUtils
import org.json.JSONObject
import org.jxmpp.jid.parts.Localpart

/**
 * onCreateViewHolder is not defined here, so a subclass inflates the row layouts; any view id that
 * a layout lacks leaves that ChatHolder field null, and the binder that needs it does nothing.
 */
abstract class ChatSuperAdapter(protected val mContext: Context,
                                private val chatId: Localpart,
                                protected var chatMap: LinkedHashMap<String, ChatEntry>,
                                private val fm:FragmentManager,
                                private val previousPage: () -> Unit,
) : RecyclerView.Adapter<ChatSuperAdapter.ChatHolder>() {
    /**
     * Stays null until the adapter is attached; insert reads its layout manager to decide whether
     * to auto-scroll.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * Formats only hours and minutes, for example 14:05, with no date part.
     */
    private val today = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Built from chatMap's keys in the map's iteration order at construction; from then on only
     * insert, addAll and clear keep it in step with chatMap.
     */
    protected var keyList: ArrayList<String> = ArrayList(chatMap.keys)
    private var fileFactory = FileFactory(mContext)
    private var okHttpClient: OkHttpClient = OkHttpClient()

    /**
     * Resolves the row's stanza id through keyList, binds the content, then the time, the
     * long-press copy action and the time view's visibility.
     */
    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val stanzaId = keyList[position]
        // Throws if keyList holds an id that chatMap lacks, so the two collections must stay
        // paired.
        val item = chatMap[stanzaId]!!

        val contentType = item.message.getContentType()

        when {
            // The reply check comes first, so a message with a parent extension is drawn as a
            // reply whatever its own content type is.
            item.message.hasExtension(contentParentNs) -> bindReply(item, holder)
            else -> when (contentType) {
                ContentTypeEnum.IMAGE -> bindImage(item, holder,fm)
                ContentTypeEnum.LINK -> bindLink(item.message, holder)
                ContentTypeEnum.VIDEO -> bindVideo(item, holder)
                ContentTypeEnum.AUDIO -> bindAudio(item, holder)
                ContentTypeEnum.DOC -> bindDocument(keyList[position], item, holder)
                ContentTypeEnum.BAR_CHART -> bindBarChart(item, holder)
                ContentTypeEnum.LINE_CHART -> bindLineChart(item, holder)
                // The pie binder gets parsed JSON here, while the bar and line binders parse the
                // body themselves through chartData.
                ContentTypeEnum.PIE_CHART -> bindPieChart(chartData(item), holder)
                ContentTypeEnum.TEXT -> {
                    // Text rows scroll inside the view, and tapping them passes the time view to
                    // flipVisibility.
                    holder.textView?.movementMethod = ScrollingMovementMethod()
                    holder.textView?.text = item.message.body
                    holder.textView?.setOnClickListener {
                        holder.timeTextView?.let { flipVisibility(it, true) }
                    }
                }
                else -> {
                }
            }
        }
        // Runs for every content type, after the type-specific binding.
        bindTime(item, holder)

        // Copies whatever the text view currently shows: the body for text and links, the file
        // name for audio and documents.
        holder.textView?.setOnLongClickListener {
            copyToClipboard(holder.textView.text.toString(), mContext)
            true
        }
        // Text rows pass true only for the last position, so adding a row changes the old last
        // row, which is why insert rebinds it.
        if (contentType == ContentTypeEnum.TEXT)
            holder.timeTextView?.let { flipVisibility(it, position == itemCount - 1) }
        else
            holder.timeTextView?.let { flipVisibility(it, true) }

        // Row 0 is the top of the list, where addAll prepends older pages; previousPage runs every
        // time row 0 is bound, so it can be called more than once for the same page.
        if (position == 0)
            previousPage.invoke()
    }

    /**
     * Counts chatMap rather than keyList; the two sizes must match or bindings read the wrong ids.
     */
    override fun getItemCount(): Int {
        return chatMap.size
    }

    private fun bindTime(item: ChatEntry, holder: ChatHolder) {
        holder.timeTextView?.text = today.format(item.time)
        // Messages addressed to this resource get no delivery status icon
        if (item.message.to?.contains(PreferenceFactory.resId) == true)
            return
        // An acknowledged message shows the done icon, and a pending one shows the clock icon.
        val statusIcon = if (item.acknowledged) R.drawable.ic_done else R.drawable.ic_time
        holder.timeTextView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, statusIcon, 0)
    }

    private fun bindLink(
        message: Message,
        item: ChatHolder,
    ) {
        // Stays empty when no token parses as a URL, and the click handler then gets that empty
        // value.
        var url = ""
        for (s in message.body.split(" ")) {
            try {
                URL(s)
                url = s
            } catch (e: MalformedURLException) {
                continue
            }
            // Reached only after a token parses, because a parse failure jumps to continue first.
            break
        }
        item.itemView.setOnClickListener {
            // youtu.be short links go to the YouTube player path, and every other URL goes to
            // openLink.
            if (url.contains("youtu.be"))
                bindYouTube(url)
            else
                openLink(url, mContext)
        }
        // The title, description and preview image come from the message's OpenGraph content, not
        // from the URL itself.
        val openGraph = message.getContentOg()
        item.linkTitle?.text = openGraph.title
        item.linkDesc?.text = openGraph.desc
        item.textView?.text = message.body

        if (item.imageView != null)
            Glide.with(mContext.applicationContext).load(openGraph.image)
                .into(item.imageView)
    }

    private fun bindYouTube(body: String) {
        val videoId = body.split("/").last()
        // API 24 and newer use the in-app player; older versions try the vnd.youtube scheme and
        // ignore any failure to start it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val intent = Intent(mContext, YtPlayerActivity::class.java)
            intent.putExtra("id", videoId)
            mContext.startActivity(intent)
        } else
            try {
                val vid = "vnd.youtube:$videoId"
                val intent = Intent("android.intent.action.VIEW", Uri.parse(vid))
                mContext.startActivity(intent)
            } catch (ignore: Exception) {
            }
    }

    private fun bindVideo(
        item: ChatEntry,
        holder: ChatHolder,
    ) {
        if (holder.imageView != null)
            // Only acknowledged videos get a thumbnail, which Glide takes from the first frame of
            // the remote URL.
            if (item.acknowledged) {
                val f = "/" + chatId
                // Takes the last path segment, turns '+' into a space and keeps the text after the
                // last "__"; for example, ".../abc__my+clip.mp4" gives "my clip.mp4".
                val filename = item.message.body.split("/").last().replace("+", " ").split("__").last()
                val file = File(mContext.getExternalFilesDir(mContext.getString(R.string.chatDir) + f), filename)
                Glide.with(mContext.applicationContext)
                    .load(item.message.body)
                    .frame(0)
                    .into(holder.imageView)

                // The player receives both the local File, as a Serializable extra, and the remote
                // URL; the local file may not exist yet.
                holder.imageView.setOnClickListener {
                    val intent = Intent(mContext, PlayerActivity::class.java)
                    intent.putExtra("file", file)
                    intent.putExtra("url", item.message.body)
                    mContext.startActivity(intent)
                }
            } else {
                // Clears the image and the listener so a recycled holder shows nothing from its
                // previous message.
                holder.imageView.setImageDrawable(null)
                holder.imageView.setOnClickListener(null)
            }
    }

    private fun bindAudio(item: ChatEntry, holder: ChatHolder) {
        val f = "/" + chatId
        // Uses the same name derivation as bindVideo, so the shown name is also the local file
        // name under the chat's folder.
        val filename = item.message.body.split("/").last().replace("+", " ").split("__").last()
        val file = File(mContext.getExternalFilesDir(mContext.getString(R.string.chatDir) + f), filename)
        holder.textView?.text = filename
        holder.docDlButton?.setImageResource(R.drawable.exo_ic_audiotrack)
        // Playback is only offered once the message is acknowledged, and the listener is otherwise
        // cleared so recycled rows can't start a player.
        if (item.acknowledged) {
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, PlayerActivity::class.java)
                intent.putExtra("file", file)
                intent.putExtra("url", item.message.body)
                mContext.startActivity(intent)
            }
        } else
            holder.itemView.setOnClickListener(null)
    }

    private fun bindImage(
        item: ChatEntry,
        holder: ChatHolder,
        fm:FragmentManager,
    ) {
        if (holder.imageView != null)
            if (item.acknowledged) {
                val f = "/" + chatId
                // Unlike the other media binders, keeps the raw last path segment, with no '+' or
                // "__" handling.
                val filename = item.message.body.split("/").last()
                val file = File(mContext.getExternalFilesDir(mContext.getString(R.string.chatDir) + f), filename)
                // A downloaded local copy is preferred over loading the remote URL.
                if (file.isFile && file.exists())
                    Glide.with(mContext.applicationContext)
                        .load(file)
                        .into(holder.imageView)
                else
                    Glide.with(mContext.applicationContext)
                        .load(item.message.body)
                        .into(holder.imageView)
                holder.imageView.setOnClickListener {
                    // The viewer gets both the local file and the remote URL, whichever of them is
                    // usable.
                    ImageFragment()
                        .load(file)
                        .load(item.message.body)
                        .show(fm, null)
                }
            } else {
                holder.imageView.setImageDrawable(null)
                holder.imageView.setOnClickListener(null)
            }
    }

    private fun bindDocument(
        stanzaId: String,
        item: ChatEntry,
        holder: ChatHolder,
    ) {
        // The folder comes from the recipient's localpart rather than from chatId, unlike the
        // other media binders.
        val folder = "/${item.message.to?.localpartOrNull ?: ""}"
        // Read once when the row is bound; the click listener uses this value, so the download
        // path rebinds the row to refresh it.
        val isDownloading = downloadingKeys[stanzaId] ?: false
        // The file on disk keeps the "__" prefix, while the shown name strips it:
        // "abc__report+v2.pdf" is stored as "abc__report v2.pdf" and shown as "report v2.pdf".
        val filename = item.message.body.split("/").last().replace("+", " ")
        val name = filename.split("__").last()
        val file = File(mContext.getExternalFilesDir(mContext.getString(R.string.chatDir) + folder), filename)
        holder.textView?.text = name
        // Missing is checked before downloading, so the arrow stays until the callback's sink
        // creates the file, then the sync icon shows until the flag is cleared.
        holder.docDlButton?.setImageResource(
                if (!file.exists())
                    R.drawable.ic_arrow_downward
                else if (isDownloading)
                    R.drawable.ic_sync
                else
                    R.drawable.ic_attachment)
        // Opens an existing file when no download is running, starts a download when the file is
        // missing, and ignores taps while a download is running.
        holder.itemView.setOnClickListener {
            if (file.exists() && !isDownloading)
                fileFactory.openFile(file)
            else if (!isDownloading)
                downloadFile(file, item.message.body, stanzaId)
        }
    }

    private fun bindReply(
        item: ChatEntry,
        holder: ChatHolder,
    ) {
        // The cast throws if the extension isn't a StandardExtensionElement; its text is the
        // parent message's XML, which is parsed back into a Message.
        val contentParentExt = item.message.getExtension(contentParentNs) as StandardExtensionElement
        val pck: Message = PacketParserUtils.parseMessage(PacketParserUtils.getParserFor(contentParentExt.text))
        val contentType = pck.getContentType()
        // A non-text parent is summarised by its content type's name instead of its body.
        val parentText = if(contentType == ContentTypeEnum.TEXT) pck.body else contentType.toString()
        val from = pck.from ?: item.message.from
        // Uses the parent's sender, then the reply's sender, then "You" when both are null.
        val sender = from?.userName() ?: "You"
        // ConstraintLayout width 0 means spread and 1 means wrap; for a parent "hello there" (11
        // characters) and a reply "ok" (2), the parent view wraps and the reply view spreads.
        val bodyLargerThanWidget = parentText.length > item.message.body.length

        holder.itemView.findViewById<TextView>(R.id.chat_parent_body).apply {
            val parentParams = layoutParams as ConstraintLayout.LayoutParams

            val contentParams =
                holder.itemView.findViewById<TextView>(R.id.chat_tv).layoutParams as
                    ConstraintLayout.LayoutParams

            if (bodyLargerThanWidget) {
                parentParams.matchConstraintDefaultWidth = 1
                contentParams.matchConstraintDefaultWidth = 0
            } else {
                parentParams.matchConstraintDefaultWidth = 0
                contentParams.matchConstraintDefaultWidth = 1
            }
            // Assigning the params back is what makes the views lay out again with the new widths.
            layoutParams = parentParams
            holder.itemView.findViewById<TextView>(R.id.chat_tv).layoutParams = contentParams
        }
        holder.itemView.findViewById<TextView>(R.id.chat_parent_sender).text = sender
        holder.itemView.findViewById<TextView>(R.id.chat_parent_body).text = parentText
        holder.itemView.findViewById<TextView>(R.id.chat_tv).text = item.message.body
    }

    private fun bindBarChart(
        item: ChatEntry,
        holder: ChatHolder,
    ) {
        // Fed by chartData, so a body that isn't JSON gets chartData's built-in sample.
        holder.barChart?.setData(chartData(item))
    }

    private fun bindLineChart(
        item: ChatEntry,
        holder: ChatHolder,
    ) {
        holder.lineChart?.setData(chartData(item))
    }

    private fun bindPieChart(
        chartJSON: JSONObject,
        holder: ChatHolder,
    ) {
        // Needs "title" and a "dataset" array whose items have a "label" and a numeric "data"; any
        // error is logged and the chart is left as it was.
        try {
            val title = chartJSON.getString("title")
            val pie = PieData()

            val dataset = chartJSON.getJSONArray("dataset")
            val pieEntries = ArrayList<PieEntry>(dataset.length())

            for (i in 0 until dataset.length()) {
                val dataPoint = dataset.getJSONObject(i)
                val label = dataPoint.getString("label")
                val data = dataPoint.getDouble("data").toFloat()
                pieEntries.add(PieEntry(data, label))
            }

            val dataSet = PieDataSet(pieEntries, title)
            dataSet.setColors(ColorTemplate.createColors(ColorTemplate.JOYFUL_COLORS))
            pie.addDataSet(dataSet)
            holder.pieChart?.setData(pie)
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    /**
     * Parses the body as JSON; if that fails, returns a built-in sample with a title and six
     * labelled x/y points.
     */
    private fun chartData(entry: ChatEntry): JSONObject {
        return try {
            JSONObject(entry.message.body)
        } catch (e: Exception) {
            val barJSON =
                "{\n" +
                    "  \"title\" : \"Title of the chart\",\n" +
                    "  \"dataset\" :[\n" +
                    "    {\"label\" : \"name of the entry\",\n" +
                    "      \"data\" : {\"x\":1,\"y\":1}\n" +
                    "    },\n" +
                    "    {\"label\" : \"name of the entry\",\n" +
                    "      \"data\" : {\"x\":2,\"y\":2}\n" +
                    "    },\n" +
                    "    {\"label\" : \"name of the entry\",\n" +
                    "      \"data\" : {\"x\":3,\"y\":2}\n" +
                    "    },\n" +
                    "    {\"label\" : \"name of the entry\",\n" +
                    "      \"data\" : {\"x\":4,\"y\":1}\n" +
                    "    },\n" +
                    "    {\"label\" : \"name of the entry\",\n" +
                    "      \"data\" : {\"x\":5,\"y\":3}\n" +
                    "    },\n" +
                    "    {\"label\" : \"name of the entry\",\n" +
                    "      \"data\" : {\"x\":9,\"y\":2}\n" +
                    "    }\n" +
                    "    ]\n" +
                    "}"
            JSONObject(barJSON)
        }
    }

    private fun downloadFile(
        file: File,
        flName: String,
        stanzaId: String,
    ) {
        // flName is the download URL; a malformed URL throws here, before the downloading flag is
        // set.
        val request = Request.Builder().url(flName).build()
        // Marked before the call is queued, then the row is rebound so the click listener sees the
        // running download.
        downloadingKeys[stanzaId] = true
        okHttpClient.newCall(request).enqueue(responseCallback(stanzaId, file))
        notifyItemModified(stanzaId)
    }

    /**
     * OkHttp calls these methods on a background thread, so every flag change and notify call is
     * posted to the main looper.
     */
    private fun responseCallback(stanzaId: String, file: File): Callback {
        return object : Callback {
            override fun onFailure(call: Call, e: java.io.IOException) {
                Handler(Looper.getMainLooper()).post {
                    downloadingKeys.remove(stanzaId)
                    notifyItemModified(stanzaId)
                }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                try {
                    response.use { r ->
                        if (!r.isSuccessful) return@use
                        file.sink().buffer().use { sink -> sink.writeAll(r.body!!.source()) }
                    }
                } catch (e: java.io.IOException) {
                    // Removes a partly written file so bindDocument won't offer it as complete.
                    file.delete()
                } finally {
                    Handler(Looper.getMainLooper()).post {
                        downloadingKeys.remove(stanzaId)
                        notifyItemModified(stanzaId)
                    }
                }
            }
        }
    }

    fun notifyItemModified(
        stanzaId: String,
        entry: ChatEntry? = null,
    ) {
        // Falls back to the stored entry; an id with no stored entry and no argument does nothing.
        val e = entry ?: chatMap[stanzaId]
        if (e != null)
            // New ids are appended through insert, and known ids replace their entry and rebind in
            // place.
            if (!keyList.contains(stanzaId))
                insert(stanzaId, e)
            else {
                chatMap[stanzaId] = e
                notifyItemChanged(keyList.indexOf(stanzaId))
            }
    }

    @Synchronized
    fun insert(
        id: String,
        entry: ChatEntry,
    ) {
        // Appends at the bottom and rebinds the previous last row, whose time visibility depends
        // on whether it is last.
        chatMap[id] = entry
        keyList.add(id)
        val lastIndex = keyList.lastIndex
        notifyItemInserted(lastIndex)
        notifyItemChanged(lastIndex - 1)
        mRecyclerView?.let {
            // Auto-scrolls only when the old last row (now at size minus 2) was visible; the cast
            // throws with a layout manager that isn't a LinearLayoutManager.
            if ((it.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == keyList.size - 2)
                mRecyclerView?.smoothScrollToPosition(lastIndex)
        }
    }

    @Synchronized
    fun addAll(map: LinkedHashMap<String, ChatEntry>) {
        val ids = map.keys
        // putAll adds any new keys at the end of chatMap, but positions come from keyList, where
        // the page goes to the front.
        chatMap.putAll(map)
        keyList.addAll(0, ids)
        notifyItemRangeInserted(0, map.size)
        // Rebinds the row that was at position 0 before the page was prepended, which now sits
        // just after the page.
        notifyItemChanged(map.size)
    }

    fun getItem(position: Int): Message? {
        // Throws for a position outside keyList, and returns null when chatMap has no entry for
        // that id.
        return chatMap[keyList[position]]?.message?.clone()
    }

    fun clear() {
        // downloadingKeys is not cleared, so download flags outlive the cleared list.
        chatMap.clear()
        keyList.clear()
        notifyDataSetChanged()
    }

    /**
     * Every field is nullable because each row layout has only some of these views, and the
     * binders skip the ones that are missing.
     */
    inner class ChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView? = itemView.findViewById(R.id.chat_tv)
        val timeTextView: TextView? = itemView.findViewById(R.id.chat_time)
        val sender: TextView? = itemView.findViewById(R.id.chat_tv_sender)
        val imageView: ImageView? =
            itemView.findViewById<ImageView?>(R.id.chat_iv)?.apply { clipToOutline = true }
        val docDlButton: ImageView? = itemView.findViewById(R.id.chat_download)
        val linkTitle: TextView? = itemView.findViewById(R.id.chat_link_title)
        val linkDesc: TextView? = itemView.findViewById(R.id.chat_link_desc)
        val barChart: BarChart? = itemView.findViewById(R.id.chat_bar)
        val lineChart: LineChart? = itemView.findViewById(R.id.chat_line)
        val pieChart: PieChart? = itemView.findViewById(R.id.chat_pie)
    }



    companion object {
        /**
         * Shared by every adapter instance and keyed by stanza id; an absent key means no download
         * is running.
         */
        internal var downloadingKeys: HashMap<String, Boolean> = HashMap<String, Boolean>()
    }
}
