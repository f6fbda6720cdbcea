/*
 * Checks three lower-level pieces on the Robolectric runner: ffmpeg trimming of the bundled track,
 * the timing arithmetic of ImageSlideDataContainer, and the pixels ImageSlideRenderer draws. The
 * timing test walks a three-photo container through a duration change and reads frames at chosen
 * times. The drawing tests build tiny bitmaps and lookup pictures, render a 4×4 frame and inspect
 * one pixel. Lookup pictures for named filters come from the program's assets and are decoded by
 * an ffmpeg process on the host.
 */
package com.app.photo.slideshow

import android.graphics.Bitmap
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideDataContainer
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideFrame
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageSlideRenderer
import com.app.photo.slideshow.ffmpeg.FFmpeg
import com.app.photo.slideshow.ffmpeg.FFmpegCmd
import com.app.photo.slideshow.transition.GSTransition
import com.app.photo.slideshow.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Rules the slideshow jobs rest on: the music trim, the slide timing, the frame drawing. */
@RunWith(RobolectricTestRunner::class)
class SlideshowCoreTest {

    @Test
    fun trimCutsTheChosenRangeOfATrack() {
        val track = SlideFixtures.music()
        val out = Utils.getTempAudioOutPutFile("mp4")
        var ran = false
        // The check right after runCmd expects the callback to have fired by the time runCmd
        // returns. Trimming 2000 to 7000 ms should leave 5 s, read back within 0.1 s.
        FFmpeg(FFmpegCmd.trimAudio(track.path, 2000, 7000, out)).runCmd { ran = true }
        assertTrue(ran)
        assertEquals(5.0, SlideFixtures.durationMs(out) / 1000.0, 0.1)
    }

    @Test
    fun aPhotoLongerMovesTheLaterTransition() {
        val photos = SlideFixtures.photos(SlideFixtures.host(), 3).map { it.absolutePath }
        val slides = ImageSlideDataContainer(ArrayList(photos))
        // Three photos at the default make 9000 ms, so 3000 each. Giving photo 1 five seconds adds
        // 2000, hence 11000.
        assertEquals(9000, slides.maxDurationMs)
        slides.updateImageSlideDurationList(1, 5)
        assertEquals(11000, slides.maxDurationMs)
        // Slide 1 starts at 3000. The expected 0.5 at 3000 + 4500 + 250 puts the midpoint of slide
        // 1's blend there, and 3000 + 4000 is still before any blend, so progress is 0.
        val frame = slides.getFrameByTimeForRender(3000 + 4500 + 250)
        assertEquals(1, slides.imagePlayPosition)
        assertEquals(0.5f, frame.transitionProgress, 0.01f)
        assertEquals(0f, slides.getFrameByTimeForRender(3000 + 4000).transitionProgress, 0f)
    }

    @Test
    fun frameMixesBothPhotosThroughTheirFilters() {
        fun plain(color: Int, size: Int) = Bitmap.createBitmap(IntArray(size * size) { color }, size, size, Bitmap.Config.ARGB_8888)
        // Identity lookup in the 512×512 layout of 8×8 tiles, each 64×64. Red follows x within a
        // tile, green follows y within a tile, and the tile index (0 to 63) gives blue, each
        // scaled from 0–63 to 0–255. For example, x=70, y=0 is tile 1, giving red 6*255/63 = 24
        // and blue 255/63 = 4.
        val identity = Bitmap.createBitmap(IntArray(512 * 512) { i ->
            val x = i % 512
            val y = i / 512
            val blue = (y / 64) * 8 + x / 64
            (0xFF shl 24) or ((x % 64) * 255 / 63 shl 16) or ((y % 64) * 255 / 63 shl 8) or (blue * 255 / 63)
        }, 512, 512, Bitmap.Config.ARGB_8888)
        // A one-colour lookup maps every input to green, so the blue photo drawn through it comes
        // out green.
        val green = plain(0xFF00FF00.toInt(), 512)
        val red = plain(0xFFFF0000.toInt(), 4)
        val blue = plain(0xFF0000FF.toInt(), 4)
        val frame = { progress: Float ->
            ImageSlideFrame(red, blue, identity, green, progress, 1L, 1f, 1f, Utils.TransitionType.NONE, 3)
        }
        val renderer = ImageSlideRenderer(GSTransition())
        // Index 5 is row 1, column 1 of the 4×4 output. At progress 0 only the red photo through
        // the identity lookup shows, so the pixel is pure red.
        assertEquals(0xFFFF0000.toInt(), renderer.renderPixels(frame(0f), 4, 4)[5])
        // At 0.5 the red photo and the green-mapped blue photo blend half each, so the red and
        // green channels sit near 0x80 and blue is 0.
        val mixed = renderer.renderPixels(frame(0.5f), 4, 4)[5]
        assertEquals(0x80, (mixed shr 16) and 0xFF, 1)
        assertEquals(0x80, (mixed shr 8) and 0xFF, 1)
        assertEquals(0, mixed and 0xFF)
    }

    @Test
    fun monoFilterTurnsARedPhotoGreyAndNoneKeepsItRed() {
        val red = Bitmap.createBitmap(IntArray(16) { 0xFFFF0000.toInt() }, 4, 4, Bitmap.Config.ARGB_8888)
        val renderer = ImageSlideRenderer(GSTransition())
        val pixel = { type: Utils.LookupType ->
            val lut = lut(type)
            renderer.renderPixels(ImageSlideFrame(red, red, lut, lut, 0f, 1L, 1f, 1f, Utils.TransitionType.NONE, 3), 4, 4)[5]
        }
        assertEquals(0xFFFF0000.toInt(), pixel(Utils.LookupType.NONE))
        assertEquals(0xFF4C4C4C.toInt(), pixel(Utils.LookupType.MONO)) // grey of red's brightness
    }

    /** The program's lookup picture of [type], decoded by ffmpeg: this host's BitmapFactory reads no WebP. */
    private fun lut(type: Utils.LookupType): Bitmap {
        val webp = File.createTempFile("lut", ".webp").apply { writeBytes(SlideFixtures.app.assets.open("lut/$type.webp").readBytes()) }
        // ffmpeg writes raw pixels to stdout as B,G,R,A bytes. Read as little-endian ints, each
        // becomes 0xAARRGGBB, the layout Bitmap.createBitmap takes. The buffer is sized for a
        // 512×512 picture.
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-i", webp.path, "-f", "rawvideo", "-pix_fmt", "bgra", "-").start()
        val pixels = IntArray(512 * 512).also { ByteBuffer.wrap(p.inputStream.readBytes()).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(it) }
        return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888)
    }

    /**
     * Member overload for Int values with an Int tolerance, used so the blended channels may be
     * 0x80 ± 1 after rounding.
     */
    private fun assertEquals(expected: Int, actual: Int, delta: Int) =
        assertTrue("expected $expected, was $actual", Math.abs(expected - actual) <= delta)
}
