/*
 * Hosts the photo slideshow editor: a GL view plays the picked images with transitions, while tool
 * panels for transition, music, text and filter edit the slide data in mImageSlideDataContainer.
 * Setup starts in doInitViews, which builds the renderer and loads either a saved SlidesData draft
 * or a fresh image list from the intent; doInitActions then wires seeking, thumbnail taps and
 * saving. Playback time lives in videoTimeMs, which a background clock thread advances while
 * isPlaying is true; pausePlayback and this thread share the activity's monitor. Seeking, loading
 * and export run on the IO dispatcher through action helpers, and view updates switch back to
 * Main.
 */
package com.app.photo.slideshow.ui.slide_show

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.slideshow.callbacks.ExportQualityHandler
import app.slideshow.callbacks.FinishWithResultCallback
import app.slideshow.callbacks.loadSlideDataAction
import app.slideshow.callbacks.LookupTypeSelectHandler
import app.slideshow.callbacks.LookupTypeUpdateHandler
import app.slideshow.callbacks.PrepareExportTask
import app.slideshow.callbacks.seekToSlideAction
import app.slideshow.callbacks.RemoveStickerAction
import app.slideshow.callbacks.resetAndSeekAction
import app.slideshow.callbacks.SlideDataLoader
import app.slideshow.callbacks.StickerSelectCallback
import app.slideshow.callbacks.TransitionCategoryClickListener
import app.slideshow.callbacks.TrimAudioTask
import app.slideshow.callbacks.VolumeChangeHandler
import app.listeners2.ActionClickListener as AddImageClickListener
import app.slideshow.click.PlayPauseClickListener
import app.slideshow.click.RemoveMusicClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.hideKeyboard
import com.app.base.extensions.isGone
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.base.views.MyGridLayoutManager
import com.app.base.views.MyLinearLayoutManager
import com.app.photo.R
import com.app.photo.adapters.SlideTextAdapter
import com.app.photo.adapters.SlideTransitionAdapter
import com.app.photo.databinding.LayoutChangeFilterToolsBinding
import com.app.photo.databinding.LayoutChangeMusicToolsBinding
import com.app.photo.databinding.LayoutChangeTransitionToolsBinding
import com.app.photo.databinding.LayoutSlideTextBinding
import com.app.photo.models.ImageSlideData
import com.app.photo.models.SlidesData
import com.app.photo.models.TextSlideData
import com.app.photo.slideshow.adapter.LookupListAdapter
import com.app.photo.slideshow.adapter.SlideEditLabelAdapter
import com.app.photo.slideshow.adapter.SlideSourceAdapter
import com.app.photo.slideshow.base.BaseSlideShow
import com.app.photo.slideshow.custom_view.AddTextLayout
import com.app.photo.slideshow.custom_view.EditTextSticker
import com.app.photo.slideshow.custom_view.VideoControllerView
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideDataContainer
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideGLView
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideRenderer
import com.app.photo.slideshow.models.IconModel
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.models.TextStickerAddedDataModel
import com.app.photo.slideshow.models.ThemeData
import com.app.photo.slideshow.transition.GSTransition
import com.app.photo.slideshow.utils.Utils
import com.app.photo.slideshow.utils.Utils.TransitionCategory
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.copymove.ActionClickListener as SoundNameClickListener

class ImageSlideShowActivity : BaseSlideShow() {

    companion object {
        /**
         * Intent extra key for a fresh list of picked image paths; also read back from the picker
         * result in onActivityResult.
         */
        const val IMAGE_PICKED_LIST_KEY = "Image picked list"
        /**
         * Intent extra key for a serialized SlidesData draft; when present it takes priority over
         * the picked list.
         */
        const val IMAGE_SLIDE_LIST_KEY = "Image Slide list"
    }

    lateinit var imageGLView: ImageSlideGLView
    lateinit var imageSlideRenderer: ImageSlideRenderer

    lateinit var transitionBinding: LayoutChangeTransitionToolsBinding
    lateinit var filterBinding: LayoutChangeFilterToolsBinding
    lateinit var textBinding: LayoutSlideTextBinding
    lateinit var musicToolsBinding: LayoutChangeMusicToolsBinding
    lateinit var lookupListAdapter: LookupListAdapter
    lateinit var textAdapter: SlideTextAdapter

    /**
     * Playback clock in milliseconds, written by the clock thread in playVideo and by seek and
     * repeat on the main thread.
     */
    @Volatile
    var videoTimeMs = 0
    /**
     * Playback flag read by the clock thread's loop; setting it to false is what stops that
     * thread.
     */
    @Volatile
    var isPlaying = false

    var slidesData: SlidesData? = null
    /**
     * Stays 0 unless the draft or the intent extra supplies an id; saveSlide copies it into slides
     * that have no id yet.
     */
    override var slideId: Long = 0

    /**
     * Wall-clock time of the last clock tick; the clock thread adds the gap since this value to
     * videoTimeMs.
     */
    var lastUpdateTimeMs = 0L

    var imagePaths = ArrayList<String>()

    val themeData = ThemeData()

    val sourceAdapter = SlideSourceAdapter()
    lateinit var transitionAdapter: SlideTransitionAdapter

    /** The same adapter as [transitionAdapter]. */
    val mTransitionAdapter: SlideTransitionAdapter get() = transitionAdapter
    /**
     * Starting transition chosen at random from all transition types; falls back to a default
     * GSTransition when the lookup returns null.
     */
    var mGsTransition: GSTransition =
        Utils.getTransitionByType(Utils.TransitionType.values().random()) ?: GSTransition()
    /**
     * Index of the slide being edited; -1 means none chosen yet, and duration and transition
     * updates are skipped in that state.
     */
    var imagePosition = -1

    /**
     * Taps are ignored while mTouchEnable is false or when the tapped tool is already the active
     * one.
     */
    val editLabelAdapter =
        SlideEditLabelAdapter { itemIndex: Int ->
            hideKeyboard()
            when (itemIndex) {
                0 -> {
                    if (toolType != ToolType.TRANSITION && mTouchEnable) {
                        toolType = ToolType.TRANSITION
                        setupTransitionTools()
                        FirebaseUtils.fireBaseButtonClickLog("editSlide_transition")
                    }
                }
                // The music case only asks for audio permission; toolType is not changed here, so
                // switching to the music panel happens in the permission callback.
                1 -> {
                    if (toolType != ToolType.MUSIC && mTouchEnable) {
                        getString(R.string.audio_permissions_contentStr)
                        GalleryPermissionUtils.requestAudioPermission(
                            this,
                            PermissionDeniedHandler(this),
                            AudioPermissionCallback
                        )
                    }
                }
                2 -> {
                    if (toolType != ToolType.TEXT && mTouchEnable) {
                        toolType = ToolType.TEXT
                        initTextLayout()
                    }
                }
                3 -> {
                    if (toolType != ToolType.FILTER && mTouchEnable) {
                        toolType = ToolType.FILTER
                        showLayoutChangeFilter()
                    }
                }
                else -> {
                    //Empty
                }
            }
        }
    var clickSelectMusicAvailable = true
    /**
     * Starts at -1, so the first syncPlayPosition call always refreshes the highlight.
     */
    var lastHighlightPosition: Int = -1

    var firstLaunch = true

    /**
     * Exposes the clock to the base class, for example as the start time passed to
     * mAudioManager.changeAudio.
     */
    override val currentVideoTimeMs: Int
        get() = videoTimeMs

    override fun doInitActions() {
        // The save button pauses playback and opens the export quality dialog.
        setRightButton(R.drawable.ic_save_vector) {
            exportVideoFromActivity(this@ImageSlideShowActivity)
            hideKeyboard()
        }
        //triggered when seeking the time bar
        baseEditBinding.videoControllerView.setOnChangeListener(object :
            VideoControllerView.OnChangeListener {
            override fun onMove(progress: Float) {
                // Empty
            }

            // Seeking happens only when the finger lifts; onMove is ignored, so dragging does not
            // move playback.
            override fun onUp(timeMilSec: Int) {
                seekToTime(timeMilSec)
            }

        })

        imageGLView.setOnClickListener(PlayPauseClickListener(this))

        // A thumbnail tap seeks to the start of that slide and makes it the edited slide.
        sourceAdapter.setOnClickItem { imageIndex: Int ->
            FirebaseUtils.fireBaseButtonClickLog("editSlide_clickPhoto")
            imagePosition = imageIndex

            val slides = mImageSlideDataContainer.mySlides.slides
            val slidesCount = slides.size

            var timeMs = 0
            // Sums each earlier slide's play time plus the shared transition time. With 3000 ms
            // slides and a 1000 ms transition, index 2 gives (3000 + 1000) * 2 = 8000 ms, and
            // index 0 gives 0.
            for (i in 0 until slidesCount) {
                if (i >= imageIndex) {
                    break
                }
                timeMs += slides[i].transitionPlaytime + mImageSlideDataContainer.transitionTimeMs
            }

            seekToTime(timeMs)
            onUpdateSlideFrame(imageIndex)
        }
    }

    override fun doInitViews() {
        // All four tool bindings are inflated first, because setupTransitionTools at the end of
        // this method and the later tool switches use them.
        transitionBinding = LayoutChangeTransitionToolsBinding.inflate(layoutInflater)
        musicToolsBinding = LayoutChangeMusicToolsBinding.inflate(layoutInflater)
        textBinding = LayoutSlideTextBinding.inflate(layoutInflater)
        filterBinding = LayoutChangeFilterToolsBinding.inflate(layoutInflater)

        screenTitle = getString(R.string.make_slideshow)
        needShowDialog = true

        // Labels are added in the order transition, music, text, filter, which matches the order
        // of cases in editLabelAdapter's handler; the grid gets one column per label.
        val editLabel = ArrayList<IconModel>().apply {
            add(IconModel(1, R.drawable.ic_btn_transition, getString(R.string.transition)))

            add(
                IconModel(
                    2,
                    R.drawable.ic_btn_add_music,
                    getString(R.string.music)
                )
            )

            add(
                IconModel(
                    3,
                    R.drawable.ic_btn_text,
                    getString(R.string.text)
                )
            )

            add(
                IconModel(
                    4,
                    R.drawable.filter_not_selected,
                    getString(R.string.label_filter)
                )
            )
        }

        editLabelAdapter.updateData(editLabel)
        baseEditBinding.rvEdit.adapter = editLabelAdapter
        baseEditBinding.rvEdit.layoutManager = MyGridLayoutManager(this, editLabel.size)

        val imageList = intent.getStringArrayListExtra(IMAGE_PICKED_LIST_KEY)
        val slide: Serializable? = intent.getSerializableExtra(IMAGE_SLIDE_LIST_KEY)

        baseEditBinding.apply {
            imageSourceList.adapter = sourceAdapter
            imageSourceList.layoutManager =
                MyLinearLayoutManager(this@ImageSlideShowActivity, RecyclerView.HORIZONTAL, false)

            imageSourceAdd.setOnClickListener(AddImageClickListener(this@ImageSlideShowActivity, 7))
        }

        // The GL view is created before the renderer, so onPause and onResume can use it even when
        // renderer creation fails.
        imageGLView = ImageSlideGLView(this, null)
        // If the renderer constructor throws, an error dialog that finishes with a result is shown
        // and the rest of setup is skipped, so imageSlideRenderer stays uninitialized.
        try {
            imageSlideRenderer = ImageSlideRenderer(mGsTransition)
        } catch (exception: Throwable) {
            openDialog(
                getString(R.string.error_title),
                "",
                getString(R.string.back),
                getString(R.string.operation_cannot_be_completed),
                "slideRenderer",
                2,
                callback = FinishWithResultCallback(this)
            )
            return
        }
        imageGLView.doSetRenderer(imageSlideRenderer)
        setGLView(imageGLView)

        // Draft path: the serialized SlidesData restores its id, images, slide data and trimmed
        // music, and its filter list uses the update handler.
        if (slide != null) {
            slidesData = slide as SlidesData?
            slideId = slidesData!!.id

            val lookupValue = slidesData!!.firstPicturePath
            lookupListAdapter =
                LookupListAdapter(lookupValue, LookupTypeUpdateHandler(this@ImageSlideShowActivity))

            val data = slidesData!!

            imagePaths.clear()
            videoTimeMs = 0

            imagePaths.addAll(data.mImageList)
            sourceAdapter.addImagePathList(imagePaths)

            // Slide data and music trimming run as two separate IO coroutines, so their order of
            // completion is not fixed.
            lifecycleScope.launch(Dispatchers.IO) {
                SlideDataLoader(this@ImageSlideShowActivity, data)()
            }

            val musicData = data.musicReturnData
            val audioFilePath: String = musicData.audioFilePath
            val startOffset: Int = musicData.startOffset
            // Despite its name, length holds the end position startOffset + length; for example, a
            // 5000 ms offset and a 20000 ms length pass 25000.
            var length = musicData.startOffset.toLong()
            length += musicData.length

            lifecycleScope.launch(Dispatchers.IO) {
                TrimAudioTask(audioFilePath, startOffset.toLong(), length, this@ImageSlideShowActivity)()
            }
        } else {
            slideId = intent.getLongExtra("list-photo-slideId", 0L)

            // With no picked images the activity finishes, but execution still continues to the
            // tool setup below.
            if (imageList != null && imageList.size >= 1) {
                lookupListAdapter = LookupListAdapter(
                    imageList[0],
                    LookupTypeSelectHandler(this@ImageSlideShowActivity)
                )

                imagePaths.clear()
                videoTimeMs = 0

                imagePaths.addAll(imageList)
                sourceAdapter.addImagePathList(imagePaths)

                lifecycleScope.launch(Dispatchers.IO) {
                    loadSlideDataAction(this@ImageSlideShowActivity)
                }
            } else {
                finishAfterTransition()
            }
        }

        // The transition panel is the initial tool in both load paths.
        toolType = ToolType.TRANSITION
        setupTransitionTools()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picker result: the new path list replaces imagePaths and the whole slide container, so
        // per-slide edits made in the old container are not carried over.
        if (requestCode == 1004 && resultCode == RESULT_OK && data != null) {
            val imageList = data.getStringArrayListExtra(IMAGE_PICKED_LIST_KEY)
            if (imageList != null) {
                showProgressDialog()

                // The container is built off the main thread; only the adapter, max time and
                // progress dialog are touched after switching back to Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    imagePaths = imageList
                    mImageSlideDataContainer = ImageSlideDataContainer(imagePaths)

                    withContext(Dispatchers.Main) {
                        sourceAdapter.addImagePathList(imagePaths)
                        setMaxTime(mImageSlideDataContainer.maxDurationMs)
                        dismissProgressDialog()
                    }
                }
            }
        }

        // Music picker result: the MusicReturnData is read from a Bundle nested under the "bundle"
        // extra.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            val resultBundle: Bundle? = data.getBundleExtra("bundle")
            val musicData = resultBundle?.getSerializable("SelectMusicActivity.MUSIC_RETURN_DATA_KEY")
            applyMusicData(musicData as MusicReturnData)
        }
    }

    /**
     * Audio is reapplied when there is no current music, when the file changes, or when the same
     * file is trimmed differently; the same file with the same offset and length leaves the audio
     * as it is.
     */
    fun applyMusicData(musicReturnData: MusicReturnData) {
        if (mCurrentMusicData != null && mCurrentMusicData!!.audioFilePath == musicReturnData.audioFilePath && (mCurrentMusicData!!.startOffset != musicReturnData.startOffset || mCurrentMusicData!!.length != musicReturnData.length)) {
            mCurrentMusicData = musicReturnData
            mAudioManager.changeAudio(musicReturnData, currentVideoTimeMs)
        } else if (mCurrentMusicData != null) {
            if (mCurrentMusicData!!.audioFilePath != musicReturnData.audioFilePath) {
                mCurrentMusicData = musicReturnData
                mAudioManager.changeAudio(musicReturnData, currentVideoTimeMs)
            }
        } else {
            mCurrentMusicData = musicReturnData
            mAudioManager.changeAudio(musicReturnData, currentVideoTimeMs)
        }
        // The music panel is refreshed in every case, including when the audio was left unchanged.
        updateMusicTools()
    }

    fun updateMusicTools() {
        // The audio manager reports the name "none" when no custom track is set; the delete icon
        // is then hidden and the label shows the default text.
        val isDefaultAudio = mAudioManager.audioName == "none"
        if (isDefaultAudio) {
            musicToolsBinding.icDelete.beInvisible()
            musicToolsBinding.soundNameLabel.text = getString(R.string.default_)
        } else {
            musicToolsBinding.icDelete.beVisible()
            musicToolsBinding.soundNameLabel.text = mAudioManager.audioName
        }

        // Volume is treated as a 0..1 fraction and shown on a 0..100 scale, so 0.5 gives progress
        // 50.
        musicToolsBinding.musicVolumeSeekBar.progress = mAudioManager.volume * 100
    }

    //add a text sticker on the screen
    fun commitTextSticker() {
        // No add-text panel open means there is nothing to commit.
        val llAddTextCount = baseEditBinding.llAddText.childCount
        if (llAddTextCount == 0) {
            return
        }

        hideKeyboard()

        // A brand-new text or a sticker taken out of the container by showAddTextLayout; after
        // this block it is back in the container, on top.
        val sticker = addTextLayout?.editTextView
        if (sticker != null) {
            baseEditBinding.stickerContainer.removeView(sticker)

            baseEditBinding.icPlay.beGone()

            //remove and add to top
            baseEditBinding.stickerContainer.apply {
                removeView(sticker)
                addView(sticker)
                sticker.changeIsAdded(true)
            }

            //Update sticker info to list
            val fontName = resources.getResourceEntryName(sticker.mFontId)
            val textSlideData = TextSlideData(
                sticker.mTextSize,
                sticker.mTextColor,
                fontName,
                sticker.mTextStyle,
                sticker.mFlag,
                sticker.mMidPointX,
                sticker.mMidPointY,
                sticker.mMotionMidPointX,
                sticker.mMotionMidPointY,
                sticker.topLeftX,
                sticker.topLeftY,
                sticker.topRightX,
                sticker.topRightY,
                sticker.bottomLeftX,
                sticker.bottomLeftY,
                sticker.bottomRightX,
                sticker.bottomRightY,
                sticker.mLastDegrees,
                sticker.finallyScale
            )

            // Matching is by view id: an unknown id creates a new list entry, and a known one only
            // gets its text updated.
            var textAddedItem = textAdapter.getItemBytViewId(sticker.id)
            if (textAddedItem == null) {
                // A new text starts at 0 ms and ends at the current maxDurationMs, so it covers
                // the whole video at creation time.
                textAddedItem = TextStickerAddedDataModel(
                    sticker.mainText,
                    true,
                    0,
                    mImageSlideDataContainer.maxDurationMs,
                    sticker.id,
                    textSlideData
                )
                textAdapter.addNewText(textAddedItem)
            } else {
                textAddedItem.inEdit = true
                textAddedItem.text = sticker.mMainText
                textAdapter.updateText(textAddedItem)
            }

            setTextEditMode(true)
            // Edit mode is cleared on every sticker, then turned back on only for the committed
            // one, which is also moved to the top.
            clearStickerEditState()
            //Reset to edit mode
            baseEditBinding.stickerContainer.apply {
                val childCount = childCount
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child is EditTextSticker && child.id == textAddedItem.viewId) {
                        child.setInEdit(true)
                        removeView(child)
                        addView(child)
                        break
                    }
                }
            }

            onPauseVideo()

            // Callbacks are set again on each commit, so delete acts on the current list entry.
            sticker.setDeleteCallback(
                RemoveStickerAction(
                    this@ImageSlideShowActivity,
                    sticker,
                    textAddedItem
                )
            )

            sticker.setEditCallback(StickerSelectCallback(this@ImageSlideShowActivity))
        }

        // Removing the panel and clearing addTextLayout ensures that the next commit or back press
        // sees childCount 0.
        baseEditBinding.llAddText.removeAllViews()
        addTextLayout = null
    }

    /**
     * Returns early when already paused, so the renderer pause and onPauseVideo run only on a
     * change from playing to paused.
     */
    fun pausePlayback() {
        if (!isPlaying) {
            return
        }
        // Uses the same monitor as the clock thread, so a tick that is running finishes before the
        // flag changes, and no later tick adds time.
        synchronized(this) {
            isPlaying = false
        }
        imageSlideRenderer.onPause()
        onPauseVideo()
    }

    override fun onBackPressed() {
        pausePlayback()
        hideKeyboard()

        if (baseEditBinding.rvEdit.isGone())
            baseEditBinding.rvEdit.beVisible()
        // Back with an open text panel commits the text and keeps the editor open; otherwise the
        // save-draft dialog decides.
        if (baseEditBinding.llAddText.childCount > 0) {
            commitTextSticker()
        } else {

            openDialog(
                getString(R.string.save),
                getString(R.string.save),
                getString(R.string.cancel),
                getString(R.string.want_to_save_draft),
                "saveDraft_dg"
            ) { isSave ->
                if (isSave) {
                    saveSlide()
                }
                // The activity returns RESULT_OK with selectPage 3 whether the draft was saved or
                // not.
                val intent = Intent()
                intent.putExtra("selectPage", 3)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The renderer may be missing when its constructor threw in doInitViews.
        if (this::imageSlideRenderer.isInitialized) {
            imageSlideRenderer.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        imageGLView.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        imageGLView.onResume()
        // Every image path is checked for existence on the IO dispatcher; each missing file
        // triggers a pause on Main, and calls after the first return early.
        lifecycleScope.launch(Dispatchers.IO) {
            // run on bg thread
            for (item in imagePaths) {
                if (!File(item).exists()) {
                    withContext(Dispatchers.Main) {
                        pausePlayback()
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the activity so two callers cannot read the same value. The counter starts
     * at 1: the first call returns 1 and stores 2, and the next returns 2.
     */
    @Synchronized
    fun getUniqueSlideId(): Int {
        val kv = MMKV.defaultMMKV()
        val uId = kv.decodeInt("unique_slide_id", 1)
        kv.encode("unique_slide_id", uId + 1)
        return uId
    }

    fun performChangeTransition(gsTransition: GSTransition) {
        imageGLView.changeTransition(gsTransition)
    }

    /**
     * With a sticker, that sticker leaves its added state and is detached from the container for
     * editing; commitTextSticker adds it back. With null, a new text is created.
     */
    fun showAddTextLayout(tes: EditTextSticker? = null, keyboardEnable: Boolean) {
        clearStickerEditState()

        tes?.let {
            //Exit previously added status
            it.changeIsAdded(false)
            //Moved to top
            baseEditBinding.stickerContainer.removeView(it)
            //In editing mode
            it.setInEdit(true)
        }

        // The layout's done callback commits the text, which also removes this panel.
        addTextLayout = AddTextLayout(this, tes) {
            commitTextSticker()
        }

        pausePlayback()

        //Add to layout
        baseEditBinding.llAddText.apply {
            removeAllViews()
            addView(
                addTextLayout, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        Utils.playTranslationYAnimation(this, baseEditBinding.llAddText)

        // When false, the panel opens without starting text entry.
        if (keyboardEnable) {
            addTextLayout?.apply {
                startEdit()
            }
        }
    }

    /**
     * Text editing hides the timeline, hides the play icon through alpha and pauses playback;
     * leaving it reverses those steps and clears all sticker edit states.
     */
    fun setTextEditMode(isEdit: Boolean) {
        if (!isEdit) {
            clearStickerEditState()
            setEditMode(false)
            baseEditBinding.videoControllerView.beVisible()
            baseEditBinding.icPlay.alpha = 1.0F
        } else {
            setEditMode(true)
            pausePlayback()
            baseEditBinding.videoControllerView.beGone()
            baseEditBinding.icPlay.alpha = 0.0F
        }
    }

    fun clearStickerEditState() {
        baseEditBinding.stickerContainer.apply {
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is EditTextSticker) {
                    child.setInEdit(false)
                }
            }
        }
    }

    /**
     * Each call builds a new transition adapter, so transitionAdapter and mTransitionAdapter point
     * to the new one, and tabs are removed first so they do not pile up.
     */
    fun setupTransitionTools() {
        transitionBinding.tabTransition.removeAllTabs()

        transitionAdapter = SlideTransitionAdapter { isSecondTap, model, type ->
            if (isSecondTap) {
                pausePlayback()
            }
            onTransitionSelectedChanged(model.gsTransition, type)
        }

        if (baseEditBinding.icPlay.visibility == View.INVISIBLE) {
            baseEditBinding.icPlay.beVisible()
        }

        transitionBinding.apply {
            rvTransition.adapter = transitionAdapter
            rvTransition.layoutManager =
                MyLinearLayoutManager(this@ImageSlideShowActivity, RecyclerView.HORIZONTAL, false)
            // The four tabs, indices 0..3, match the categories selected in
            // onTransitionSelectedChanged.
            tabTransition.addTab(tabTransition.newTab())
            tabTransition.addTab(tabTransition.newTab())
            tabTransition.addTab(tabTransition.newTab())
            tabTransition.addTab(tabTransition.newTab())

            tabTransition.getTabAt(0)?.text = getString(R.string.basic)
            tabTransition.getTabAt(1)?.text = getString(R.string.dimensional)
            tabTransition.getTabAt(2)?.text = getString(R.string.mask)
            tabTransition.getTabAt(3)?.text = getString(R.string.camera_slideshow)

            for (i in 0..3) {
                tabTransition.getTabAt(i)?.view?.setOnClickListener(
                    TransitionCategoryClickListener(this@ImageSlideShowActivity, i)
                )
            }

            sbDuration.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only a pressed bar counts as user input, so the progress set by
                    // updateDurationDisplay does not feed back into the slide duration.
                    if (seekBar.isPressed) {
                        pausePlayback()
                        // Progress is in whole seconds and goes to the edited slide; the total
                        // duration and the timeline maximum are then recomputed from the
                        // container.
                        this@ImageSlideShowActivity.updateSlideDuration(seekBar.progress)
                        transitionBinding.tvDuration.text =
                            Utils.convertSecToTimeString(mImageSlideDataContainer.maxDurationMs / 1000)
                        updateDurationDisplay(sourceAdapter.getSelectedIndex())
                        baseEditBinding.videoControllerView.setMaxDuration(mImageSlideDataContainer.maxDurationMs)
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Empty
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Empty
                }
            })

        }

        //Initialize timeline
        updateDurationDisplay(sourceAdapter.getSelectedIndex())

        showToolsView(transitionBinding.root)
    }

    private fun onTransitionSelectedChanged(
        transition: GSTransition,
        transitionType: Utils.TransitionType
    ) {
        // The renderer and the thumbnail change at once, but the stored slide data changes only
        // when a slide has been picked.
        imageSlideRenderer.changeTransition(transition)
        sourceAdapter.updateImageTransition(
            transition
        )

        if (imagePosition != -1) {
            mImageSlideDataContainer.updateTransitionTypeByPosition(
                imagePosition,
                transitionType
            )
        }

        // Scrolls to the adapter's selected index and switches to the tab of the chosen
        // transition's category.
        val index = transitionAdapter.getSelectIndex()
        transitionBinding.rvTransition.smoothScrollToPosition(index)

        when (Utils.getTransitionCategory(transitionType)) {
            TransitionCategory.BASIC -> {
                transitionBinding.tabTransition.getTabAt(0)?.select()
            }
            TransitionCategory.DIMENSIONS -> {
                transitionBinding.tabTransition.getTabAt(1)?.select()
            }
            TransitionCategory.MASK -> {
                transitionBinding.tabTransition.getTabAt(2)?.select()
            }
            TransitionCategory.CAMERA -> {
                transitionBinding.tabTransition.getTabAt(3)?.select()
            }
            else -> {
                //Empty
            }
        }
    }

    /**
     * A negative position means use the container's current slide. An explicit position always
     * refreshes; a fallback refreshes only when it differs from the selection, so for example
     * current index 2 with selection 2 does nothing.
     */
    private fun onUpdateSlideFrame(position: Int) {
        val updatePos =
            if (position >= 0) {
                position
            } else {
                mImageSlideDataContainer.mCurrentSlideIndex
            }

        if (position >= 0 || sourceAdapter.getSelectedIndex() != updatePos) {
            sourceAdapter.select(updatePos)
            baseEditBinding.imageSourceList.smoothScrollToPosition(updatePos)
            // Syncs the filter list preview, the selected filter, the transition and the duration
            // bar to the chosen slide.
            val dataUpdate = mImageSlideDataContainer.slideList[updatePos] as ImageSlideData
            lookupListAdapter.updateImage(dataUpdate.fromImagePath)
            lookupListAdapter.select(dataUpdate.lookupType)

            transitionAdapter.select(sourceAdapter.getSelectedFrameTransition())
            updateDurationDisplay(sourceAdapter.getSelectedIndex())
        }
    }

    //Update the photo frame metadata. The duration of the selected photo frame changes
    private fun updateSlideDuration(timeSec: Int) {
        // timeSec comes from the duration seek bar; nothing is stored while no slide is being
        // edited.
        if (imagePosition != -1) {
            mImageSlideDataContainer.updateImageSlideDurationList(
                imagePosition,
                timeSec
            )
        }
    }

    fun updateSlideLookup(lookupType: Utils.LookupType) {
        // Uses the thumbnail selection, not imagePosition, to decide which slide gets the filter.
        if (sourceAdapter.getSelectedIndex() != -1) {
            mImageSlideDataContainer.updateFrameLookup(sourceAdapter.getSelectedIndex(), lookupType)
        }
    }

    /**
     * The tools area holds one panel at a time: the old one is removed, all stickers leave edit
     * mode, and the new one slides in.
     */
    fun showToolsView(v: ViewGroup) {
        showVideoController()

        clearStickerEditState()
        baseEditBinding.toolsAction.apply {
            removeAllViews()
            addView(
                v,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        playTranslationYAnimation(v)
    }

    /**
     * wasPlaying is read before pausePlayback clears the flag, then passed on to the IO seek
     * action; the clock and renderer theme move to the target at once.
     */
    fun seekToTime(i: Int) {
        val wasPlaying = isPlaying
        pausePlayback()
        imageSlideRenderer.setUpdateTexture(true)
        videoTimeMs = i
        imageSlideRenderer.seekTheme(videoTimeMs)
        lifecycleScope.launch(Dispatchers.IO) {
            resetAndSeekAction(this@ImageSlideShowActivity, i, wasPlaying)
        }
    }

    /**
     * Unlike seekToTime, this leaves videoTimeMs and the renderer alone and passes the target time
     * and previous play state to the IO action.
     */
    fun reloadInTime(timeMs: Int) {
        val wasPlaying = isPlaying
        pausePlayback()
        lifecycleScope.launch(Dispatchers.IO) {
            seekToSlideAction(this@ImageSlideShowActivity, timeMs, wasPlaying)
        }
    }

    /**
     * Linear scan of the sticker container; returns null when no child has that id.
     */
    fun findStickerById(id: Int): View? {
        val count = baseEditBinding.stickerContainer.getChildCount()
        for (i in 0 until count) {
            val v = baseEditBinding.stickerContainer.getChildAt(i)
            if (v.getId() == id) {
                return v
            }
        }
        return null
    }

    /**
     * The list entry is always removed; the view is removed only if one is still attached with
     * that id.
     */
    private fun deleteSlideText(model: TextStickerAddedDataModel) {
        textAdapter.deleteText(model)
        val view = findStickerById(model.viewId)
        if (view != null) {
            baseEditBinding.stickerContainer.removeView(view)
        }
    }

    /**
     * Each stored sticker gets a freshly generated view id, which is written back into its model
     * so later lookups by viewId find the view; mMainTextSticker ends up as the last one added.
     */
    fun loadTextStickers(data: SlidesData) {
        val textStickerAddedDataModelList = data.textStickerAddedDataModelList
        if (textStickerAddedDataModelList.isNotEmpty()) {
            for (index in 0 until textStickerAddedDataModelList.size) {
                val model = textStickerAddedDataModelList[index]
                val sticker = EditTextSticker(this, null, true, model)
                sticker.id = View.generateViewId()
                model.viewId = sticker.id
                textStickerAddedDataModelList[index] = model
                mMainTextSticker = sticker
                baseEditBinding.stickerContainer.addView(mMainTextSticker)
            }
        }
    }

    /**
     * Shows the slide's own time plus the transition time in whole seconds, for example 3500 +
     * 1000 = 4500 ms giving 4; negative positions are ignored.
     */
    fun updateDurationDisplay(position: Int) {
        if (position < 0) {
            return
        }

        val slideTimeMs = mImageSlideDataContainer.getNowPhotoTimeMs(position)
        val timeMs = slideTimeMs + mImageSlideDataContainer.transitionTimeMs
        val timeS = timeMs / 1000
        transitionBinding.sbDuration.progress = timeS
        transitionBinding.tvDuration.text = Utils.convertSecToTimeString(timeS)
    }

    /**
     * Called to follow playback: highlight, filter preview, filter selection, transition and
     * duration refresh only when the play position changes, but imagePosition is updated on every
     * call.
     */
    fun syncPlayPosition() {
        val newIndex = mImageSlideDataContainer.imagePlayPosition
        if (lastHighlightPosition != newIndex) {
            lastHighlightPosition = newIndex
            sourceAdapter.changeHighlightItem(newIndex)

            lookupListAdapter.updateItemPic(
                sourceAdapter.getFromPosition(newIndex).path
            )

            val selectLookup =
                (mImageSlideDataContainer.mySlides.slides[newIndex] as ImageSlideData).lookupType

            // The callback scrolls the filter list to the highlighted filter, but only once its
            // binding exists.
            lookupListAdapter.highlightItem(selectLookup) { pos ->
                if (this::filterBinding.isInitialized) {
                    filterBinding.lookupListView.smoothScrollToPosition(pos)
                }
            }
            transitionAdapter.select(sourceAdapter.getSelectedFrameTransition())

            //Update time
            updateDurationDisplay(sourceAdapter.getSelectedIndex())
        }
        imagePosition = newIndex
    }

    private fun initTextLayout() {
        // A new adapter is made each time the text tool opens, built on the current slide
        // container.
        textAdapter = SlideTextAdapter(mImageSlideDataContainer, object : SlideTextAdapter.ActionListener {
            override fun onClickText(pos: Int, slideText: TextStickerAddedDataModel) {
                // Opens the editor for the sticker shown by that entry, with the keyboard.
                showAddTextLayout(findStickerById(slideText.viewId) as EditTextSticker?, true)
            }

            override fun onClickDelete(pos: Int, slideText: TextStickerAddedDataModel) = deleteSlideText(slideText)

            // Play and row taps both seek to the text's start time.
            override fun onClickPlay(pos: Int, slideText: TextStickerAddedDataModel) = seekToTime(slideText.startTimeMilSec)

            override fun onClickRoot(pos: Int, slideText: TextStickerAddedDataModel) = seekToTime(slideText.startTimeMilSec)

            override fun onTextTimeChanged(pos: Int, slideText: TextStickerAddedDataModel) {}
        })
        textBinding.rvText.apply {
            adapter = textAdapter
            layoutManager = MyLinearLayoutManager(this@ImageSlideShowActivity)
        }

        textBinding.tvAddText.setOnClickListener {
            showAddTextLayout(keyboardEnable = true)
        }

        showToolsView(textBinding.root)
    }

    private fun showLayoutChangeFilter() {

        if (baseEditBinding.icPlay.visibility == View.INVISIBLE) {
            baseEditBinding.icPlay.beVisible()
        }

        // Pauses and then calls syncPlayPosition so the filter list reflects the slide at the
        // current play position.
        pausePlayback()

        filterBinding.lookupListView.adapter = lookupListAdapter
        filterBinding.lookupListView.layoutManager =
            MyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        showToolsView(filterBinding.root)
        syncPlayPosition()
    }

    fun showLayoutChangeMusic() {
        if (baseEditBinding.icPlay.visibility == View.INVISIBLE) {
            baseEditBinding.icPlay.beVisible()
        }

        // Listeners and label are set each time the panel is shown, so it reflects the audio
        // manager's current state.
        showToolsView(musicToolsBinding.root)

        musicToolsBinding.soundNameLabel.setOnClickListener(SoundNameClickListener(this, 12))
        musicToolsBinding.icDelete.setOnClickListener(RemoveMusicClickListener(this))

        updateMusicTools()

        musicToolsBinding.musicVolumeSeekBar.setProgressChangeListener(VolumeChangeHandler(this))
    }

    private fun exportVideoFromActivity(activity: ImageSlideShowActivity) {
        activity.pausePlayback()
        activity.openSaveVideoDialog(ExportQualityHandler(activity))
    }

    /**
     * The progress dialog is shown here; the quality is passed to the export task on the IO
     * dispatcher.
     */
    fun prepareForExport(quality: Int) {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            PrepareExportTask(this@ImageSlideShowActivity, quality)()
        }
    }

    /**
     * Sets the flag the clock thread loops on and starts the renderer; playVideo must come after
     * this, because with the flag false its loop exits at once.
     */
    fun doPlayVideo() {
        isPlaying = true
        imageSlideRenderer.onPlay()
        onPlayVideo()
    }

    /**
     * Busy-loop with yield: each pass adds the time since the previous pass, for example 16 ms, to
     * videoTimeMs. The check inside the lock drops a tick that raced with a pause.
     */
    fun playVideo() {
        // advances the playback clock on its own thread while playing
        object : Thread() {
            override fun run() {
                lastUpdateTimeMs = System.currentTimeMillis()
                while (isPlaying) {
                    val now = System.currentTimeMillis()
                    synchronized(this@ImageSlideShowActivity) {
                        if (isPlaying) {
                            videoTimeMs += (now - lastUpdateTimeMs).toInt()
                        }
                    }
                    lastUpdateTimeMs = now
                    Thread.yield()
                }
            }
        }.start()
    }

    /**
     * Rewinds to the start: resets the container and renderer, selects slide 0, and sets
     * videoTimeMs to 0 again after the seek.
     */
    private fun doRepeat() {
        pausePlayback()
        mImageSlideDataContainer.onRepeat()
        imageSlideRenderer.resetData()
        imagePosition = 0
        sourceAdapter.changeHighlightItem(0)
        lookupListAdapter.updateItemPic(sourceAdapter.getFromPosition(0).path)
        seekToTime(0)
        videoTimeMs = 0
        onRepeat()
    }

    fun saveSlide() {
        val mySlides = mImageSlideDataContainer.mySlides
        // A negative id marks a slide that was never saved; it takes slideId and, without a name,
        // gets a numbered default name from the counter.
        if (mySlides.id < 0L) {
            mySlides.id = slideId
            if (TextUtils.isEmpty(mySlides.slidesName)) {
                mySlides.slidesName = "Slideshow_" + getUniqueSlideId()
            }
        }
        // Slide data is refined with the current audio before being serialized to JSON and stored
        // under a key ending in the slide id, so saving again overwrites the same entry.
        mImageSlideDataContainer.refineSlide(mAudioManager)
        MMKV.defaultMMKV().encode(
            "mmkv_2bbaf87315c30763_" + mImageSlideDataContainer.mySlides.id,
            Gson().toJson(mImageSlideDataContainer.mySlides)
        )
    }
}
