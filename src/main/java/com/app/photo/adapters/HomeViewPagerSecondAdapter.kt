package com.app.photo.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Works like the activity-hosted pager adapter, but it is tied to a fragment, so its pages use
 * that fragment's child fragment manager and lifecycle.
 */
class HomeViewPagerSecondAdapter(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
