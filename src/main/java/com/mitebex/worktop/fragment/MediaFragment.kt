/*
 * Shows a chat's media as a three-column grid. The caller must call load with a JID before the
 * view is created, because onViewCreated passes that JID to ChatHistory.getMedia with offset 0.
 * The callback stores the returned map and then sets up the RecyclerView, which builds the adapter
 * from that map.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.MediaAdapter
import com.mitebex.worktop.model.ChatEntry
import com.mitebex.worktop.persistence.ChatHistory
import org.jxmpp.jid.EntityBareJid
import java.util.LinkedHashMap

class MediaFragment: Fragment() {
    /**
     * Set only by load. If onViewCreated runs before load, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jid: EntityBareJid
    /**
     * Built on the first initUi call, so it takes the chatMap held at that moment. It also gets
     * the no-op previousPage.
     */
    private val chatAdapter: MediaAdapter by lazy{MediaAdapter(requireContext(),jid.localpart, chatMap,childFragmentManager,previousPage)}
    /**
     * Stays an empty lambda, because nothing here reassigns it.
     */
    private var previousPage:()->Unit = {}

    fun load(jid:EntityBareJid){
        this.jid = jid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_media, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives later through onChatHistoryReceived, which is what triggers initUi.
        ChatHistory.getMedia(jid,0,onChatHistoryReceived)
    }
    private fun initUi(){
        // Three columns, scrolling vertically.
        requireView().findViewById<RecyclerView>(R.id.media_rv).layoutManager = StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.media_rv).adapter = chatAdapter
    }

    /**
     * Assigned only by the history callback. Reading it before that throws.
     */
    lateinit var chatMap: LinkedHashMap<String, ChatEntry>
    private var onChatHistoryReceived: (LinkedHashMap<String, ChatEntry>) -> Unit = { it ->
        run {
            chatMap = it
            // The callback may arrive off the main thread. initUi touches views, so it is posted
            // to the UI thread. Nothing is drawn if the fragment or its view is gone by then.
            activity?.runOnUiThread { if (isAdded && view != null) initUi() }
        }
    }
}
