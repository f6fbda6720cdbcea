/*
 * Shows a horizontal list of slideshow transitions of one type and passes the user's picks to the
 * hosting slideshow activity. onCreate stores the host activity and builds the adapter with two
 * callbacks that act on it. onCreateView then attaches that adapter to the list and highlights the
 * transition the activity currently holds, so it relies on onCreate having run first.
 */
package com.app.photo.slideshow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.photo.databinding.FragmentTransitionBinding
import com.app.photo.fragments.BaseFragment
import com.app.photo.slideshow.adapter.GSTransitionListAdapter
import com.app.photo.slideshow.models.GSTransitionDataModel
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.utils.Utils

class TransitionFragment(val typeTransition: Utils.TypeTransition) : BaseFragment() {
    lateinit var gsTransitionAdapter: GSTransitionListAdapter

    var hostActivity: ImageSlideShowActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the fragment is hosted by ImageSlideShowActivity, and every later
        // step relies on this reference.
        hostActivity = activity as ImageSlideShowActivity
        // The chosen transition is stored on the activity before the activity is asked to apply
        // it.
        val onTransitionSelectedListener =
            { item: GSTransitionDataModel ->
                hostActivity!!.mGsTransition = item.gsTransition
                hostActivity!!.performChangeTransition(item.gsTransition)
            }

        // The trailing lambda forwards its argument to updateSlideTransition on the activity.
        gsTransitionAdapter = GSTransitionListAdapter(hostActivity!!, typeTransition, onTransitionSelectedListener) {
            hostActivity!!.updateSlideTransition(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val binding = FragmentTransitionBinding.inflate(hostActivity!!.layoutInflater)
        binding.gsTransitionListView.apply {
            adapter = gsTransitionAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Marks the activity's current transition in the list each time the view is created.
        gsTransitionAdapter.highlightItem(hostActivity!!.mGsTransition)
        return binding.root
    }
}
