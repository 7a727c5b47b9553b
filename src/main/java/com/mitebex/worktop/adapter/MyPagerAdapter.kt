/*
 * Keeps a list of fragments for ViewPager2 in the order they are added; addFragment appends one
 * and notifies its index.
 */
package com.mitebex.worktop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle){

    private val fragments = arrayListOf<Fragment>()
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment).also { notifyItemInserted(fragments.lastIndex) }
    }

    override fun getItemCount(): Int = fragments.size


    /**
     * Returns the stored instance, the same one getFragment gives for that position.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getFragment(position: Int):Fragment{
        return fragments[position]
    }

}
