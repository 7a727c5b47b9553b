package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.MyPagerAdapter

/**
 * The dashboard's workflows tab: forms to start, approvals waiting on the user and what the user
 * submitted, one page each.
 */
class WorkflowsFragment : SearchableFragment() {

    private val pagerAdapter: MyPagerAdapter by lazy {
        MyPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun onSearchIconClicked() {
        val currentItem = requireView().findViewById<ViewPager2>(R.id.workflows_pager).currentItem
        // Every page is a SearchableFragment, so the search goes to whichever page is showing.
        (pagerAdapter.getFragment(currentItem) as SearchableFragment).onSearchIconClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_workflows, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewPager2>(R.id.workflows_pager).apply {
            adapter = pagerAdapter
            // All pages are created at once, so PendingFragment sets its count badge on tab 1
            // before that page is opened.
            offscreenPageLimit = 2
        }
        // The titles below rely on this order; PendingFragment badges tab 1.
        if (pagerAdapter.itemCount == 0) {
            pagerAdapter.addFragment(FormsFragment())
            pagerAdapter.addFragment(PendingFragment())
            pagerAdapter.addFragment(SubmittedFragment())
        }
        val titles = arrayOf("Forms", "Pending", "Submitted")
        TabLayoutMediator(
            requireView().findViewById(R.id.workflows_tabs),
            requireView().findViewById<ViewPager2>(R.id.workflows_pager)
        ) { tab, position -> tab.text = titles[position] }.attach()
    }
}
