/*
 * Backs the media picker's pager with exactly one page, a MediaListFragment, titled with the
 * photos string from the hosting activity, upper-cased in the default locale.
 */
package com.app.photo.slideshow.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.app.photo.R
import com.app.photo.slideshow.ui.pick_media.MediaListFragment
import com.app.photo.slideshow.ui.pick_media.PickMediaActivity
import java.util.Locale

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state.
 */
class PickMediaPagerAdapter(val activity: PickMediaActivity, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 1
    }

    /**
     * Position is ignored, since getCount allows only position 0.
     */
    override fun getItem(position: Int): Fragment {
        return MediaListFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val name = activity.getString(R.string.home_photos)
        return name.uppercase(Locale.getDefault())
    }
}
