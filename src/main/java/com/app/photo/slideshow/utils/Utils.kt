package com.app.photo.slideshow.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.view.View
import com.app.photo.App
import com.app.photo.slideshow.models.LookupData
import com.app.photo.slideshow.models.ThemeLinkData
import com.app.photo.slideshow.transition.*
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Helpers of the slideshow maker: its folders, bitmap loading and scaling, the transition and
 * lookup-filter lists, and time strings.
 */
object Utils {

    /** The four tabs of the transition tool. */
    enum class TransitionCategory { BASIC, DIMENSIONS, MASK, CAMERA }

    /** One value per transition class; [create] builds the transition. */
    enum class TransitionType(val category: TransitionCategory, val create: () -> GSTransition) {
        NONE(TransitionCategory.BASIC, { GSTransition() }),
        FADE_GRAY_SCALE(TransitionCategory.BASIC, { GSFadeGrayScaleTransition() }),
        WIPE_LEFT(TransitionCategory.BASIC, { GSWipeLeftTransition() }),
        WIPE_RIGHT(TransitionCategory.BASIC, { GSWipeRightTransition() }),
        WIPE_UP(TransitionCategory.BASIC, { GSWipeUpTransition() }),
        WIPE_DOWN(TransitionCategory.BASIC, { GSWipeDownTransition() }),
        DIRECTION_WIPE(TransitionCategory.BASIC, { GSDirectionWipeTransition() }),
        LINEAR_BLUR(TransitionCategory.BASIC, { GSLinearBlurTransition() }),
        MULTIPLY_BLEND(TransitionCategory.BASIC, { GSMultiplyBlendTransition() }),
        COLOR_PHASE(TransitionCategory.BASIC, { GSColorPhaseTransition() }),
        DREAMY(TransitionCategory.BASIC, { GSDreamyTransition() }),
        WIND(TransitionCategory.BASIC, { GSWindTransition() }),
        CUBE(TransitionCategory.DIMENSIONS, { GSCubeTransition() }),
        DOOR_WAY(TransitionCategory.DIMENSIONS, { GSDoorWayTransition() }),
        INVERTED_PAGE_CURL(TransitionCategory.DIMENSIONS, { GSInvertedPageCurlTransition() }),
        SWAP(TransitionCategory.DIMENSIONS, { GSSwapTransition() }),
        ROTATE_SCALE_FADE(TransitionCategory.DIMENSIONS, { GSRotateScaleFadeTransition() }),
        GRID_FLIP(TransitionCategory.DIMENSIONS, { GSGridFlipTransition() }),
        BOUNCE(TransitionCategory.DIMENSIONS, { GSBounceTransition() }),
        BOW_TIE_HORIZONTAL(TransitionCategory.DIMENSIONS, { GSBowTieHorizontalTransition() }),
        BOW_TIE_VERTICAL(TransitionCategory.DIMENSIONS, { GSBowTieVerticalTransition() }),
        MORPH(TransitionCategory.DIMENSIONS, { GSMorphTransition() }),
        CROSS_WARP(TransitionCategory.DIMENSIONS, { GSCrossWarpTransition() }),
        DIRECTION_WARP(TransitionCategory.DIMENSIONS, { GSDirectionWarpTransition() }),
        CIRCLE(TransitionCategory.MASK, { GSCircleTransition() }),
        CIRCLE_OPEN(TransitionCategory.MASK, { GSCircleOpenTransition() }),
        IN_HEART(TransitionCategory.MASK, { GSInHeartTransition() }),
        RADIAL(TransitionCategory.MASK, { GSRadialTransition() }),
        WINDOW_BLIND(TransitionCategory.MASK, { GSWindowBlindTransition() }),
        WINDOW_SLICE(TransitionCategory.MASK, { GSWindowSliceTransition() }),
        POLKA_DOTS(TransitionCategory.MASK, { GSPolkaDotsTransition() }),
        RANDOM_SQUARE(TransitionCategory.MASK, { GSRandomSquareTransition() }),
        SQUARE_WIRE(TransitionCategory.MASK, { GSSquareWireTransition() }),
        CANNABIS_LEAF(TransitionCategory.MASK, { GSCannabisLeafTransition() }),
        PIN_WHEEL(TransitionCategory.MASK, { GSPinWheelTransition() }),
        ANGULAR(TransitionCategory.MASK, { GSAngularTransition() }),
        CROSS_HATCH(TransitionCategory.MASK, { GSCrossHatchTransition() }),
        DOOM_SCREEN(TransitionCategory.MASK, { GSDoomScreenTransition() }),
        SIMPLE_ZOOM(TransitionCategory.CAMERA, { GSSimpleZoomTransition() }),
        GLITCH(TransitionCategory.CAMERA, { GSGlitchTransition() }),
        MOSAIC(TransitionCategory.CAMERA, { GSMosaicTransition() }),
        PIXEL_IZE(TransitionCategory.CAMERA, { GSPixelIzeTransition() }),
        RIPPLE(TransitionCategory.CAMERA, { GSRippleTransition() }),
        SWIRL(TransitionCategory.CAMERA, { GSSwirlTransition() }),
        WATER_DROP(TransitionCategory.CAMERA, { GSWaterDropTransition() }),
        FLY_EYE(TransitionCategory.CAMERA, { GSFlyEyeTransition() }),
        KALE_IDO_SCOPE(TransitionCategory.CAMERA, { GSKaleIdoScopeTransition() }),
        POLAR_FUN(TransitionCategory.CAMERA, { GSPolarFunTransition() }),
        BUTTERFLY_WAVE(TransitionCategory.CAMERA, { GSButterflyWaveTransition() }),
        CRAZY_PARAMETRIC(TransitionCategory.CAMERA, { GSCrazyParametricTransition() }),
        UNDULATING_BURN(TransitionCategory.CAMERA, { GSUndulatingBurnTransition() });
    }

    /**
     * The colour filters; [toString] is the name of the 512x512 lookup image in assets/lut
     * ("lut/NONE.webp" is no filter).
     */
    enum class LookupType { NONE, WARM, COOL, VINTAGE, MONO, SEPIA, FADE, VIVID, NOIR }

    val lookupDataList: List<LookupData> = LookupType.values().map {
        LookupData(it, it.name.lowercase().replaceFirstChar { c -> c.titlecase() })
    }

    /** A 1080x1080 black picture, shown for a missing photo. */
    val blackBitmap: Bitmap by lazy {
        Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF000000.toInt()) }
    }

    private val transitions: Map<TransitionType, GSTransition> by lazy {
        TransitionType.values().associateWith { it.create() }
    }

    fun getTransitionByType(type: TransitionType): GSTransition? = type.create()

    fun getAllTransitions(): List<GSTransition> = TransitionType.values().map { it.create() }

    fun getTransitionTypeList(): List<TransitionType> = TransitionType.values().toList()

    fun getTransitionCategory(type: TransitionType): TransitionCategory = type.category

    /** The type of the transition whose label or drawable name is [name]; NONE if none has it. */
    fun getTransitionTypeByName(name: String): TransitionType =
        transitions.entries.firstOrNull { it.value.transitionName == name || it.value.drawableName == name }?.key
            ?: TransitionType.NONE

    /** The type stored in a draft under [name]: the type's own name, or its label. */
    fun getTransitionByNameStr(name: String): TransitionType =
        TransitionType.values().firstOrNull { it.name == name } ?: getTransitionTypeByName(name)

    fun getLookupTypeByName(name: String): LookupType =
        LookupType.values().firstOrNull { it.name.equals(name, true) } ?: LookupType.NONE

    // Folders

    val tempImageFolderPath: String
        @JvmName("tempImageFolder") get() = File(App.getContext().cacheDir, "slide_temp_image").absolutePath

    fun getTempImageFolderPath(): String = tempImageFolderPath

    /** Where exported videos are kept (My Studio). */
    val myStuioFolderPath: String
        @JvmName("myStudioFolder") get() = File(App.getContext().getExternalFilesDir(null) ?: App.getContext().filesDir, "MyStudio")
            .apply { mkdirs() }.absolutePath

    fun getMyStuioFolderPath(): String = myStuioFolderPath

    fun getAudioDefaultFolderPath(): String = File(App.getContext().filesDir, "audio").absolutePath

    fun getThemeFolderPath(): String = File(App.getContext().filesDir, "theme").absolutePath

    private fun getTempFolderPath(): String = File(App.getContext().cacheDir, "slide_temp").absolutePath

    /** A new file name in the temp folder with extension [ext]. */
    fun getTempAudioOutPutFile(ext: String): String {
        createDataFolder(getTempFolderPath())
        return "${getTempFolderPath()}/audio_${System.currentTimeMillis()}.$ext"
    }

    /** The file [name] in the temp folder. */
    fun getTempFile(name: String): String {
        createDataFolder(getTempFolderPath())
        return "${getTempFolderPath()}/$name"
    }

    fun deleteDirectory(path: String): Boolean = File(path).deleteRecursively()

    fun createDataFolder(path: String) {
        File(path).mkdirs()
    }

    /** Empties the temp folders (trimmed music, partial videos, cached slide pictures). */
    fun clearTemp() {
        deleteDirectory(getTempFolderPath())
        deleteDirectory(tempImageFolderPath)
    }

    fun getAvailableSpaceInMB(): Long = App.getContext().filesDir.usableSpace / (1024L * 1024L)

    /** The length (ms) of a video or audio file; throws when it can't be read. */
    fun getVideoDuration(path: String): Int {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
        } finally {
            retriever.release()
        }
    }

    /** Themes to download; no theme server is known, so the list is empty. */
    fun getLinkThemeList(): List<ThemeLinkData> = emptyList()

    // Bitmaps

    fun getBitmapFromAsset(path: String): Bitmap =
        App.getContext().assets.open(path).use { BitmapFactory.decodeStream(it) }

    /** The picture in the file, or [blackBitmap] when it can't be decoded. */
    fun getBitmapFromFilePath(path: String): Bitmap = BitmapFactory.decodeFile(path) ?: blackBitmap

    /** Scales so the shorter side is [size] (the picture covers a [size] square). */
    fun resizeMatchBitmap(bitmap: Bitmap, size: Float): Bitmap {
        val scale = size / minOf(bitmap.width, bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
        )
    }

    /** Scales so the longer side is [size] (the picture fits in a [size] square). */
    fun resizeWrapBitmap(bitmap: Bitmap, size: Float): Bitmap {
        val scale = size / maxOf(bitmap.width, bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
        )
    }

    /**
     * A blurred copy: the picture is shrunk four times, box-blurred with [radius] / 4 in both
     * directions on the CPU and scaled back.
     */
    fun blurBitmapV2(bitmap: Bitmap, radius: Int): Bitmap? {
        val w = maxOf(1, bitmap.width / 4)
        val h = maxOf(1, bitmap.height / 4)
        val small = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        val r = maxOf(1, radius / 4)
        boxBlur(pixels, w, h, r, true)
        boxBlur(pixels, w, h, r, false)
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }

    private fun boxBlur(pixels: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val out = IntArray(pixels.size)
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val p = pixels[if (horizontal) line * w + k else k * w + line]
                    a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                out[if (horizontal) line * w + i else i * w + line] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        out.copyInto(pixels)
    }

    /** Caches a slide picture as [fileName] in the temp picture folder. */
    fun saveBitmapToTempData(bitmap: Bitmap, fileName: String) {
        createDataFolder(tempImageFolderPath)
        FileOutputStream(File(tempImageFolderPath, fileName)).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    // Views and text

    /** "mm:ss", e.g. 65 gives "01:05". */
    fun convertSecToTimeString(sec: Int): String =
        String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60)

    fun density(context: Context): Float = context.resources.displayMetrics.density

    /** Slides [view] up into place from below. */
    fun playTranslationYAnimation(context: Context, view: View) {
        ObjectAnimator.ofFloat(view, "translationY", 100 * density(context), 0f).setDuration(250).start()
    }
}
