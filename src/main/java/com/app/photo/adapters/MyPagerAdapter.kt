/*
 * Builds one fragment per Medium, a VideoFragment for videos and a PhotoFragment otherwise, and
 * tracks live fragments by position. instantiateItem adds each fragment to the map and destroyItem
 * removes it, so fullscreenToggle and getCurrentFragment reach only the pages the pager currently
 * holds. getItemPosition always returns POSITION_NONE, so every data change rebuilds all pages.
 * saveState drops the saved fragment states from the bundle.
 */
package com.app.photo.adapters

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.fragments.PhotoFragment
import com.app.photo.fragments.VideoFragment
import com.app.photo.fragments.ViewPagerFragment
import com.app.photo.models.Medium
import java.util.HashMap

class MyPagerAdapter(
    val activity: ViewPagerActivity,
    fm: FragmentManager,
    val media: List<Medium>
) : FragmentStatePagerAdapter(fm) {
    private val fragmentsByPosition = HashMap<Int, ViewPagerFragment>()
    /**
     * Copied into each fragment's arguments in getItem, so a change here affects only fragments
     * created afterwards.
     */
    var shouldInitFragment = true

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        fragmentsByPosition.remove(position)
        super.destroyItem(container, position, any)
    }

    /**
     * POSITION_NONE tells the pager no existing page is reusable, so notifyDataSetChanged destroys
     * and recreates every page.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE

    fun fullscreenToggle(isFullscreen: Boolean) {
        fragmentsByPosition.forEach {
            val position = it.key
            val fragment = it.value
            fragment.fullscreenToggled(isFullscreen)
        }
    }

    /**
     * Called by the base instantiateItem when no fragment exists yet for the position; the Medium
     * travels as a Serializable argument.
     */
    override fun getItem(position: Int): Fragment {
        val medium = media[position]
        val bundle = Bundle()
        bundle.putSerializable("medium", medium)
        bundle.putBoolean("should_init_fragment", shouldInitFragment)

        val fragment = if (medium.isVideo()) VideoFragment() else PhotoFragment()
        fragment.arguments = bundle
        fragment.setListener(activity)
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as ViewPagerFragment
        fragmentsByPosition[position] = fragment
        return fragment
    }

    override fun saveState(): Parcelable? {
        // Setting "states" to null means the returned bundle carries no saved fragment states.
        val bundle = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null)
        return bundle
    }

    override fun getCount() = media.size

    /**
     * Returns null for a position whose fragment is not currently instantiated.
     */
    fun getCurrentFragment(position: Int) = fragmentsByPosition[position]
}
