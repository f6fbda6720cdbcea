/*
 * Shows a three-page swipe guide in a ViewPager2 and returns to its caller with a result code
 * naming the chosen exit. onCreate inflates the binding, preloads an interstitial, fills
 * GuideAdapter with three GuideData pages and wires up the pager, indicator and buttons. The
 * page-change callback logs each page the pager settles on. On the last page it swaps the
 * indicator and next button for the completion buttons and vault images, and a drag away from the
 * last page swaps them back. gotoMain hands the type back as an OK result and closes the activity.
 */
package com.app.photo.activities

import app.listeners2.ActionClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIfNew
import com.app.base.helpers.FirebaseUtils
import com.app.photo.R
import com.app.photo.adapters.GuideAdapter
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.databinding.ActivityLayoutGuideBinding
import com.app.photo.models.GuideData
import app.photo.listeners.NavigationClickListener
import app.ui.listeners.SwitchClickListener

class GuideActivity : SimpleActivity() {
    companion object {
        const val initialIndex = 0
    }

    lateinit var binding: ActivityLayoutGuideBinding
    lateinit var mAdapter: GuideAdapter

    /**
     * Created when the activity is constructed, with the activity and 1, and attached to the next
     * button in onCreate.
     */
    val nextClickListener = ActionClickListener(this, 1)

    /**
     * Reads binding and mAdapter, which are only set in onCreate, so it must be registered after
     * both exist.
     */
    val mCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // Logs once each time the pager settles on a page, e.g. guide_0 for the first
                    // page.
                    FirebaseUtils.fireBaseButtonClickLog("guide_${binding.vpGuidePager.currentItem}")

                    // With three pages itemCount is 3, so only index 2 counts as last and shows
                    // the completion controls.
                    val isLast = binding.vpGuidePager.currentItem == mAdapter.itemCount - 1
                    binding.cvGuideIndicator.beVisibleIfNew(!isLast)
                    binding.btnGuideCompleteNext.beVisibleIfNew(!isLast)
                    binding.btnGuideComplete.beVisibleIfNew(isLast)
                    binding.btnGuideCompleteVault.beVisibleIfNew(isLast)
                    binding.imageVault.beVisibleIfNew(isLast)
                    binding.textVault.beVisibleIfNew(isLast)
                    binding.imageVaultTwo.beVisibleIfNew(isLast)
                    binding.imageVaultJump.beVisibleIfNew(isLast)
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // While dragging away from the last page, bring back the indicator and "next" button
            if (binding.vpGuidePager.currentItem == mAdapter.itemCount - 1 && positionOffsetPixels > 0) {
                // This swap lasts only during the drag, because the idle handler restores the
                // last-page layout if the pager settles back on it.
                binding.cvGuideIndicator.beVisible()
                binding.btnGuideComplete.beInvisible()
                binding.btnGuideCompleteVault.beInvisible()
                binding.imageVault.beInvisible()
                binding.textVault.beInvisible()
                binding.imageVaultTwo.beInvisible()
                binding.imageVaultJump.beInvisible()
                binding.btnGuideCompleteNext.beVisible()
            }
        }
    }

    fun gotoMain(type: Int) {
        // Inside apply, setResult and finish resolve to the activity, and the Intent only carries
        // the type extra back to the caller.
        Intent().apply {
            putExtra("type", type)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InterstitialAdManger.loadInterstitialAd(this, "YOUR_GUIDE_INTERSTITIAL_AD_UNIT_ID")

        binding = ActivityLayoutGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAdapter = GuideAdapter(layoutInflater).apply {
            setItemList(arrayListOf<GuideData>().apply {
                add(
                    GuideData(
                        R.drawable.guide_page_one,
                        getString(R.string.guide_text_one),
                        R.drawable.ic_guide_page_one
                    )
                )

                add(
                    GuideData(
                        R.drawable.guide_page_two,
                        getString(R.string.guide_text_two),
                        R.drawable.ic_guide_page_two
                    )
                )

                add(
                    GuideData(
                        R.drawable.guide_page_three,
                        getString(R.string.guide_text_three),
                        R.drawable.ic_guide_page_three
                    )
                )
            })
        }
        binding.btnGuideCompleteNext.setOnClickListener(nextClickListener)
        // The adapter is set before the callback and indicator are attached, so both work with a
        // pager that already has its pages.
        binding.vpGuidePager.adapter = mAdapter
        binding.vpGuidePager.registerOnPageChangeCallback(mCallback)
        binding.cvGuideIndicator.setViewPager(binding.vpGuidePager)

        binding.btnGuideCompleteVault.setOnClickListener(NavigationClickListener(this, 0))
        binding.btnGuideComplete.setOnClickListener(SwitchClickListener(this, 1))
    }

}
