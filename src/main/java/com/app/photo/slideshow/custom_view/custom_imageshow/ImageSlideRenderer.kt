/*
 * Stand-in for the slideshow's OpenGL ES renderer: there is no OpenGL here, so this renderer
 * draws on the CPU. It keeps the frame data it is handed and, when asked, draws the frame at a
 * given size: both photos scaled to it, each through its 512x512 lookup picture (the colour cube
 * GPUImage's lookup filter uses), mixed by the transition progress. The GLSurfaceView callbacks
 * draw nothing.
 */
package com.app.photo.slideshow.custom_view.custom_imageshow

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import com.app.photo.slideshow.transition.GSTransition
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class ImageSlideRenderer(@Volatile var activeTransition: GSTransition) : GLSurfaceView.Renderer {

    @Volatile
    private var frame: ImageSlideFrame? = null

    private var playing = false

    private val cache = HashMap<String, IntArray>()

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

    override fun onDrawFrame(gl: GL10?) {}

    fun changeTransition(transition: GSTransition) {
        activeTransition = transition
    }

    fun changeFrameData(imageSlideFrame: ImageSlideFrame) {
        frame = imageSlideFrame
    }

    /** Forgets the frame and the filtered pictures. */
    @Synchronized
    fun resetData() {
        frame = null
        cache.clear()
    }

    /** The theme layer follows the play head; this renderer draws no theme. */
    fun seekTheme(timeMs: Int) {}

    /** With true, the photos are filtered again on the next draw. */
    @Synchronized
    fun setUpdateTexture(update: Boolean) {
        if (update) cache.clear()
    }

    fun onPlay() {
        playing = true
    }

    fun onPause() {
        playing = false
    }

    fun onDestroy() {
        resetData()
    }

    /** The current frame drawn at [width] x [height], or null before any frame was handed in. */
    fun drawFrame(width: Int, height: Int): Bitmap? {
        val f = frame ?: return null
        return Bitmap.createBitmap(renderPixels(f, width, height), width, height, Bitmap.Config.ARGB_8888)
    }

    /** [frame] drawn at [width] x [height] as ARGB pixels, row by row. */
    @Synchronized
    fun renderPixels(frame: ImageSlideFrame, width: Int, height: Int): IntArray {
        val current = filtered(frame.currentBitmap, frame.currentLutBitMap, width, height)
        val progress = frame.transitionProgress.coerceIn(0f, 1f)
        if (progress <= 0f) return current.copyOf()
        val next = filtered(frame.nextBitmap, frame.nextLutBitmap, width, height)
        val out = IntArray(current.size)
        val p = (progress * 256).toInt()
        val q = 256 - p
        for (i in out.indices) {
            val a = current[i]
            val b = next[i]
            val r = (((a shr 16) and 0xFF) * q + ((b shr 16) and 0xFF) * p) shr 8
            val g = (((a shr 8) and 0xFF) * q + ((b shr 8) and 0xFF) * p) shr 8
            val bl = ((a and 0xFF) * q + (b and 0xFF) * p) shr 8
            out[i] = (0xFF shl 24) or (r shl 16) or (g shl 8) or bl
        }
        return out
    }

    /** [photo] scaled to the size and passed through [lut]; kept for the next frames. */
    private fun filtered(photo: Bitmap, lut: Bitmap, width: Int, height: Int): IntArray {
        val key = "${System.identityHashCode(photo)}_${System.identityHashCode(lut)}_${width}x$height"
        cache[key]?.let { return it }
        if (cache.size > 8) cache.clear()
        val scaled = Bitmap.createScaledBitmap(photo, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        applyLookup(pixels, lut)
        cache[key] = pixels
        return pixels
    }

    /**
     * The lookup of GPUImage's lookup filter: blue picks one of 64 tiles (8 x 8, 64 px each),
     * red and green the place in it; the two tiles around blue are mixed. A picture that is not
     * 512 x 512 leaves the colours as they are.
     */
    private fun applyLookup(pixels: IntArray, lut: Bitmap) {
        if (lut.width != 512 || lut.height != 512) return
        val table = IntArray(512 * 512)
        lut.getPixels(table, 0, 512, 0, 0, 512, 512)
        for (i in pixels.indices) {
            val c = pixels[i]
            val r = (c shr 16) and 0xFF
            val g = (c shr 8) and 0xFF
            val blue = (c and 0xFF) * 63f / 255f
            val q1 = blue.toInt()
            val q2 = minOf(63, q1 + 1)
            val t = blue - q1
            val x = r * 63 / 255
            val y = g * 63 / 255
            val c1 = table[((q1 / 8) * 64 + y) * 512 + (q1 % 8) * 64 + x]
            val c2 = table[((q2 / 8) * 64 + y) * 512 + (q2 % 8) * 64 + x]
            val nr = (((c1 shr 16) and 0xFF) * (1 - t) + ((c2 shr 16) and 0xFF) * t).toInt()
            val ng = (((c1 shr 8) and 0xFF) * (1 - t) + ((c2 shr 8) and 0xFF) * t).toInt()
            val nb = ((c1 and 0xFF) * (1 - t) + (c2 and 0xFF) * t).toInt()
            pixels[i] = (c and 0xFF000000.toInt()) or (nr shl 16) or (ng shl 8) or nb
        }
    }
}
