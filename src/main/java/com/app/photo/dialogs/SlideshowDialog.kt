/*
 * Builds and shows the slideshow options sheet as soon as it is constructed. init fills each
 * control from config, hooks each row to a listener object that gets this dialog, its binding or
 * the sheet, then sets the content and shows it. The animation line's text comes from
 * animationText, which AnimationSelectListener also uses after a new pick.
 */
package com.app.photo.dialogs

import android.content.Context
import app.copymove.ActionClickListener as ToggleClickListener
import app.dialogs.KeyboardFocusListener
import app.listeners.LanguageActionClickListener
import app.listeners2.ActionClickListener as IncludeClickListener
import app.listeners2.BottomSheetCancelListener
import app.listeners2.SwitchClickListener
import app.photo.clicklisteners.DialogActionClickListener
import app.photo.listeners.ActionClickListener
import com.app.base.activities.BaseSimpleActivity
import com.app.photo.R
import com.app.photo.databinding.BottomLayoutGallerySlideshowDialogBinding
import com.app.photo.extensions.config
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The slideshow options sheet of the viewer: interval, animation (none / slide / fade), include
 * videos and GIFs, random order, move backwards, loop. OK writes them to config
 * (DialogActionClickListener kind 1) and then calls [callback] through [onConfirm].
 */
class SlideshowDialog(val activity: BaseSimpleActivity, val callback: () -> Unit) {

    val binding = BottomLayoutGallerySlideshowDialogBinding.inflate(activity.layoutInflater)
    /**
     * Returns the activity itself.
     */
    val context: Context
        get() = activity
    /**
     * Created before init runs, so the OK and cancel listeners get the same sheet that init shows.
     */
    private val sheet = BottomSheetDialog(activity)

    init {
        val config = activity.config
        binding.apply {
            // The stored interval is put into the field as text.
            intervalValue.setText(config.slideshowInterval.toString())
            intervalValue.onFocusChangeListener = KeyboardFocusListener(this@SlideshowDialog)
            intervalValue.setOnClickListener(LanguageActionClickListener(binding, 6))
            animationValue.text = animationText(config.slideshowAnimation)
            includeVideos.isChecked = config.slideshowIncludeVideos
            includeGifs.isChecked = config.slideshowIncludeGIFs
            randomOrder.isChecked = config.slideshowRandomOrder
            moveBackwards.isChecked = config.slideshowMoveBackwards
            loopSlideshow.isChecked = config.loopSlideshow

            animationHolder.setOnClickListener(ActionClickListener(this@SlideshowDialog, binding, 1))
            includeVideosHolder.setOnClickListener(IncludeClickListener(binding, 5))
            includeGifsHolder.setOnClickListener(SwitchClickListener(binding, 5))
            randomOrderHolder.setOnClickListener(ToggleClickListener(binding, 6))
            // clearFocus comes first, so the interval field loses focus (and its focus listener
            // runs) before the switch flips. The loop row below does the same.
            moveBackwardsHolder.setOnClickListener {
                intervalValue.clearFocus()
                moveBackwards.toggle()
            }
            loopSlideshowHolder.setOnClickListener {
                intervalValue.clearFocus()
                loopSlideshow.toggle()
            }
            slideshowDialogOk.setOnClickListener(DialogActionClickListener(sheet, this@SlideshowDialog, 1))
            slideshowDialogCancel.setOnClickListener(BottomSheetCancelListener(sheet, 1))
        }
        // The content is set only after every view is filled and hooked up, and then the sheet is
        // shown.
        sheet.setContentView(binding.root)
        sheet.show()
    }

    fun onConfirm() {
        callback()
    }

    /**
     * Example: 1 shows "slide" and 2 shows "fade". Any other value, 0 included, shows "no
     * animation".
     */
    private fun animationText(animation: Int) = activity.getString(
        when (animation) {
            1 -> R.string.slide
            2 -> R.string.fade
            else -> R.string.no_animation
        }
    )

    /** Puts the animation picked in the radio dialog into the sheet's animation line. */
    class AnimationSelectListener(
        private val dialog: SlideshowDialog,
        private val binding: BottomLayoutGallerySlideshowDialogBinding
    ) : (Int) -> Unit {
        // Only the label changes here, from the picked value through animationText.
        override fun invoke(animation: Int) {
            binding.animationValue.text = dialog.animationText(animation)
        }
    }
}
