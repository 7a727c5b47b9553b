/*
 * Shows details for one chat named by intent extras: a title, a two-page tabbed pager and a search
 * button. Page 0 shows participants for a group chat or member info for a one-to-one chat, and
 * page 1 shows media. The adapter is bound to the pager before its pages are added, and the tab
 * mediator titles them afterwards. Search clicks go to the current page if it is searchable, and
 * page callbacks hide the button on page 0 of a one-to-one chat.
 */
package com.mitebex.worktop

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitebex.worktop.adapter.MyPagerAdapter
import com.mitebex.worktop.fragment.AffiliatesFragment
import com.mitebex.worktop.fragment.MediaFragment
import com.mitebex.worktop.fragment.MemberFragment
import com.mitebex.worktop.fragment.SearchableFragment
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate

class ChatInfoActivity : AppCompatActivity() {
    /**
     * Parsed only on first use, which is the isGroup check in onAttachedToWindow, so a bad "jid"
     * extra fails there.
     */
    private val jid by lazy {
        JidCreate.entityBareFrom(
            intent.getStringExtra("jid")
        )
    }
    private val chatName by lazy {
        // Used when the intent has no "name" extra.
        intent.getStringExtra("name") ?: "Chat name"
    }
    private val pagerAdapter by lazy {
        MyPagerAdapter(supportFragmentManager, lifecycle)
    }
    // Group chats are recognised by a "conference" part in their JID
    private val isGroup by lazy {
        jid.contains("conference")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_info)
    }

    /**
     * Views are set up here, after onCreate has inflated the layout.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<TextView>(R.id.chat_info_title).text = chatName
        findViewById<ViewPager2>(R.id.chat_info_pager).adapter = pagerAdapter
        findViewById<FloatingActionButton>(R.id.chat_info_search).setOnClickListener {
            // Looks up the fragment at the pager's current position; pages that are not
            // SearchableFragment ignore the click.
            val frag = pagerAdapter.getFragment(findViewById<ViewPager2>(R.id.chat_info_pager).currentItem)
            if(frag is SearchableFragment) frag.onSearchIconClicked()
        }
        // A one-to-one chat opens on page 0, where search does not apply.
        if(!isGroup) findViewById<FloatingActionButton>(R.id.chat_info_search).hide()
        findViewById<ViewPager2>(R.id.chat_info_pager).registerOnPageChangeCallback(onPageChanged)
        attachFragments()

        TabLayoutMediator(findViewById<TabLayout>(R.id.chat_info_tabs),
            findViewById<ViewPager2>(R.id.chat_info_pager)
        ) { tab: TabLayout.Tab, pos: Int ->
            tab.text = when (pos) {
                // Positions match the order in which attachFragments adds pages.
                0 -> (if (isGroup) "Participants" else "Member info")
                1 -> "Media"
                else -> ""
            }
        }.attach()

    }
    private fun attachFragments() {
        if (isGroup) {
            // If the JID has no local part, the string "null" is passed.
            pagerAdapter.addFragment(AffiliatesFragment().load(chatName, jid.localpartOrNull.toString()))
        } else {
            pagerAdapter.addFragment(MemberFragment().load(jid.localpartOrNull.toString()))
        }
        pagerAdapter.addFragment(MediaFragment().also { it.load(jid) })
    }
    private val onPageChanged = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // While swiping from page 0 to page 1, position stays 0, so the button stays hidden
            // until page 1 is reached.
            if (position == 0 && !isGroup) {
                findViewById<FloatingActionButton>(R.id.chat_info_search).hide()
            } else {
                findViewById<FloatingActionButton>(R.id.chat_info_search).show()
            }
        }

        override fun onPageSelected(position: Int) {

            if (position == 0 && !isGroup) {
                findViewById<FloatingActionButton>(R.id.chat_info_search).hide()
            } else {
                findViewById<FloatingActionButton>(R.id.chat_info_search).show()
            }
        }
    }


}
