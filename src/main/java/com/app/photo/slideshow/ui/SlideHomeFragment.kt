/*
 * Runs the slideshow home screen. onCreate builds the two list adapters and the view binding once,
 * onCreateView attaches click handlers, and onResume rebinds the lists and reloads every saved
 * slide from MMKV. Each saved slide is a JSON string stored under a shared key prefix. onResume
 * reads it by hand in one of two key layouts, chosen by its "new" field, or hands it to Gson when
 * that field is empty, then passes the result to the slides adapter. Studio files and other home
 * data load through helper functions on the IO dispatcher. The members rely on mActivity, so they
 * must not run before onCreate has set it.
 */
package com.app.photo.slideshow.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.helpers.FirebaseUtils
import com.app.base.views.MyLinearLayoutManager
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.databinding.ActivityHomeBinding
import com.app.photo.fragments.BaseFragment
import com.app.photo.models.ImageSlideData
import com.app.photo.models.SlidesData
import com.app.photo.models.TextSlideData
import com.app.photo.slideshow.adapter.HistoryAdapter
import com.app.photo.slideshow.adapter.MySlidesInHomeAdapter
import com.app.photo.slideshow.adapter.MyStudioInHomeAdapter
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.models.TextStickerAddedDataModel
import com.app.photo.slideshow.models.ThemeLinkData
import com.app.photo.slideshow.utils.Utils
import app.slideshow.click.MakeSlideshowClickListener
import app.slideshow.click.OpenMyStudioClickListener
import app.slideshow.home.EditSavedVideoAction
import app.slideshow.home.SlideDeleteConfirm
import app.slideshow.home.emptyStateCheck
import app.slideshow.home.initSlideHomeData
import app.slideshow.home.loadStudioFiles
import app.slideshow.home.OpenSlideAction
import app.slideshow.home.ShareVideoAction
import app.slideshow.home.SlideOptionsDialog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Type

class SlideHomeFragment : BaseFragment() {

    /**
     * Created once in onCreate, so the same adapter outlives view recreation and is reattached to
     * its RecyclerView on every onResume.
     */
    lateinit var mMySlidesAdapter: MySlidesInHomeAdapter
    lateinit var mMyStudioAdapter: MyStudioInHomeAdapter

    /**
     * Replaced with a new instance on every onResume, so a reference taken before the last resume
     * points at an adapter that is no longer attached.
     */
    lateinit var historyAdapter: HistoryAdapter

    /**
     * Assigned in onCreate from the host activity; later uses dereference it with !!, so calling
     * them before onCreate throws NullPointerException.
     */
    var mActivity: MainActivity? = null

    /** The same activity as [mActivity]. */
    val mainActivity: MainActivity? get() = mActivity

    /** The same adapter as [mMySlidesAdapter]. */
    val mySlidesAdapter: MySlidesInHomeAdapter get() = mMySlidesAdapter
    /**
     * Starts true and is set to true again by CountDownAvailableTimer when its one-second run
     * ends.
     */
    var countDownAvailable = true
    /**
     * Holds a single view tree for the fragment's whole lifetime, because it is inflated once in
     * onCreate rather than in onCreateView.
     */
    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mActivity = activity as MainActivity
        mMySlidesAdapter = MySlidesInHomeAdapter(mActivity!!)
        mMyStudioAdapter = MyStudioInHomeAdapter(mActivity!!)
        // Inflated without a parent container, so layout params from the eventual container are
        // not applied at inflation time.
        binding = ActivityHomeBinding.inflate(mActivity!!.layoutInflater)

        FirebaseUtils.fireBaseActivityLog("slideHome_fr")
    }

    /**
     * Request codes that tell permission results apart; the two values must stay distinct from
     * each other.
     */
    companion object {
        const val STORAGE_PERMISSION_REQUEST = 1003
        const val CAMERA_PERMISSION_REQUEST = 1002

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each handler receives the fragment itself, so it can reach the adapters, binding and
        // activity through the public members.
        binding.bgButtonSlideShow.setOnClickListener(MakeSlideshowClickListener(this))
        binding.buttonMore.setOnClickListener(OpenMyStudioClickListener(this))
        mMyStudioAdapter.setOnClickItem(ShareVideoAction(this))
        mMySlidesAdapter.setOnClickItem(OpenSlideAction(this))
        mMySlidesAdapter.setOnOpenMenuClickItem(SlideOptionsDialog(this))
        val list: ArrayList<ThemeLinkData> = arrayListOf()
        Utils.getLinkThemeList().forEach {
            list.add(it)
        }
        // Returns the root inflated in onCreate, so every call hands back the same view object.
        return binding.root
    }

    /**
     * Each call starts a separate timer, so overlapping calls each set countDownAvailable to true
     * when their own second elapses.
     */
    fun countDownAvailable() {
        CountDownAvailableTimer(this).start()
    }

    fun getAllMyStudioItem() {
        // loadStudioFiles runs off the main thread inside lifecycleScope, so the work is cancelled
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { loadStudioFiles(this@SlideHomeFragment) }
    }

    fun updateEmptyIcon() {
        // emptyStateCheck runs in the same way as getAllMyStudioItem, on the IO dispatcher and
        // cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) { emptyStateCheck(this@SlideHomeFragment) }
    }

    // Copies the bundled audio assets into the default audio folder
    fun initDefaultAudio() {
        // The result of mkdirs is not checked, so a folder that cannot be created surfaces later
        // as an exception from FileOutputStream.
        val audioFolder = File(Utils.getAudioDefaultFolderPath())
        if (!audioFolder.exists()) {
            audioFolder.mkdirs()
        }
        // assets.list returns the names directly under the audio asset folder; a null result skips
        // copying, and an empty folder copies nothing.
        val fileNames = mActivity!!.assets.list("audio")
        if (fileNames != null) {
            for (fileName in fileNames) {
                val targetFile = File(Utils.getAudioDefaultFolderPath() + "/" + fileName)
                // Files already present are left alone, so repeated calls only fill in missing
                // files and never overwrite an existing one.
                if (!targetFile.exists()) {
                    val inputStream = mActivity!!.assets.open("audio/$fileName")
                    val outputStream = FileOutputStream(targetFile)
                    try {
                        // Copies in 1 KB chunks; read returns -1 at end of stream and otherwise
                        // the number of bytes filled, which can be under 1024, so only that many
                        // are written. A 2500-byte asset is written as 1024, 1024 and 452 bytes.
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                    } catch (e: Exception) {
                        // The output is closed before the delete, so the half-written file is
                        // removed rather than left to pass the exists() check on the next call.
                        // The exception then goes on to the caller.
                        outputStream.close()
                        targetFile.delete()
                        throw e
                    } finally {
                        // Both streams are closed on every path; after a failure
                        // outputStream.close() runs a second time, which FileOutputStream treats
                        // as a no-op.
                        inputStream.close()
                        outputStream.close()
                    }
                }
            }
        }
    }

    // Copies the bundled default themes into the theme folder
    fun initThemeData() {
        // Mirrors initDefaultAudio for the theme-default asset folder and
        // Utils.getThemeFolderPath(), with the same skip-if-present copy and delete-on-failure
        // behaviour.
        val themeFolder = File(Utils.getThemeFolderPath())
        if (!themeFolder.exists()) {
            themeFolder.mkdirs()
        }
        val fileNames = mActivity!!.assets.list("theme-default")
        if (fileNames != null) {
            for (fileName in fileNames) {
                val targetFile = File(Utils.getThemeFolderPath() + "/" + fileName)
                // An existing theme file is kept, so a newer asset with the same name is not
                // copied over it.
                if (!targetFile.exists()) {
                    val inputStream = mActivity!!.assets.open("theme-default/$fileName")
                    val outputStream = FileOutputStream(targetFile)
                    try {
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                    } catch (e: Exception) {
                        outputStream.close()
                        targetFile.delete()
                        throw e
                    } finally {
                        inputStream.close()
                        outputStream.close()
                    }
                }
            }
        }
    }

    /**
     * Only asks for confirmation here; the slide itself is handed to SlideDeleteConfirm, which the
     * dialog is given.
     */
    fun onDeleteItem(data: SlidesData) {
        mActivity!!.openDialog(
            getString(R.string.delete),
            getString(R.string.delete),
            getString(R.string.cancel),
            getString(R.string.do_you_want_delete_item),
            "slideDelete_dg",
            SlideDeleteConfirm(this, data)
        )
    }

    /**
     * Everything below runs on every resume, so the adapters are reattached and the slide list is
     * rebuilt from storage each time the screen returns, picking up slides saved or removed
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        binding.myStudioListView.adapter = mMyStudioAdapter
        // Studio items scroll horizontally and slides vertically, each RecyclerView getting a
        // fresh MyLinearLayoutManager per resume.
        binding.myStudioListView.layoutManager = MyLinearLayoutManager(
            requireActivity(),
            RecyclerView.HORIZONTAL, false
        )
        binding.mySlidesView.adapter = mMySlidesAdapter
        binding.mySlidesView.layoutManager = MyLinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL, false
        )
        // Taps on a project row are handled by EditSavedVideoAction with this fragment; the second
        // constructor argument is passed as null.
        historyAdapter = HistoryAdapter(EditSavedVideoAction(this), null)
        binding.rvProject.adapter = historyAdapter
        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip
        // re-measuring itself on updates.
        binding.rvProject.setHasFixedSize(true)
        // Studio files load in the background while the slide list below is built on the main
        // thread.
        getAllMyStudioItem()
        val mySlideList = arrayListOf<SlidesData>()
        // Only keys with the slide prefix are read, so other values in the default MMKV instance
        // are ignored. Slides reach the adapter in the order allKeys returns the keys.
        val allKeys = MMKV.defaultMMKV().allKeys()
        if (allKeys != null) {
            for (key in allKeys) {
                if (key.startsWith("mmkv_2bbaf87315c30763_")) {
                    val savedJson = MMKV.defaultMMKV().decodeString(key)
                    // decodeString returns null for a missing value, which isBlank also treats as
                    // blank, so such keys are skipped.
                    if (StringUtils.isBlank(savedJson)) {
                        continue
                    }
                    // A non-blank value that is not a JSON object makes this constructor throw
                    // JSONException, which propagates out of onResume.
                    val jsonObject = JSONObject(savedJson)
                    // optString gives an empty string when "new" is absent, which selects the Gson
                    // branch further down.
                    val newCheckStr = jsonObject.optString("new")
                    val newSlide: SlidesData
                    // Two key layouts exist, told apart by the "new" value
                    if (newCheckStr.isNotEmpty()) {
                        // In this layout "new" holds the slide name, which starts with "mySlide".
                        // In the other layout "new" holds the start time. For example, "mySlide 2"
                        // takes this branch, while a stored number such as 1234 reads back as the
                        // string "1234" and takes the else branch.
                        if (newCheckStr.startsWith("mySlide")) {
                            // optLong falls back to the current time when the key is missing or
                            // not numeric, so a slide without timestamps gets the load time for
                            // both dates.
                            val lastDateMsJ =
                                jsonObject.optLong("if", System.currentTimeMillis())
                            val firstPicturePath = jsonObject.optString("else")
                            val startDateMsJ =
                                jsonObject.optLong("try", System.currentTimeMillis())
                            val slideDuration =
                                jsonObject.optInt("case")
                            val slidesName =
                                jsonObject.optString("new")
                            val slideDelTag = jsonObject.optLong("catch")
                            val mImageListArrayStr = jsonObject.optJSONArray("goto")
                            val templatePicUrlListNew = arrayListOf<String>()
                            // Each entry is read inside its own try, so an entry that cannot be
                            // read as a string is dropped and the rest of the array still loads.
                            mImageListArrayStr?.let { array ->
                                for (i in 0 until array.length()) {
                                    try {
                                        val picUrl: String = array.getString(i)
                                        templatePicUrlListNew.add(picUrl)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            val imageListOld = arrayListOf<ImageSlideData>()
                            // Each element is an object for one image, and the same key names are
                            // reused inside it with their own meanings; "for" here is the image
                            // URL.
                            val oldImageList = jsonObject.optJSONArray("for")

                            oldImageList?.let { array ->
                                for (i in 0 until array.length()) {
                                    try {
                                        val slideObject: JSONObject = array.getJSONObject(i)
                                        val imageUrl = slideObject.optString("for")
                                        val lookupName = slideObject.optString("else")
                                        // The lookup and the transition are stored by name and
                                        // turned back into objects through Utils, and the
                                        // transition index is stored as a separate number.
                                        val lookupType = Utils.getLookupTypeByName(lookupName)
                                        val duration: Long =
                                            slideObject.optLong("if")
                                        val photoId: String = slideObject.optString("new")
                                        val transNameIndex: Int =
                                            slideObject.optInt("case")
                                        val transName = slideObject.optString("try")
                                        val transitionByName = Utils.getTransitionByNameStr(transName)
                                        val imageData = ImageSlideData(
                                            duration,
                                            imageUrl,
                                            photoId,
                                            transitionByName,
                                            transNameIndex,
                                            lookupType
                                        )

                                        // Only entries that parsed completely reach the list; any
                                        // exception skips that one image, so the list can be
                                        // shorter than the stored array.
                                        imageListOld.add(imageData)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            val textSticketListOld = arrayListOf<TextStickerAddedDataModel>()
                            // Unlike the image loop, text entries are not wrapped in try, so an
                            // element that is not an object makes getJSONObject throw out of
                            // onResume.
                            val textListArray: JSONArray? = jsonObject.optJSONArray("break")
                            textListArray?.let { array ->
                                for (i in 0 until array.length()) {
                                    val textObj = array.getJSONObject(i)
                                    val textLayoutDataObj = textObj.optJSONObject("else")
                                    // A missing "else" layout object yields null here, which
                                    // becomes a default TextSlideData() further down.
                                    val layoutDataOld: TextSlideData? = textLayoutDataObj?.let {
                                        // optDouble returns NaN for a missing key, and
                                        // NaN.toFloat() stays NaN, so absent animation values
                                        // arrive as Float.NaN rather than zero.
                                        val scale: Float = it.optDouble("if").toFloat()
                                        val selectedTextLayoutId: Int =
                                            it.optInt("for")
                                        val selectedTextThemeId: String =
                                            it.optString("new")
                                        // The theme is stored as a one-letter key and mapped back
                                        // to a theme name; for example "d" becomes "fun_sized".
                                        val selectedTextThemeInt = getThemeNameByKey(selectedTextThemeId)
                                        val animationDuration: Int = it.optInt("try")
                                        val delayAnimationDuratio: Int =
                                            it.optInt("case")
                                        val inScaleOrig: Float =
                                            it.optDouble("this").toFloat()
                                        val inRotateAngle: Float =
                                            it.optDouble("else").toFloat()
                                        val inAlphaOrig: Float = it.optDouble("catch").toFloat()
                                        val inTranslateY: Float =
                                            it.optDouble("break").toFloat()
                                        val inSkewXAngle: Float =
                                            it.optDouble("class").toFloat()
                                        val centerDelta: Float =
                                            it.optDouble("while").toFloat()
                                        val showDelayAniStart: Float =
                                            it.optDouble("super").toFloat()
                                        val showDelayAniEnd: Float =
                                            it.optDouble("throw").toFloat()
                                        val inTranslateYorig: Float =
                                            it.optDouble("goto").toFloat()
                                        val inSkewYAngle: Float =
                                            it.optDouble("const").toFloat()
                                        val showDelayAniIn: Float =
                                            it.optDouble("final").toFloat()
                                        val startTime: Float = it.optDouble("import").toFloat()
                                        val scaleTime: Float = it.optDouble("native").toFloat()
                                        val scaleDelay: Float = it.optDouble("public").toFloat()
                                        // Arguments follow the constructor's order, which differs
                                        // from the order the keys are read above. For instance,
                                        // inRotateAngle is read after inScaleOrig but passed
                                        // before it.
                                        TextSlideData(
                                            scale,
                                            selectedTextLayoutId,
                                            selectedTextThemeInt,
                                            animationDuration,
                                            delayAnimationDuratio,
                                            inRotateAngle,
                                            inTranslateYorig,
                                            inTranslateY,
                                            inScaleOrig,
                                            inAlphaOrig,
                                            inSkewXAngle,
                                            inSkewYAngle,
                                            showDelayAniIn,
                                            showDelayAniStart,
                                            showDelayAniEnd,
                                            centerDelta, startTime, scaleTime,
                                            scaleDelay
                                        )
                                    }
                                    val textContent: String = textObj.optString("if")
                                    val textRelateImage: Boolean =
                                        textObj.optBoolean("for")

                                    val textlayIndex: Int = textObj.optInt("new")
                                    val textImageRelatedIndex: Int =
                                        textObj.optInt("try")
                                    val imageRelatedTextIndex: Int =
                                        textObj.optInt("case")
                                    // Every sticker carries a layout, falling back to a default
                                    // TextSlideData when none was stored.
                                    val textStickerModelOld =
                                        TextStickerAddedDataModel(
                                            textContent,
                                            textRelateImage,
                                            textlayIndex,
                                            textImageRelatedIndex,
                                            imageRelatedTextIndex,
                                            layoutDataOld
                                                ?: TextSlideData()
                                        )
                                    textSticketListOld.add(textStickerModelOld)
                                }
                            }
                            // Music settings are optional; when "this" is absent the slide gets a
                            // default MusicReturnData() instead of null.
                            val musicDataNewFlag =
                                jsonObject.optJSONObject("this")
                            val musicReturnDataNew: MusicReturnData? = musicDataNewFlag?.let {
                                val musicUrl: String = it.optString("if")
                                val musicName: String = it.optString("for")
                                val tagIndex: Int = it.optInt("new")
                                val musicNameIndex: Int = it.optInt("try")
                                val musicCategory: String = it.optString("case")
                                MusicReturnData(
                                    musicUrl,
                                    musicName,
                                    tagIndex,
                                    musicNameIndex,
                                    musicCategory
                                )
                            }
                            // Arguments are positional, so their order must match the SlidesData
                            // constructor, and both layouts build it in the same order.
                            newSlide = SlidesData(
                                startDateMsJ,
                                imageListOld,
                                slidesName,
                                lastDateMsJ,
                                slideDuration,
                                firstPicturePath,
                                templatePicUrlListNew,
                                musicReturnDataNew ?: MusicReturnData(),
                                textSticketListOld,
                                slideDelTag
                            )
                        } else {

                            // The same JSON key means a different field in each layout. "if" held
                            // the last time above but holds the image array here, and "do" now
                            // holds the last time.
                            val lastDateMsJ = jsonObject.optLong("do", System.currentTimeMillis())

                            val firstPicturePath = jsonObject.optString("case")
                            val startDateMsJ =
                                jsonObject.optLong("new", System.currentTimeMillis())
                            val slideDuration =
                                jsonObject.optInt("try")
                            val slidesName =
                                jsonObject.optString("for")

                            val slideDelTag = jsonObject.optLong("break")

                            val mImageListArrayStr: JSONArray? = jsonObject.optJSONArray("else")
                            val templatePicUrlListNew = arrayListOf<String>()
                            // Same per-entry try as in the first layout: unreadable entries are
                            // dropped one by one.
                            mImageListArrayStr?.let { array ->
                                for (i in 0 until array.length()) {
                                    try {
                                        val picUrl: String = array.getString(i)
                                        templatePicUrlListNew.add(picUrl)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            val imageList = arrayListOf<ImageSlideData>()
                            val sourceDataList: JSONArray? = jsonObject.optJSONArray("if")
                            // Image entries carry the same fields as in the first layout under
                            // different keys, for instance "if" for the image URL instead of
                            // "for"; a failure skips only that entry.
                            sourceDataList?.let { array ->
                                for (i in 0 until array.length()) {
                                    try {
                                        val slideObject: JSONObject = array.getJSONObject(i)
                                        val imageUrl = slideObject.optString("if")
                                        val lookupName = slideObject.optString("case")
                                        val lookupType = Utils.getLookupTypeByName(lookupName)
                                        val duration: Long =
                                            slideObject.optLong("do")
                                        val photoId: String = slideObject.optString("for")
                                        val transNameIndex: Int =
                                            slideObject.optInt("try")
                                        val transName = slideObject.optString("new")
                                        val transitionByName = Utils.getTransitionByNameStr(transName)
                                        val imageData = ImageSlideData(
                                            duration,
                                            imageUrl,
                                            photoId,
                                            transitionByName,
                                            transNameIndex,
                                            lookupType
                                        )

                                        imageList.add(imageData)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            val textSticketList = arrayListOf<TextStickerAddedDataModel>()
                            // Text stickers sit under "this" here, the key that holds the music
                            // object in the first layout; elements are again read without a try.
                            val outPutData: JSONArray? = jsonObject.optJSONArray("this")
                            outPutData?.let { array ->
                                for (i in 0 until array.length()) {
                                    val textObj = array.getJSONObject(i)
                                    val textLayoutDataObj = textObj.optJSONObject("case")
                                    // Layout fields follow the same NaN-on-missing rule as the
                                    // first layout, and a missing "case" object gives a default
                                    // TextSlideData.
                                    val layoutData: TextSlideData? = textLayoutDataObj?.let {
                                        val scale: Float = it.optDouble("do").toFloat()
                                        val selectedTextLayoutId: Int =
                                            it.optInt("if")
                                        val selectedTextThemeId: String =
                                            it.optString("for")
                                        val selectedTextThemeInt = getThemeNameByKey(selectedTextThemeId)
                                        val animationDuration: Int = it.optInt("new")
                                        val delayAnimationDuratio: Int =
                                            it.optInt("try")
                                        val inScaleOrig: Float =
                                            it.optDouble("else").toFloat()
                                        val inRotateAngle: Float =
                                            it.optDouble("this").toFloat()
                                        val inAlphaOrig: Float = it.optDouble("break").toFloat()
                                        val inTranslateY: Float =
                                            it.optDouble("case").toFloat()
                                        val inSkewXAngle: Float =
                                            it.optDouble("catch").toFloat()
                                        val centerDelta: Float =
                                            it.optDouble("throw").toFloat()
                                        val showDelayAniStart: Float =
                                            it.optDouble("final").toFloat()
                                        val showDelayAniEnd: Float =
                                            it.optDouble("super").toFloat()
                                        val inTranslateYorig: Float =
                                            it.optDouble("goto").toFloat()
                                        val inSkewYAngle: Float =
                                            it.optDouble("class").toFloat()
                                        val showDelayAniIn: Float =
                                            it.optDouble("const").toFloat()
                                        val startTime: Float = it.optDouble("while").toFloat()
                                        val scaleTime: Float = it.optDouble("import").toFloat()
                                        val scaleDelay: Float = it.optDouble("native").toFloat()
                                        TextSlideData(
                                            scale,
                                            selectedTextLayoutId,
                                            selectedTextThemeInt,
                                            animationDuration,
                                            delayAnimationDuratio,
                                            inRotateAngle,
                                            inTranslateYorig,
                                            inTranslateY,
                                            inScaleOrig,
                                            inAlphaOrig,
                                            inSkewXAngle,
                                            inSkewYAngle,
                                            showDelayAniIn,
                                            showDelayAniStart,
                                            showDelayAniEnd,
                                            centerDelta, startTime, scaleTime,
                                            scaleDelay
                                        )
                                    }
                                    val textContent: String = textObj.optString("do")
                                    val textRelateImage: Boolean =
                                        textObj.optBoolean("if")

                                    val textlayIndex: Int = textObj.optInt("for")
                                    val textImageRelatedIndex: Int =
                                        textObj.optInt("new")
                                    val imageRelatedTextIndex: Int =
                                        textObj.optInt("try")
                                    val textStickerModel =
                                        TextStickerAddedDataModel(
                                            textContent,
                                            textRelateImage,
                                            textlayIndex,
                                            textImageRelatedIndex,
                                            imageRelatedTextIndex,
                                            layoutData ?: TextSlideData()
                                        )
                                    textSticketList.add(textStickerModel)
                                }
                            }

                            // Music is under "goto" in this layout and defaults to
                            // MusicReturnData() when missing.
                            val selectMusicDataObj = jsonObject.optJSONObject("goto")
                            val musicReturnData: MusicReturnData? = selectMusicDataObj?.let {
                                val musicUrl: String = it.optString("do")
                                val musicName: String = it.optString("if")
                                val tagIndex: Int = it.optInt("for")
                                val musicNameIndex: Int = it.optInt("new")
                                val musicCategory: String = it.optString("try")
                                MusicReturnData(
                                    musicUrl,
                                    musicName,
                                    tagIndex,
                                    musicNameIndex,
                                    musicCategory
                                )
                            }
                            newSlide = SlidesData(
                                startDateMsJ,
                                imageList,
                                slidesName,
                                lastDateMsJ,
                                slideDuration,
                                firstPicturePath,
                                templatePicUrlListNew,
                                musicReturnData ?: MusicReturnData(),
                                textSticketList, slideDelTag
                            )
                        }
                    } else {

                        // When "new" is empty, Gson decodes the whole string straight into
                        // SlidesData by field name, with SlidesDataType supplying the target type.
                        val decodeType: Type = SlidesDataType().type

                        // The string already parsed as a non-blank JSON object, so Gson returns an
                        // instance here and the !! does not throw for that reason.
                        newSlide = Gson().fromJson<SlidesData>(savedJson, decodeType)!!
                    }
                    mySlideList.add(newSlide)
                }
            }
            // The empty-state icon is updated only inside the allKeys null check, so when MMKV
            // returns no key array its visibility stays as it was.
            if (mySlideList.size < 1) {
                binding.icSlideNoProject.beVisible()
            } else {
                binding.icSlideNoProject.beGone()
            }
        }

        // The adapter is given the freshly built list on every resume, even when it is empty.
        mMySlidesAdapter.setItemList(mySlideList)
        // initSlideHomeData runs after the slide list is set, on the IO dispatcher and tied to the
        // fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) { initSlideHomeData(this@SlideHomeFragment) }
        (activity as MainActivity).showToolbar()

        // Two stored values choose the red-point state. An empty or missing string selects NOTSET
        // whatever the boolean holds. Otherwise the boolean, defaulting to false, picks LOCKETWO
        // when true and UNLOCKED when false.
        val vaultPassIsEmpty = MMKV.defaultMMKV().decodeBool(
            "mmkv_833ccca09bbddb2f", false
        )
        val passWordA: String =
            MMKV.defaultMMKV().decodeString(
                "mmkv_ecb5fc8e53e29376"
            ) ?: ""
        // decodeString returns null for a missing key and the elvis turns that into an empty
        // string, so missing and empty values both lead to NOTSET.
        if (TextUtils.isEmpty(passWordA)) {
            mActivity!!.addRedPoint(MainActivity.VaultState.NOTSET)
        } else {
            if (vaultPassIsEmpty) {
                mActivity!!.addRedPoint(MainActivity.VaultState.LOCKETWO)
            } else {
                mActivity!!.addRedPoint(MainActivity.VaultState.UNLOCKED)
            }
        }
    }

    /**
     * Maps a one-letter stored key to a theme name. Only a, b, c, d and j are known; any other
     * key, empty included, gives an empty string. For example "j" returns "youth_power".
     */
    fun getThemeNameByKey(keyStr: String): String {
        return when (keyStr) {

            "a" -> {
                "doubledecker_demo"
            }

            "b" -> {
                "doubledecker_dots"
            }

            "c" -> {
                "fonseca_grande"
            }

            "d" -> {
                "fun_sized"
            }

            "j" -> {
                "youth_power"
            }

            else -> {
                ""
            }
        }
    }

    override fun onPause() {
        super.onPause()

    }

}
