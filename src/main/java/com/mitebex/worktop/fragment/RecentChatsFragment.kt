/*
 * Shows a list of recent chats or bots, chosen by mode, and keeps it current through RecentChats.
 * On resume, or when shown again, it calls RecentChats.get. The map delivered to
 * onRecentChatsReceived becomes the adapter's data set, and only then is onUpdates subscribed so
 * that single-chat changes are patched in. Pausing or hiding unsubscribes for the same mode. The
 * mode is set through load before display and is kept across recreation in the saved state.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.RecentChatsAdapter
import com.mitebex.worktop.interface_.OnQueryListener
import com.mitebex.worktop.model.RecentChat
import com.mitebex.worktop.persistence.PreferenceFactory
import com.mitebex.worktop.persistence.RecentChats
import com.mitebex.worktop.util.flipVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jxmpp.jid.EntityBareJid

class RecentChatsFragment : SearchableFragment(), OnQueryListener {
    private lateinit var recentChatsAdapter: RecentChatsAdapter
    /**
     * Starts empty and is replaced as a whole by each map that arrives in onRecentChatsReceived.
     */
    private var recentChatsMap: LinkedHashMap<EntityBareJid, RecentChat> = linkedMapOf()
    /**
     * A recreated fragment would fall back to this default if onCreateView did not restore the
     * saved value.
     */
    private var mode: RecentChats.Mode = RecentChats.Mode.CHATS

    /**
     * Receives single-chat changes after subscribeToUpdates and applies them on the main thread,
     * since it touches the adapter and views. For REPLACED and CLEARED the chat must be non-null,
     * and any other modification type is ignored.
     */
    private val onUpdates: (EntityBareJid, RecentChat?, RecentChats.ModificationType) -> Unit = { jid, chat, modificationType ->
        lifecycleScope.launch(Dispatchers.Main) {
            when (modificationType) {
                RecentChats.ModificationType.REPLACED -> {
                    recentChatsAdapter.replaceIntoChat(jid, chat!!)
                    // A replaced chat means the list now holds at least one entry, so the
                    // empty-state label is switched off.
                    requireView().findViewById<TextView>(R.id.x_empty)?.flipVisibility(false)
                }

                RecentChats.ModificationType.CLEARED -> {
                    recentChatsAdapter.clearGroupChat(jid, chat!!)
                }

                RecentChats.ModificationType.REMOVED -> {
                    recentChatsAdapter.deleteChat(jid)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Returns this so creation and configuration chain in one expression. It must run before the
     * view is created, because onViewCreated reads mode.
     */
    fun load(mode: RecentChats.Mode): RecentChatsFragment {
        this.mode = mode
        return this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("mode", mode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedInstanceState?.let {
            // Restoring the mode here, before onViewCreated, means the mode checks there see the
            // saved mode rather than the default.
            mode = savedInstanceState.getSerializable("mode") as RecentChats.Mode
        }
        return inflater.inflate(R.layout.fragment_recent_chats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts on the current map, which is usually still empty, and later data
        // arrives through newDataSet.
        recentChatsAdapter = RecentChatsAdapter(requireContext(), recentChatsMap, PreferenceFactory.resId)
        requireView().findViewById<RecyclerView>(R.id.chats_rv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.chats_rv).adapter = recentChatsAdapter

        // For BOTS the data is requested here right away, and again in onResume.
        if (mode == RecentChats.Mode.BOTS) {
            RecentChats.get(this, mode)
        }

        if (mode == RecentChats.Mode.CHATS) {
            initFab()
        } else {
            (requireView().findViewById<ExtendedFloatingActionButton>(R.id.chats_new).parent as? ViewGroup)?.removeView(requireView().findViewById<ExtendedFloatingActionButton>(R.id.chats_new))
        }
    }

    private fun initFab() {
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.chats_new).setOnClickListener {
            ContactsFragment().show(childFragmentManager, null)
        }
        // Extend the button while the list is at its top, shrink it once scrolled away
        requireView().findViewById<RecyclerView>(R.id.chats_rv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: scrolling down until item 3 is first visible skips the first branch and
                // shrinks the button. Scrolling back so that item 0 is first extends it and
                // returns.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    if (!requireView().findViewById<ExtendedFloatingActionButton>(R.id.chats_new).isExtended) {
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.chats_new).extend()
                        return
                    }
                }
                if (linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                    if (requireView().findViewById<ExtendedFloatingActionButton>(R.id.chats_new).isExtended) {
                        requireView().findViewById<ExtendedFloatingActionButton>(R.id.chats_new).shrink()
                    }
                }
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // A hidden fragment stops receiving updates. Showing it again fetches the full list
            // anew, and the subscription is renewed in onRecentChatsReceived.
            RecentChats.unsubscribeFromUpdates(mode)
        } else {
            RecentChats.get(this, mode)
        }
    }

    override fun onPause() {
        super.onPause()
        RecentChats.unsubscribeFromUpdates(mode)
    }

    override fun onResume() {
        super.onResume()
        RecentChats.get(this, mode)
    }

    override fun onSearchIconClicked() {
        searchThrough(recentChatsAdapter)
    }

    /**
     * Needs onViewCreated to have run first, because recentChatsAdapter is lateinit and the posted
     * block calls requireView.
     */
    override fun onRecentChatsReceived(map: LinkedHashMap<EntityBareJid, RecentChat>) {
        this.recentChatsMap = map
        RecentChats.subscribeToUpdates(onUpdates, mode)

        lifecycleScope.launch(Dispatchers.Main) {
            recentChatsAdapter.newDataSet(recentChatsMap)
            // The label is turned on only when the received map holds zero chats.
            requireView().findViewById<TextView>(R.id.x_empty)?.flipVisibility(recentChatsMap.isEmpty())
        }
    }
}
