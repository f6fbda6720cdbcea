/*
 * Supplies the pages of a pager over a fixed media list, building a video or photo fragment for
 * each item and wiring its events to the owning activity. Pages the pager instantiates are tracked
 * by position, so the activity can reach a live fragment or send a fullscreen change to all of
 * them. Destroyed pages drop out of that map.
 */
package com.app.photo.safebox

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.photo.fragments.PhotoFragment
import com.app.photo.fragments.VideoFragment
import com.app.photo.fragments.ViewPagerFragment
import com.app.photo.models.Medium

class MyPagerEncryptionAdapter(val activity: ViewPagerEncryptionActivity, fm: FragmentManager, val media: List<Medium>) : FragmentStatePagerAdapter(fm) {
    private val currentFragments = HashMap<Int, ViewPagerFragment>()
    /**
     * Read only in getItem, so a change affects only pages created afterwards, not ones already
     * built.
     */
    var shouldInitFragment = true

    override fun getItem(position: Int): Fragment {
        val medium = media[position]
        val args = Bundle()
        args.putSerializable("medium", medium)
        args.putBoolean("should_init_fragment", shouldInitFragment)
        val fragment = if (medium.isVideo()) VideoFragment() else PhotoFragment()
        fragment.arguments = args
        fragment.setListener(activity)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        currentFragments.remove(position)
        super.destroyItem(container, position, any)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as ViewPagerFragment
        currentFragments[position] = fragment
        return fragment
    }

    override fun saveState(): Parcelable? {
        // The base adapter keeps per-page fragment states under "states"; nulling that entry
        // leaves them out of the saved bundle, so restored pages start fresh.
        val bundle = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null)
        return bundle
    }

    override fun getCount() = media.size

    /**
     * Returns null for any position the pager has not instantiated or has already destroyed.
     */
    fun getCurrentFragment(position: Int) = currentFragments[position]

    /**
     * Every page counts as changed, so notifyDataSetChanged destroys and recreates all of them.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE

    fun fullscreenToggle(isFullscreen: Boolean) {
        currentFragments.forEach {
            it.value.fullscreenToggled(isFullscreen)
        }
    }
}
