/*
 * Turns a playback time in milliseconds into a frame for a photo slideshow: it finds the slide at
 * that time, works out how far its transition has run, and returns the current and next slide
 * bitmaps with their LUT bitmaps. Each slide's span is its stored playtime plus a fixed 500 ms
 * transition, and summing spans in order gives every start time and the total length. Slide images
 * are drawn centred on a square black canvas over a blurred copy, then cached in a temp folder; a
 * background thread clears that folder and fills it from the last image back to the first. Bitmaps
 * and LUTs are reloaded only when the slide id at the looked-up time differs from currentSlideId,
 * or when a caller forces a reload.
 */
package com.app.photo.slideshow.custom_view.custom_imageshow

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.app.photo.models.ImageSlideData
import com.app.photo.models.SlidesData
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.modules.audio_manager.AudioManager
import com.app.photo.slideshow.utils.Utils

import java.io.File

class ImageSlideDataContainer {

    /**
     * Set by getFrameByTimeForRender and getFrameDataByTime and reset by onRepeat; seekTo leaves
     * it unchanged.
     */
    var imagePlayPosition = 0

    /**
     * Added to every slide's playtime in all timing sums, so changing it moves every start time
     * and the total duration.
     */
    val transitionTimeMs = 500 // Thời gian của hiệu ứng chuyển cảnh

    var mySlides: SlidesData
    var firstPicturePath = "preview/NONE.webp"

    /**
     * Id of the slide whose bitmaps are loaded. The frame methods compare it with the looked-up
     * slide's id to decide whether to reload. The SlidesData constructor leaves it at 1, so the
     * first lookup there reloads unless a slide's id is 1.
     */
    private var currentSlideId: Long = 1

    /**
     * Marked volatile so a value written by one thread is visible to others that read it; both
     * constructors assign it before any frame is built.
     */
    @Volatile
    private lateinit var mCurrentBitmap: Bitmap
    /**
     * LUT for the current slide, loaded from "lut/<lookupType>.webp"; it starts as the default
     * asset until a slide is loaded.
     */
    private var currentLutBitMap: Bitmap = Utils.getBitmapFromAsset("lut/NONE.webp")

    @Volatile
    private lateinit var mNextBitmap: Bitmap
    private var nextLutBitmap: Bitmap = Utils.getBitmapFromAsset("lut/NONE.webp")

    /**
     * Each lookup method overwrites this. It picks the slide whose transition type and duration go
     * into the returned frame.
     */
    var mCurrentSlideIndex = 0

    private val defaultLutPath = "lut/NONE.webp"

    /**
     * Swapped with previousBlendAlpha whenever getFrameByTimeForRender or getFrameDataByTime moves
     * to a new slide; both values go into every frame.
     */
    private var currentBlendAlpha: Float = 1.0f
    private var previousBlendAlpha: Float = 1.0f

    /**
     * Swapped with previousZoomScale on the same slide changes, so the value alternates 1.0, 0.95,
     * 1.0 across consecutive slides.
     */
    private var currentZoomScale: Float = 1.0f // Default zoom scale
    private var previousZoomScale: Float = 0.95f


    companion object {

        // decode bitmap

        private fun loadSlideBitmap(imagePath: String): Bitmap {
            // Builds a square slide image at most 1080 px on a side, or returns the cached copy if
            // one exists. A path with no file returns Utils.blackBitmap and caches nothing.
            val outWidth = 1080
            val outHeight = 1080
            val imageFile = File(imagePath)
            if (imageFile.exists()) {

                // The cache key is a hash of the parent folder path followed by the file name, so
                // files with equal names in different folders get separate cache entries.
                var fileName = imageFile.parentFile?.absolutePath.hashCode().toString() + imageFile.name

                val oldCachePath = "${Utils.tempImageFolderPath}/$fileName"
                val oldCacheFile = File(oldCachePath)
                // A cached file is returned as it is, so a change to the composition below only
                // shows for images that are not yet cached, or after the temp folder is cleared.
                if (oldCacheFile.exists()) {
                    return Utils.getBitmapFromFilePath(oldCacheFile.absolutePath)
                } else {

                    val image = Utils.getBitmapFromFilePath(imagePath)

                    var blurBackgroundBitmap: Bitmap? = null

                    val minSize =
                        minOf(outWidth, outHeight).toFloat()

                    var maxBgSize: Float = minSize

                    // The canvas only shrinks when both sides are under 1080. An 800x600 image
                    // gives a side of 800; a 2000x600 image keeps 1080.
                    if (image.width < outWidth && image.height < outHeight) {
                        maxBgSize = maxOf(image.width, image.height).toFloat()
                    }

                    // The blurred background is sized against a value 100 px larger than the
                    // canvas and drawn centred. Negative offsets clip any overhang equally on both
                    // sides.
                    val resizeBackground = Utils.resizeMatchBitmap(image, maxBgSize + 100)
                    blurBackgroundBitmap = Utils.blurBitmapV2(resizeBackground, 20)

                    val resizeBitmap = Utils.resizeWrapBitmap(image, maxBgSize)


                    // The canvas is filled with opaque black first, so any area that neither
                    // bitmap covers stays black.
                    val bitmap =
                        Bitmap.createBitmap(maxBgSize.toInt(), maxBgSize.toInt(), Bitmap.Config.ARGB_8888)

                    val canvas =
                        Canvas(bitmap)
                    canvas.drawARGB(0xFF, 0, 0, 0)
                    if (blurBackgroundBitmap != null) {
                        canvas.drawBitmap(
                            blurBackgroundBitmap,
                            (canvas.width - blurBackgroundBitmap.width) / 2f,
                            (canvas.height - blurBackgroundBitmap.height) / 2f,
                            null
                        )
                    }
                    // The sharp image is drawn last and centred, so it sits on top of the blurred
                    // background.
                    canvas.drawBitmap(
                        resizeBitmap,
                        (canvas.width - resizeBitmap.width) / 2f,
                        (canvas.height - resizeBitmap.height) / 2f,
                        null
                    )

                    // Saved under the same fileName the cache lookup above builds, so a later call
                    // for this path takes the cached branch.
                    Utils.saveBitmapToTempData(bitmap, fileName)


                    return bitmap
                }
            } else {
                return Utils.blackBitmap
            }

        }
    }


    /**
     * Turns a list of paths into one slide per path, each with a random transition and lookup
     * type. It then loads the first two bitmaps and LUTs and starts the cache thread.
     */
    constructor(mImageList: ArrayList<String>) {
        mySlides =
            SlidesData(
                -1,
                ArrayList(),
                "",
                0,
                0,
                mImageList[0],
                mImageList,
                MusicReturnData(),
                ArrayList(),
                System.currentTimeMillis()
            )
        mySlides.slides.clear()
        if (mImageList.size > 0) {
            for (i in 0..<mImageList.size) {
                val idImage =  View.generateViewId().toLong()
                // Each slide fades into the next path, and the last slide points at itself: [a, b,
                // c] gives a→b, b→c, c→c.
                val nextImagePath = if (i < mImageList.size - 1){
                    mImageList[i + 1]
                }else{
                    mImageList[mImageList.size - 1]
                }
                // The id is the current time plus a generated view id; the frame methods use it
                // only to detect a slide change.
                val slideId = System.currentTimeMillis() + idImage
                val imageSlideData = ImageSlideData(slideId,
                    mImageList[i],
                    nextImagePath,
                    Utils.TransitionType.values().random(),
                    lookupType = Utils.LookupType.values().random())
                mySlides.slides.add(imageSlideData)
            }
            val firstFrame = mySlides.slides[0]
            firstPicturePath = firstFrame.fromImagePath
            mCurrentBitmap = loadSlideBitmap(firstFrame.fromImagePath)
            currentSlideId = firstFrame.slideId
            currentLutBitMap = Utils.getBitmapFromAsset("lut/${firstFrame.lookupType}.webp")
            // With one slide, minOf picks index 0, so the next bitmap is the same image and the
            // next LUT is the default.
            val nextFrame = mySlides.slides[minOf(1, mySlides.slides.size - 1)]
            nextLutBitmap = if (mySlides.slides.size > 1) Utils.getBitmapFromAsset("lut/${nextFrame.lookupType}.webp") else Utils.getBitmapFromAsset(defaultLutPath)
            mNextBitmap = loadSlideBitmap(nextFrame.fromImagePath)
        }

        // start cache bitmap
        Thread {
            // The folder is recreated only if deletion reports success. The loop then goes from
            // the last path to the first, and only paths with an existing file and no cached copy
            // are composed.
            if (Utils.deleteDirectory(Utils.tempImageFolderPath)) {
                Utils.createDataFolder(Utils.tempImageFolderPath)
            }
            val mNewCopyImageList: ArrayList<String> = mySlides.mImageList
            var i = mNewCopyImageList.size - 1
            while (i >= 0) {
                var fileName = ""
                val imageFile = File(mNewCopyImageList[i])
                if (imageFile.exists()) {

                    // This must stay identical to the key in loadSlideBitmap, or this check never
                    // finds the cached files.
                    fileName = imageFile.parentFile?.absolutePath.hashCode().toString() + imageFile.name
                }
                if (fileName.isNotEmpty()) {
                    val oldCachePath = "${Utils.tempImageFolderPath}/$fileName"
                    val oldCacheFile = File(oldCachePath)
                    if (!oldCacheFile.exists()) {
                        loadSlideBitmap(mNewCopyImageList[i])
                    }
                }
                // The one-second pause runs for every entry, including cache hits and missing
                // files, so ten paths take about ten seconds.
                Thread.sleep(1000)
                --i
            }
        }.start()
    }




    /**
     * Uses the given slides as they are and needs at least one slide. The LUT fields keep their
     * defaults until the first lookup reloads them.
     */
    constructor(slides: SlidesData) {
        this.mySlides = slides
                this.firstPicturePath = slides.firstPicturePath
                this.mCurrentBitmap =
                    loadSlideBitmap(this.mySlides.slides[0].fromImagePath)
                this.mNextBitmap =
                    loadSlideBitmap(this.mySlides.slides[minOf(1, this.mySlides.slides.size - 1)].fromImagePath)

        // Walks mySlides.mImageList, not the slides' own paths, with the same clear-then-fill
        // steps as the list constructor.
        Thread {
            if (Utils.deleteDirectory(Utils.tempImageFolderPath)) {
                Utils.createDataFolder(Utils.tempImageFolderPath)
            }
            val mNewCopyImageList: ArrayList<String> = mySlides.mImageList
            var i = mNewCopyImageList.size - 1
            while (i >= 0) {
               var fileName = ""
               val imageFile = File(mNewCopyImageList[i])
               if (imageFile.exists()) {

                   fileName = imageFile.parentFile?.absolutePath.hashCode().toString() + imageFile.name
               }
                if (fileName.isNotEmpty()) {
                    val oldCachePath = "${Utils.tempImageFolderPath}/$fileName"
                    val oldCacheFile = File(oldCachePath)
                    if (!oldCacheFile.exists()) {
                        loadSlideBitmap(mNewCopyImageList[i])
                    }
                }
                Thread.sleep(1000)
                --i
            }
        }.start()
    }


    /**
     * Finds the slide at timeMs. nextTime accumulates span ends, while currentTime is just the
     * previous slide's playtime. With 2500 ms playtimes, 4000 misses index 0 (0..3000) and matches
     * index 1 (2500..6000). If no window matches, as for a time past maxDurationMs, index 0 is
     * used.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getFrameByTimeForRender(timeMs: Int): ImageSlideFrame {
        var currentTime = 0
        var nextTime = 0
        imagePlayPosition = 0
            for (index in 0..< mySlides.slides.size){

            nextTime += mySlides.slides[index].transitionPlaytime + transitionTimeMs

            if (index != 0){
                currentTime = mySlides.slides[index -1].transitionPlaytime
            }
            if (timeMs in currentTime..nextTime){
                    imagePlayPosition = index
                    break
                }
            }
        val currentFrame = mySlides.slides[imagePlayPosition]
        mCurrentSlideIndex = imagePlayPosition
        val nowPhotoimageStartTime = getSlideStartTimeMs(mCurrentSlideIndex)
        val nowPhotoTime = timeMs - nowPhotoimageStartTime
        val nowPhotoTimeMs = getNowPhotoTimeMs(mCurrentSlideIndex)
        // Progress stays 0 during the playtime part and always on the last slide. Otherwise it is
        // a fraction of the transition: 2750 ms into a 2500 ms slide gives 250 / 500 = 0.5.
        // Because the window end is inclusive, it can reach 1.0.
        var transitionProcessManual = if (nowPhotoTime in 0..nowPhotoTimeMs || mCurrentSlideIndex == (mySlides.slides.size - 1)) {
            0f
        } else {
            (nowPhotoTime - currentFrame.transitionPlaytime).toFloat() / transitionTimeMs
        }

        // Returning to the same slide id reuses the loaded bitmaps. Only a different id swaps
        // alpha and zoom and reloads both LUTs and bitmaps.
        if (currentFrame.slideId != currentSlideId) {
            var tempBlendAlpha = currentBlendAlpha
            currentBlendAlpha = previousBlendAlpha
            previousBlendAlpha = tempBlendAlpha

            var tempZoomScale = currentZoomScale
            currentZoomScale = previousZoomScale
            previousZoomScale = tempZoomScale

            // Cập nhật Lut hình ảnh, cũ và mới
            currentLutBitMap =
                Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex].lookupType}.webp")
            nextLutBitmap =
                if (mCurrentSlideIndex < mySlides.slides.size - 1) {
                    Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex + 1].lookupType}.webp")
                } else {
                    Utils.getBitmapFromAsset(defaultLutPath)
                }

            // Tải hình ảnh nền mới
            mCurrentBitmap = loadSlideBitmap(currentFrame.fromImagePath)
            // toImagePath is the next slide's image for lists built by the path constructor, so
            // the pair covers the transition.
            mNextBitmap = loadSlideBitmap(currentFrame.toImagePath)
            currentSlideId = currentFrame.slideId // Cập nhật ID của slide hiện tại
        }

        // Tạo đối tượng ImageSlideFrame để render
        val imageSlideFrame = ImageSlideFrame(
            currentBitmap = mCurrentBitmap,
            nextBitmap = mNextBitmap,
            currentLutBitMap = currentLutBitMap,
            nextLutBitmap = nextLutBitmap,
            transitionProgress = transitionProcessManual,
            currentSlideId,
            currentBlendAlpha,
            previousBlendAlpha,
            transitionType = mySlides.slides[mCurrentSlideIndex].transitionType,
            transitionDuraion = (mySlides.slides[mCurrentSlideIndex].transitionPlaytime + transitionTimeMs) / 1000
        )

        // Trả về ImageSlideFrame sau khi đã xử lý
        return imageSlideFrame
    }

    /**
     * Returns the playtime without the 500 ms transition.
     */
    fun getNowPhotoTimeMs(index: Int): Int {
        return mySlides.slides[index].transitionPlaytime
    }

    // Hàm này có tác dụng tính toán chính xác khung hình hoặc vị trí của ảnh tại một giây cụ thể (timeMs) trong quá trình phát video.



    @SuppressLint("SuspiciousIndentation")
    fun getFrameDataByTime(timeMs: Int, needReload: Boolean = false): ImageSlideFrame {
        // Finds the slide the same way as getFrameByTimeForRender. needReload forces a reload of
        // LUTs and bitmaps even when the slide id is unchanged.
        var currentTime = 0
        var nextTime = 0
        imagePlayPosition = 0
            for (index in 0..< mySlides.slides.size){

            nextTime += mySlides.slides[index].transitionPlaytime + transitionTimeMs

            if (index != 0){
                currentTime = mySlides.slides[index -1].transitionPlaytime
            }
            if (timeMs in currentTime..nextTime){
                    imagePlayPosition = index
                    break
                }
            }
        val currentFrame = mySlides.slides[imagePlayPosition]
        mCurrentSlideIndex = imagePlayPosition
        val nowPhotoimageStartTime = getSlideStartTimeMs(mCurrentSlideIndex)
        val nowPhotoTime = timeMs - nowPhotoimageStartTime
        val nowPhotoTimeMs = getNowPhotoTimeMs(mCurrentSlideIndex)
        var transitionProcessManual = if (nowPhotoTime in 0..nowPhotoTimeMs || mCurrentSlideIndex == (mySlides.slides.size - 1)) {
            0f
        } else {
            (nowPhotoTime - currentFrame.transitionPlaytime).toFloat() / transitionTimeMs
        }

        // updateFrameLookup changes a lookup type without changing the slide id, so needReload is
        // the only way to pick up that change on the current slide.
        if (needReload || currentFrame.slideId != currentSlideId) {
            // Alpha and zoom swap only on a real slide change, so a forced reload keeps the
            // current pairing.
            if (currentFrame.slideId != currentSlideId) {
                var tempBlendAlpha = currentBlendAlpha
                currentBlendAlpha = previousBlendAlpha
                previousBlendAlpha = tempBlendAlpha

                var tempZoomScale = currentZoomScale
                currentZoomScale = previousZoomScale
                previousZoomScale = tempZoomScale
            }

            // Cập nhật Lut hình ảnh, cũ và mới
                currentLutBitMap =
                    Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex].lookupType}.webp")
                nextLutBitmap =
                    if (mCurrentSlideIndex < mySlides.slides.size - 1) {
                        Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex + 1].lookupType}.webp")
                    } else {
                        Utils.getBitmapFromAsset(defaultLutPath)
                    }

                // Tải hình ảnh nền mới
            mCurrentBitmap = loadSlideBitmap(currentFrame.fromImagePath)
            mNextBitmap = loadSlideBitmap(currentFrame.toImagePath)
            currentSlideId = currentFrame.slideId // Cập nhật ID của slide hiện tại
        }

        // Tạo đối tượng ImageSlideFrame để render
        val imageSlideFrame = ImageSlideFrame(
            currentBitmap = mCurrentBitmap,
            nextBitmap = mNextBitmap,
            currentLutBitMap = currentLutBitMap,
            nextLutBitmap = nextLutBitmap,
            transitionProgress = transitionProcessManual,
            currentSlideId,
            currentBlendAlpha,
            previousBlendAlpha,
            transitionType = mySlides.slides[mCurrentSlideIndex].transitionType,
            transitionDuraion = (mySlides.slides[mCurrentSlideIndex].transitionPlaytime + transitionTimeMs) / 1000
        )

        // Trả về ImageSlideFrame sau khi đã xử lý
        return imageSlideFrame
    }


    /**
     * Sum of all spans: three slides with 2500 ms playtime give 9000. An empty list gives 0.
     */
    val maxDurationMs: Int get() {
        var totalTime = 0
        for (slideData in mySlides.slides) {
            totalTime += slideData.transitionPlaytime + transitionTimeMs
        }
        return totalTime
    }

    /**
     * With 3000 ms spans, position 0 starts at 0 and position 2 at 6000. A position past the end
     * returns the total duration.
     */
    fun getSlideStartTimeMs(position: Int): Int {
        val duration = mySlides.slides.size
        var startTime = 0

        // Loop through the slides and calculate the start time by adding the playtime of each slide
        // plus the transition time (transitionTimeMs)
        for (index in 0 until duration) {
            if (index >= position) break // Stop when we reach the given position
            startTime += mySlides.slides[index].transitionPlaytime + transitionTimeMs
        }
        return startTime
    }


    /**
     * Reloads the first slide's bitmaps and LUTs no matter which slide is loaded, and resets both
     * indices; alpha and zoom are not swapped.
     */
    fun onRepeat() {
        currentSlideId = 1L
        val currentFrame = mySlides.slides[0]
        mCurrentBitmap = loadSlideBitmap(currentFrame.fromImagePath)
        mNextBitmap = loadSlideBitmap(currentFrame.toImagePath)
        currentSlideId = currentFrame.slideId // Cập nhật ID của slide hiện tại

        mCurrentSlideIndex = 0
        imagePlayPosition = 0
        currentLutBitMap =
            Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex].lookupType}.webp")
        nextLutBitmap =
            if (mCurrentSlideIndex < mySlides.slides.size - 1) {
                Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex + 1].lookupType}.webp")
            } else {
                Utils.getBitmapFromAsset(defaultLutPath)
            }
    }


    /**
     * Copies the total duration, first image path and audio fields into mySlides and stamps the
     * update time. This container's own firstPicturePath is left unchanged.
     */
    fun refineSlide(audioManager: AudioManager) {
        mySlides.slideTime = maxDurationMs
        mySlides.firstPicturePath = mySlides.mImageList[0]
        mySlides.musicReturnData = MusicReturnData(
            audioManager.audioAbsolutePath,
            "",
            audioManager.audioStartOffset,
            audioManager.audioLength,
            audioManager.audioName
        )
        mySlides.updateTime = System.currentTimeMillis()
    }

    /**
     * Unlike the other lookups, windows are half-open and currentTime includes the transition,
     * imagePlayPosition is not touched, and alpha and zoom never swap. The frame's
     * transitionDuraion uses integer division: a 2700 ms playtime gives 3200 / 1000 = 3 seconds.
     */
    fun seekTo(timeMs: Int, needReload: Boolean = false): ImageSlideFrame {
        var currentTime = 0

        var nextTime = 0
        mCurrentSlideIndex = 0
            for (index in 0..< mySlides.slides.size){

            nextTime += mySlides.slides[index].transitionPlaytime + transitionTimeMs

            if (index != 0){
                currentTime = mySlides.slides[index -1].transitionPlaytime + transitionTimeMs
            }

            // A time exactly on a boundary belongs to the later slide: with 3000 ms spans, 3000
            // maps to index 1. A time at or past the total falls back to index 0.
            if (timeMs in currentTime..<nextTime){
                    mCurrentSlideIndex = index
                    break
                }
            }
        val currentFrame = mySlides.slides[mCurrentSlideIndex]
        val nowPhotoTimeMs = getNowPhotoTimeMs(mCurrentSlideIndex)
        // The phase is the time since this slide's start, modulo its span. With playtime 2500 and
        // 3000 ms spans, 7200 gives 1200 and progress 0, while 5800 gives 2800 and progress
        // (2800 - 2500) / 500 = 0.6.
        val nowPhotoTime = (timeMs - getSlideStartTimeMs(mCurrentSlideIndex)) % (nowPhotoTimeMs + transitionTimeMs)

        var transitionProcessManual = if (nowPhotoTime <= nowPhotoTimeMs) {
            0f
        } else {
            (nowPhotoTime - nowPhotoTimeMs).toFloat() / transitionTimeMs
        }

        // Only the LUTs, bitmaps and id change here; the alpha pair passes through unchanged.
        if (needReload || currentFrame.slideId != currentSlideId) {

            currentLutBitMap =
                Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex].lookupType}.webp")
            nextLutBitmap =
                if (mCurrentSlideIndex < mySlides.slides.size - 1) {
                    Utils.getBitmapFromAsset("lut/${mySlides.slides[mCurrentSlideIndex + 1].lookupType}.webp")
                } else {
                    Utils.getBitmapFromAsset(defaultLutPath)
                }

            mCurrentBitmap = loadSlideBitmap(currentFrame.fromImagePath)
            mNextBitmap = loadSlideBitmap(currentFrame.toImagePath)
            currentSlideId = currentFrame.slideId // Cập nhật ID của slide hiện tại
        }

        // Tạo đối tượng ImageSlideFrame để render
        val imageSlideFrame = ImageSlideFrame(
            mCurrentBitmap,
            mNextBitmap,
            currentLutBitMap,
            nextLutBitmap,
            transitionProcessManual,
            currentSlideId,
            currentBlendAlpha,
            previousBlendAlpha,
            transitionType = mySlides.slides[mCurrentSlideIndex].transitionType,
            transitionDuraion = (mySlides.slides[mCurrentSlideIndex].transitionPlaytime + transitionTimeMs) / 1000
        )

        // Trả về ImageSlideFrame sau khi đã xử lý
        return imageSlideFrame
    }

    /**
     * The slide id stays the same, so the new LUT appears only after a slide change or a call with
     * needReload set to true.
     */
    fun updateFrameLookup(index: Int, lookupType: Utils.LookupType) {
        mySlides.slides[index].lookupType = lookupType
    }

    /**
     * Each frame reads the transition type afresh, so the change shows on the next lookup without
     * a reload.
     */
    fun updateTransitionTypeByPosition(index: Int, transitionType: Utils.TransitionType) {
        mySlides.slides[index].transitionType = transitionType
    }

    /**
     * Returns the same list held by mySlides, so edits made through it change the slideshow
     * directly.
     */
    val slideList: ArrayList<ImageSlideData>
        get() = mySlides.slides

    /**
     * Start times and maxDurationMs are recomputed on every call, so this also moves every later
     * slide and the total length.
     */
    fun updateImageSlideDurationList(index: Int, second: Int) {
        // The stored playtime excludes the 500 ms transition, so a slide's full span equals second
        // * 1000. For example, 3 s stores 2500, and maxDurationMs adds 500 back to get 3000.
        mySlides.slides[index].transitionPlaytime = (second * 1000) - transitionTimeMs
    }

}
