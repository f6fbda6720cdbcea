/*
 * Sets up the home page with two inner tabs. onCreateView inflates the layout binding, and
 * onViewCreated, which runs after it, builds the two child pages and their titles as lists in
 * matching order. It then puts the pages in the view pager, links the tab strip to the pager, and
 * sets the toolbar's menu listener.
 */
package com.app.photo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks2.TrackTabHandler
import app.dispatch.ListenerAdapter
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.adapters.HomeViewPagerSecondAdapter
import com.app.photo.databinding.FragmentLayoutHomeBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Page 0 of MainActivity: a toolbar with the settings item and two inner tabs, photos
 * ([HomePhotoFragment]) and videos ([HomeVideoFragment]), both by date.
 */
class HomeFragment : BaseFragment() {
    lateinit var binding: FragmentLayoutHomeBinding
    var mainActivity: MainActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit, so onViewCreated can only use it once this has run.
        binding = FragmentLayoutHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws a ClassCastException if the host activity is not a MainActivity.
        mainActivity = requireActivity() as MainActivity
        // The two lists are matched by index: the tab at position i shows fragments[i] with
        // titles[i], so keep them the same length and order.
        val fragments = arrayListOf<Fragment>(HomePhotoFragment(), HomeVideoFragment())
        val titles = arrayListOf<CharSequence>(getString(R.string.home_photos), getString(R.string.home_videos))
        binding.homeViewPager.adapter = HomeViewPagerSecondAdapter(this, fragments)
        // attach() needs the pager's adapter to be set already, so this line must stay after the
        // adapter assignment.
        TabLayoutMediator(binding.homeTabLayout, binding.homeViewPager, TrackTabHandler(this, titles)).attach()
        binding.homeViewerToolbar.setOnMenuItemClickListener(ListenerAdapter(this))
    }
}
