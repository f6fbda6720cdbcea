package com.app.photo.slideshow

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.photo.slideshow.SlideFixtures.app
import com.app.photo.slideshow.SlideFixtures.waitFor
import com.app.photo.slideshow.ui.slide_show.ImageSlideShowActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The slideshow screens opened as the program opens them. */
object SlideScreens {
    /** Opens the editor on [paths] as the picker does. */
    fun openEditor(paths: List<File>, id: Long = 77L): ActivityController<ImageSlideShowActivity> {
        val intent = Intent(app, ImageSlideShowActivity::class.java)
            .putStringArrayListExtra(ImageSlideShowActivity.IMAGE_PICKED_LIST_KEY, ArrayList(paths.map { it.absolutePath }))
            .putExtra("list-photo-slideId", id)
        return Robolectric.buildActivity(ImageSlideShowActivity::class.java, intent).setup().also { c ->
            check(waitFor { c.get().isPlaying }) { "editor did not load" }
            c.get().pausePlayback()
        }
    }

    /** The next activity [activity] started, waiting for background work. */
    fun nextStarted(activity: Activity): Intent? {
        var intent: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity.also { intent = it } != null }
        return intent
    }

    /** The row view at [position] of a laid-out list, scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

}
