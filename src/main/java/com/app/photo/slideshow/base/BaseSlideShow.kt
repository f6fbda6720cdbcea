package com.app.photo.slideshow.base

import android.graphics.drawable.BitmapDrawable
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.listeners.LanguageActionClickListener
import app.listeners2.SwitchClickListener
import app.photo.listeners.MediaActionClickListener
import app.photo.listeners.MultiActionClickListener2
import app.photo.listeners.SlideShowActionClickListener
import app.slideshow.click.ActionClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.photo.databinding.ActivityBaseEditBinding
import com.app.photo.databinding.BottomLayoutSaveVideoDialogBinding
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.custom_view.EditTextSticker
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideDataContainer
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideGLView
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.modules.audio_manager.AudioManager
import com.app.photo.slideshow.ui.slide_show.ToolType
import com.app.photo.slideshow.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base of the slideshow editor: the preview with its time bar, the photo strip and the tool
 * area ([ActivityBaseEditBinding]) inside the header screen. While playing, a ticker on the main
 * thread hands the frame at [currentVideoTimeMs] to the renderer, draws it into the preview,
 * moves the time bar and keeps the music in step.
 */
abstract class BaseSlideShow : BaseActivity() {

    lateinit var baseEditBinding: ActivityBaseEditBinding

    lateinit var mImageSlideDataContainer: ImageSlideDataContainer

    /** The play head (ms), kept by the subclass. */
    abstract val currentVideoTimeMs: Int

    abstract fun doInitViews()

    abstract fun doInitActions()

    var toolType = ToolType.TRANSITION

    /** False while tool switching is blocked. */
    var mTouchEnable = true

    var needShowDialog = false

    var mCurrentMusicData: MusicReturnData? = null

    val mAudioManager = AudioManager()

    var addTextLayout: AddTextLayout? = null

    var mMainTextSticker: EditTextSticker? = null

    /** The draft being edited. */
    open var slideId: Long = 0

    /** The last position seeked to or played to (ms). */
    var currentSeekPosition = 0

    /** The export height chosen in the quality sheet (480, 720, 1080; 0 = none). */
    var resolution = 0

    /** The same value as [resolution] (the 1080 option sets it under this name). */
    var definition: Int
        get() = resolution
        set(value) {
            resolution = value
        }

    private var glView: ImageSlideGLView? = null
    private val ticker = Handler(Looper.getMainLooper())
    private var playing = false

    private val frameTick = object : Runnable {
        override fun run() {
            if (!playing) return
            showFrameAt(currentVideoTimeMs)
            ticker.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    /** The length of the slideshow (ms), shown at the end of the time bar. */
    var maxTime: Int = 0
        @JvmName("changeMaxTime") set(value) {
            field = value
            baseEditBinding.videoControllerView.setMaxDuration(value)
        }

    fun setMaxTime(value: Int) {
        maxTime = value
    }

    override fun initViews() {
        baseEditBinding = ActivityBaseEditBinding.inflate(layoutInflater)
        binding.mainContentLayout.removeAllViews()
        binding.mainContentLayout.addView(
            baseEditBinding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        doInitViews()
    }

    override fun initActions() {
        baseEditBinding.textSticker.setOnClickListener(SwitchClickListener(this, 9))
        doInitActions()
    }

    /** Puts the preview view in its frame. */
    fun setGLView(view: GLSurfaceView) {
        glView = view as? ImageSlideGLView
        baseEditBinding.slideGlViewContainer.addView(
            view, 0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** While a text is edited the photo strip is hidden. */
    fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            baseEditBinding.imageSourceList.beGone()
            baseEditBinding.imageSourceAdd.beGone()
        } else {
            baseEditBinding.imageSourceList.beVisible()
            baseEditBinding.imageSourceAdd.beVisible()
        }
    }

    fun showVideoController() {
        baseEditBinding.videoControllerView.beVisible()
    }

    fun playTranslationYAnimation(view: View) {
        Utils.playTranslationYAnimation(this, view)
    }

    fun openKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun onPlayVideo() {
        baseEditBinding.icPlay.beInvisible()
        mAudioManager.play(currentVideoTimeMs)
        if (!playing) {
            playing = true
            ticker.post(frameTick)
        }
    }

    fun onPauseVideo() {
        playing = false
        ticker.removeCallbacks(frameTick)
        baseEditBinding.icPlay.beVisible()
        mAudioManager.pause()
    }

    fun onRepeat() {
        doSeekTo(0, false)
    }

    fun onSeekTo(timeMs: Int) {
        doSeekTo(timeMs, false)
    }

    /** Moves the time bar, the music and the preview to [timeMs]; plays on when [play]. */
    fun doSeekTo(timeMs: Int, play: Boolean) {
        currentSeekPosition = timeMs
        baseEditBinding.videoControllerView.setCurrentDuration(timeMs)
        mAudioManager.seekTo(timeMs)
        showFrameAt(timeMs)
        if (play) onPlayVideo()
    }

    private fun showFrameAt(timeMs: Int) {
        if (!::mImageSlideDataContainer.isInitialized) return
        val time = timeMs.coerceIn(0, maxOf(0, maxTime - 1))
        currentSeekPosition = time
        glView?.renderer?.changeFrameData(mImageSlideDataContainer.getFrameByTimeForRender(time))
        baseEditBinding.videoControllerView.setCurrentDuration(time)
        drawPreview()
    }

    /** Draws the renderer's current frame into the preview background. */
    private fun drawPreview() {
        val size = minOf(PREVIEW_SIZE, maxOf(baseEditBinding.slideBgPreview.width, 1))
        glView?.renderer?.drawFrame(size, size)?.let {
            baseEditBinding.slideBgPreview.background = BitmapDrawable(resources, it)
        }
    }

    /**
     * Opens the quality sheet (480 / 720 / 1080). OK hands the chosen height to [callback]
     * (0 when none is chosen).
     */
    fun openSaveVideoDialog(callback: (Int) -> Unit) {
        resolution = 0
        val dialog = BottomSheetDialog(this)
        val sheet = BottomLayoutSaveVideoDialogBinding.inflate(layoutInflater)
        sheet.standardDefinitionSide.beInvisible()
        sheet.highDefinitionSide.beInvisible()
        sheet.ultraHighDefinitionSide.beInvisible()
        sheet.standardDefinition.setOnClickListener(SlideShowActionClickListener(this, sheet, 3))
        sheet.highDefinition.setOnClickListener(MediaActionClickListener(this, sheet, 3))
        sheet.ultraHighDefinition.setOnClickListener(MultiActionClickListener2(this, sheet, 4))
        sheet.slideOkButton.setOnClickListener(ActionClickListener(this, 2, dialog, callback))
        sheet.slideCancelButton.setOnClickListener(LanguageActionClickListener(dialog, 9))
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    /** [openGuideDialog] under the editor's name; [okButtonColor] 1 is red, others blue. */
    fun openDialog(
        titleStr: String,
        okButtonStr: String,
        cancelButtonStr: String,
        contentStr: String,
        firebaseLog: String,
        okButtonColor: Int,
        callback: (Boolean) -> Unit
    ) = openGuideDialog(titleStr, okButtonStr, cancelButtonStr, contentStr, firebaseLog, okButtonColor, callback)

    override fun onDestroy() {
        playing = false
        ticker.removeCallbacks(frameTick)
        mAudioManager.release()
        super.onDestroy()
    }

    companion object {
        const val FRAME_INTERVAL_MS = 40L
        const val PREVIEW_SIZE = 360
    }
}
