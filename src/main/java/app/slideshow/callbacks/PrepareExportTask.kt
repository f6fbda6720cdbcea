/*
 * Runs in two steps: the music path is read on the calling dispatcher, then the stickers are
 * rendered and the export screen is opened on the main thread, where the sticker views can be
 * drawn. Each rendered sticker is a PNG temp file paired with its text's time range, and the
 * progress dialog closes just before the new screen starts.
 */
package app.slideshow.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.app.photo.slideshow.custom_view.EditTextSticker
import com.app.photo.slideshow.models.StickerForRenderData
import com.app.photo.slideshow.ui.process_video.ProcessVideoActivity
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import com.app.photo.slideshow.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Hands the saved slideshow to the export screen at [quality] (480 / 720 / 1080): each text
 * sticker is drawn into a picture the size of the preview, with the time range of its text, and
 * the trimmed music goes along when there is one.
 */
class PrepareExportTask(private val activity: ImageSlideShowActivity, private val quality: Int) {

    suspend operator fun invoke() {
        val stickers = ArrayList<StickerForRenderData>()
        // An empty path means no music: either the audio name is "none" or no trimmed track is
        // held.
        val musicPath = if (activity.mAudioManager.audioName != "none") activity.mCurrentMusicData?.outFilePath ?: "" else ""
        withContext(Dispatchers.Main) {
            val container = activity.baseEditBinding.stickerContainer
            val texts = activity.mImageSlideDataContainer.mySlides.textStickerAddedDataModelList
            // A container that is not laid out yet has zero size, so no sticker is rendered and
            // the export starts with an empty sticker list.
            if (container.width > 0 && container.height > 0) {
                activity.clearStickerEditState()
                for (i in 0 until container.childCount) {
                    val sticker = container.getChildAt(i) as? EditTextSticker ?: continue
                    // Children that are not text stickers, and stickers whose id matches no text
                    // entry's viewId, are skipped.
                    val text = texts.firstOrNull { it.viewId == sticker.id } ?: continue
                    val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
                    sticker.draw(Canvas(bitmap))
                    // The sticker id and the current time in the name keep the files of separate
                    // exports apart.
                    val file = File(Utils.getTempFile("sticker_${sticker.id}_${System.currentTimeMillis()}.png"))
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    stickers.add(StickerForRenderData(file.absolutePath, text.startTimeMilSec, text.endTimeMilSec))
                }
            }
            val intent = Intent(activity, ProcessVideoActivity::class.java)
            intent.putExtra(ProcessVideoActivity.SLIDES_DATA_KEY, activity.mImageSlideDataContainer.mySlides)
            intent.putExtra(ProcessVideoActivity.QUALITY_KEY, quality)
            intent.putExtra(ProcessVideoActivity.MUSIC_PATH_KEY, musicPath)
            intent.putExtra(ProcessVideoActivity.STICKERS_KEY, stickers)
            activity.dismissProgressDialog()
            activity.startActivity(intent)
        }
    }
}
