package com.app.photo.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Supplies a ViewPager2 hosted by an activity with a fixed list of fragments, one page for each
 * list entry.
 */
class HomeViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Page count is the list size, and each position indexes the list directly.
     */
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
