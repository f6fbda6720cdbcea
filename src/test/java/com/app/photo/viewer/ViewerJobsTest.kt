/*
 * Runs each viewer job end to end on real JPEG files, mostly opening ViewPagerActivity through
 * openFromHome and then pressing its buttons or More-sheet rows. Each test then checks the files,
 * the app's databases and the pager. Sheets are reached through ShadowDialog.getLatestDialog, and
 * the looper is idled after taps. Background results are awaited with waitFor, and database reads
 * go through io. Where one activity starts another, the test takes the recorded intent, builds the
 * next activity from it and hands results back with receiveResult.
 */
package com.app.photo.viewer

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.media3.exoplayer.extends__2
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.activities.PhotoActivity
import com.app.photo.activities.SetWallpaperActivity
import com.app.photo.activities.VideoPlayerActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.adapters.MyPagerAdapter
import com.app.photo.fragments.HomePhotoFragment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.app.photo.fragments.PhotoFragment
import com.app.photo.fragments.VideoFragment
import com.app.base.extensions.recycleBinPath
import com.app.photo.extensions.config
import com.app.photo.extensions.directoryDB
import com.app.photo.models.Directory
import com.app.photo.models.Medium
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.extensions.mediaDB
import com.app.photo.viewer.ViewerFixtures.app
import com.app.photo.viewer.ViewerFixtures.folder
import com.app.photo.viewer.ViewerFixtures.io
import com.app.photo.viewer.ViewerFixtures.jpeg
import com.app.photo.viewer.ViewerFixtures.medium
import com.app.photo.viewer.ViewerFixtures.openFromHome
import com.app.photo.viewer.ViewerFixtures.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import host.MediaStoreProvider
import android.provider.MediaStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import java.io.File

/** The viewer's jobs from a Home tap on real image files: swipe, favourite, rename, details, delete/restore, copy/move, slideshow, video, wallpaper, VIEW intent. */
@RunWith(RobolectricTestRunner::class)
class ViewerJobsTest {

    /**
     * Each test gets an external dir the shadow environment recognises and an emptied
     * MediaStoreProvider registered under MediaStore's authority; reset comes first so an earlier
     * test's rows cannot leak in.
     */
    @Before
    fun registerMediaStore() {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        MediaStoreProvider.reset()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Opens the toolbar's "More" sheet and taps the row [rowId]. */
    private fun moreSheetRow(activity: ViewPagerActivity, rowId: Int) {
        // The More item is clicked through the listener extends__2 gives for this activity. The
        // sheet it opens is the latest dialog, and idling lets the row's posted work run.
        extends__2(activity, 0).onMenuItemClick(RoboMenuItem(R.id.menu_more))
        ShadowDialog.getLatestDialog().findViewById<View>(rowId).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Presses OK on the confirmation sheet shown last. */
    private fun confirm() {
        // Both delete and restore confirm through the bt_dialog_ok button of the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_ok).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun opensFromHomeAndSwipesToTheNextPhoto() {
        // Two files give a pager of two pages; setting currentItem and idling must move both
        // currentPath and the toolbar title to the second file.
        val dir = folder("Swipe")
        val first = jpeg(dir, "a.jpg")
        val second = jpeg(dir, "b.jpg")
        val activity = openFromHome(first, second).get()
        assertEquals(2, activity.binding.viewPager.adapter!!.count)
        assertEquals("a.jpg", activity.binding.mediumViewerToolbar.title)
        activity.binding.viewPager.currentItem = 1
        ShadowLooper.idleMainLooper()
        assertEquals(second.path, activity.currentPath())
        assertEquals("b.jpg", activity.binding.mediumViewerToolbar.title)
    }

    @Test
    fun tapOnThePhotoTogglesFullScreen() {
        val activity = openFromHome(jpeg(folder("Tap"), "t.jpg")).get()
        val page = (activity.binding.viewPager.adapter as MyPagerAdapter).getCurrentFragment(0) as PhotoFragment
        // Each tap flips fullscreen, so two taps must return it to the starting state, whatever
        // that was.
        val before = activity.isFullscreen
        page.binding.gesturesView.performClick()
        assertEquals(!before, activity.isFullscreen)
        page.binding.gesturesView.performClick()
        assertEquals(before, activity.isFullscreen)
    }

    @Test
    fun favouriteReachesTheFavouritesList() {
        val photo = jpeg(folder("Fav"), "f.jpg")
        val activity = openFromHome(photo).get()
        activity.binding.bottomActions.bottomFavorite.performClick()
        // The favourite is written off the main thread, so the test polls through io until the
        // path appears, then until the second tap removes it.
        assertTrue(waitFor { io { app.getFavoritePaths() }.contains(photo.path) })
        activity.binding.bottomActions.bottomFavorite.performClick()
        assertTrue(waitFor { !io { app.getFavoritePaths() }.contains(photo.path) })
    }

    @Test
    fun renameChangesTheFileAndTheDatabase() {
        val photo = jpeg(folder("Rename"), "old.jpg")
        // The medium is inserted first, so the rename has a database row to move to the new path.
        io { app.mediaDB.insert(medium(photo)) }
        val activity = openFromHome(photo).get()
        moreSheetRow(activity, R.id.bottom_dialog_rename)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.renameDialogEditName).setText("new.jpg")
        sheet.findViewById<View>(R.id.renameDialogOk).performClick()
        val renamed = File(photo.parent, "new.jpg")
        // This passes only when both the file and the database row exist under the new name; the
        // old file must also be gone and the viewer must follow the new path.
        assertTrue(waitFor { renamed.exists() && io { app.mediaDB.getMediaFromPath(renamed.path) }.isNotEmpty() })
        assertFalse(photo.exists())
        assertEquals(renamed.path, activity.currentPath())
    }

    @Test
    fun detailsShowNameSizeAndResolution() {
        val photo = jpeg(folder("Details"), "d.jpg", 64, 48)
        val activity = openFromHome(photo).get()
        moreSheetRow(activity, R.id.bottom_dialog_detail_info)
        val sheet = ShadowDialog.getLatestDialog()
        // The resolution fills in after the sheet opens, so it is polled; the 64 x 48 image must
        // report both numbers.
        assertTrue(waitFor { sheet.findViewById<TextView>(R.id.fileResolution).text.contains("64") })
        assertEquals("d.jpg", sheet.findViewById<TextView>(R.id.fileName).text.toString())
        assertTrue(sheet.findViewById<TextView>(R.id.fileSize).text.isNotEmpty())
        assertTrue(sheet.findViewById<TextView>(R.id.fileResolution).text.contains("48"))
    }

    @Test
    fun deleteMovesToTheRecycleBinAndRestoreBringsItBack() {
        // With the recycle bin on, delete must move the file rather than remove it.
        app.config.useRecycleBin = true
        val dir = folder("Bin")
        val photo = jpeg(dir, "r.jpg")
        val keep = jpeg(dir, "keep.jpg")
        val viewer = openFromHome(photo, keep).get()
        viewer.binding.bottomActions.bottomDelete.performClick()
        confirm()
        // The binned file sits at recycleBinPath followed by the photo's full original path, and
        // the viewer moves on to keep.
        val inBin = File(app.recycleBinPath + photo.path)
        assertTrue(waitFor { !photo.exists() && inBin.exists() })
        assertEquals(keep.path, viewer.currentPath())

        // Opening the binned file with show_recycle_bin gives the restore button; restoring must
        // put the file back and close this viewer.
        val binViewer = openFromHome(inBin) { putExtra("show_recycle_bin", true) }.get()
        binViewer.binding.bottomActions.bottomRestore.performClick()
        confirm()
        assertTrue(waitFor { photo.exists() && binViewer.isFinishing })
    }

    @Test
    fun movingOutOfTheRecycleBinIsRefused() {
        val inBin = jpeg(File(app.recycleBinPath).apply { mkdirs() }, "x.jpg")
        val activity = openFromHome(inBin) { putExtra("show_recycle_bin", true) }.get()
        // moveOrCopyFiles(false) on a binned item must only show the refusal toast and leave the
        // file in place.
        activity.moveOrCopyFiles(false)
        assertEquals(activity.getString(R.string.moving_recycle_bin_items_disabled), ShadowToast.getTextOfLatestToast())
        assertTrue(inBin.exists())
    }

    /** The vault button moves the photo of the page shown (not page 1) into the vault; the viewer stays on the next photo. */
    @Test
    fun vaultButtonMovesThePhotoShownAndTheViewerStaysOpen() {
        val dir = folder("ToVault")
        val (first, second) = listOf(jpeg(dir, "1.jpg"), jpeg(dir, "2.jpg"))
        val viewer = openFromHome(first, second, jpeg(dir, "3.jpg")).get()
        // The vault keeps the file under filesDir, at "encryption" followed by its full path, and
        // the pager drops from three pages to two.
        viewer.binding.bottomActions.bottomProject.performClick()
        assertTrue(waitFor { File(app.filesDir, "encryption" + first.path).exists() && !first.exists() })
        assertTrue(waitFor { viewer.binding.viewPager.adapter!!.count == 2 })
        assertFalse(viewer.isFinishing)
        // With the first page gone, the viewer shows the second photo.
        assertEquals(second.path, viewer.currentPath())
    }

    /** Taps the folder named [name] in the folder picker shown last. */
    private fun pickFolder(name: String): Boolean = waitFor {
        // Rows exist only after a layout, so the grid is laid out 4000 high. waitFor retries until
        // the folder list has loaded and a row with the wanted name is clicked, and it returns
        // false if that never happens.
        val grid = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.directories_grid)
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 4000)
        val row = (0 until grid.childCount).map { grid.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.dir_name).text == name }
        row?.performClick()
        row != null
    }

    @Test
    fun copyAndMoveToAnotherFolder() {
        val source = folder("From")
        val target = folder("To")
        jpeg(target, "existing.jpg")
        val photo = jpeg(source, "c.jpg")
        val activity = openFromHome(photo, jpeg(source, "other.jpg")).get()
        // Together with existing.jpg, this row (mediaCnt 1) makes the picker list the target under
        // the name To.
        io { app.directoryDB.insert(Directory(path = target.path, name = "To", mediaCnt = 1, types = 1)) }

        moreSheetRow(activity, R.id.bottom_dialog_copy_to)
        assertTrue(pickFolder("To"))
        assertTrue(waitFor { File(target, "c.jpg").exists() })
        // Copying leaves the source in place.
        assertTrue(photo.exists())

        // The copy is removed first, so the next existence check can only pass if the move wrote
        // the file.
        File(target, "c.jpg").delete()
        moreSheetRow(activity, R.id.bottom_dialog_move_to)
        assertTrue(pickFolder("To"))
        assertTrue(waitFor { File(target, "c.jpg").exists() && !photo.exists() })
    }

    @Test
    fun slideshowAdvancesOnItsInterval() {
        val dir = folder("Slides")
        val activity = openFromHome(jpeg(dir, "1.jpg"), jpeg(dir, "2.jpg"), jpeg(dir, "3.jpg")).get()
        moreSheetRow(activity, R.id.bottom_dialog_slide_show)
        val sheet = ShadowDialog.getLatestDialog()
        // The test treats the interval as seconds with no animation, so each 2-second idle below
        // must advance exactly one page: 0, then 1, then 2.
        sheet.findViewById<EditText>(R.id.interval_value).setText("2")
        sheet.findViewById<TextView>(R.id.animation_value).text = activity.getString(R.string.no_animation)
        sheet.findViewById<View>(R.id.slideshowDialogOk).performClick()
        assertTrue(activity.isSlideShowActive())
        assertEquals(0, activity.binding.viewPager.currentItem)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, activity.binding.viewPager.currentItem)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(2, activity.binding.viewPager.currentItem)
    }

    @Test
    fun videoFromTheViewerPlaysInThePlayerAndNextMovesTheViewer() {
        val dir = folder("Movies")
        // Sixty-four zero bytes suffice, because medium gives an mp4 extension type 2; that makes
        // page 0 a VideoFragment.
        val video = File(dir, "v.mp4").apply { writeBytes(ByteArray(64)) }
        val viewer = openFromHome(video, jpeg(dir, "after.jpg")).get()
        val page = (viewer.binding.viewPager.adapter as MyPagerAdapter).getCurrentFragment(0) as VideoFragment
        page.binding.videoPlayOutline.performClick()
        // The play tap starts an activity whose real_file_path_2 must carry the video's path.
        assertTrue(waitFor { shadowOf(viewer).peekNextStartedActivity() != null })
        val playIntent = shadowOf(viewer).nextStartedActivity
        assertEquals(video.path, playIntent.getStringExtra("real_file_path_2"))

        // the host hands the VIEW intent to the activity whose filter takes it
        val taker = app.packageManager.resolveActivity(playIntent, 0)!!.activityInfo.name
        // Class.forName yields an untyped Class, cast so buildActivity accepts it; the intent
        // names the resolved class explicitly so that activity is the one built.
        @Suppress("UNCHECKED_CAST")
        val taking = Robolectric.buildActivity(Class.forName(taker) as Class<Activity>, Intent(playIntent).setClassName(app, taker)).setup().get()
        val toPlayer = shadowOf(taking).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, toPlayer.component!!.className)
        // FLAG_ACTIVITY_FORWARD_RESULT sends the player's result to the viewer instead of to the
        // activity in between.
        assertTrue(toPlayer.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, toPlayer).setup().get()
        // The player starts with playWhenReady set, and its Next button finishes it with a result.
        assertTrue(player.player!!.playWhenReady)
        player.bottomBinding.videoNextFile.performClick()
        assertTrue(player.isFinishing)
        // the forwarded result reaches the viewer that asked for it
        shadowOf(viewer).receiveResult(playIntent, shadowOf(player).resultCode, shadowOf(player).resultIntent)
        // That result moves the viewer from the video on page 0 to the photo on page 1.
        assertEquals(1, viewer.binding.viewPager.currentItem)
    }

    /** The wallpaper screen runs only for an app installed from the store. */
    private fun installedFromStore() {
        // Sets this app's installing and initiating package to the store's package name.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    /** The host's wallpaper service as a device reports it: the screen's size as the desired size. */
    @Implements(WallpaperManager::class)
    class DeviceWallpaperManager : ShadowWallpaperManager() {
        /**
         * A fixed desired size of 1080 x 1920 lets the saved bitmap's height be checked against
         * 1920.
         */
        @Implementation
        fun getDesiredMinimumWidth(): Int = 1080

        @Implementation
        fun getDesiredMinimumHeight(): Int = 1920
    }

    /** Save asks where the wallpaper goes, crops, scales to the desired height and sets it on home and lock. */
    @Test
    @Config(shadows = [DeviceWallpaperManager::class])
    fun savingCropsThePhotoForTheWallpaper() {
        installedFromStore()
        val photo = jpeg(folder("Wall"), "w.jpg", 120, 90)
        val activity = Robolectric.buildActivity(
            SetWallpaperActivity::class.java, Intent(Intent.ACTION_ATTACH_DATA, Uri.fromFile(photo))
        ).setup().get()
        // The photo loads in the background, so the test waits for the crop view's drawable before
        // saving.
        assertTrue(waitFor { activity.binding.cropImageView.drawable != null })
        // Save is clicked through the listener extends__2 gives with 1, and it opens the dialog
        // asking where the wallpaper goes.
        extends__2(activity, 1).onMenuItemClick(RoboMenuItem(R.id.save))
        val choice = ShadowDialog.getLatestDialog()
        val radios = ArrayList<RadioButton>()
        // The dialog's radio buttons are gathered depth first from the decor view; the last one
        // found is chosen, and button1, the positive button, confirms it.
        fun collect(view: View) {
            if (view is RadioButton) radios.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(choice.window!!.decorView)
        radios.last().performClick()
        choice.findViewById<View>(android.R.id.button1).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.setting_wallpaper) })
        // 3 is FLAG_SYSTEM (1) or FLAG_LOCK (2), so the last choice targets both home and lock.
        assertEquals(3, activity.wallpaperFlags)
        assertTrue(waitFor { activity.isFinishing })
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        // The 120 x 90 photo must end up 1920 high on home, the shadow's desired height.
        assertEquals(1920, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.height)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun aspectButtonCyclesThroughTheModes() {
        installedFromStore()
        val photo = jpeg(folder("Wall2"), "w.jpg")
        val activity = Robolectric.buildActivity(
            SetWallpaperActivity::class.java, Intent(Intent.ACTION_ATTACH_DATA, Uri.fromFile(photo))
        ).setup().get()
        val button = activity.findViewById<View>(R.id.bottom_set_wallpaper_aspect_ratio)
        // Four clicks record 1, 2, 0, 1: three modes, wrapping from 2 back to 0.
        val modes = (1..4).map { button.performClick(); activity.aspectMode }
        assertEquals(listOf(1, 2, 0, 1), modes)
    }

    /** Opened without an image, the crop screen has one picked on Home: the tapped photo comes back to it. */
    @Test
    fun photoPickedOnHomeReturnsToTheCropScreen() {
        installedFromStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val photo = jpeg(folder("Pick"), "p.jpg")
        // the host's storage moves with each test (a device's does not): FileProvider forgets an earlier test's roots
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // ACTION_SET_WALLPAPER carries no image, so the crop screen starts a picker for a result;
        // MainActivity is built from that recorded intent.
        val crop = Robolectric.buildActivity(SetWallpaperActivity::class.java, Intent(Intent.ACTION_SET_WALLPAPER)).setup().get()
        val pick = shadowOf(crop).nextStartedActivityForResult.intent
        val main = Robolectric.buildActivity(MainActivity::class.java, pick).setup().get()
        // all collects every fragment depth first through each child fragment manager, since
        // HomePhotoFragment may be nested.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val photos = all(main.supportFragmentManager.fragments).filterIsInstance<HomePhotoFragment>().first()
        // at gives the photo's index in the segment list, or -1 while the adapter or the entry is
        // missing.
        fun at() = photos.imageSegmentAdapter?.imageSegmentList?.indexOfFirst { (it as? Medium)?.path == photo.path } ?: -1
        assertTrue(waitFor { at() != -1 })
        // The grid is laid out by hand so that a holder exists at that index to be clicked.
        val grid = photos.binding.imageGrid.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        grid.findViewHolderForAdapterPosition(at())!!.itemView.findViewById<View>(R.id.imageGrid).performClick()
        assertTrue(main.isFinishing)
        // Picking finishes MainActivity, and its result is handed to the crop screen, which must
        // then load the photo.
        shadowOf(crop).receiveResult(pick, shadowOf(main).resultCode, shadowOf(main).resultIntent)
        assertTrue(waitFor { crop.binding.cropImageView.drawable != null })
    }

    @Test
    fun sideloadedAppDoesNotSetWallpapers() {
        val photo = jpeg(folder("Wall3"), "w.jpg")
        val activity = Robolectric.buildActivity(
            SetWallpaperActivity::class.java, Intent(Intent.ACTION_ATTACH_DATA, Uri.fromFile(photo))
        ).setup().get()
        // No install source is set here. The sleep and idle give any background load time to
        // finish, yet the crop view must stay empty.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.binding.cropImageView.drawable)
    }

    @Test
    fun viewIntentForAnImageOpensTheViewer() {
        val photo = jpeg(folder("Shared"), "s.jpg")
        val activity = Robolectric.buildActivity(
            PhotoActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(photo), "image/jpeg")
        ).setup().get()
        // PhotoActivity starts the viewer with the path and is_view_intent, then finishes.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ViewPagerActivity::class.java.name, next.component!!.className)
        assertEquals(photo.path, next.getStringExtra("path"))
        assertTrue(next.getBooleanExtra("is_view_intent", false))
        assertTrue(activity.isFinishing)

        val viewer = Robolectric.buildActivity(ViewPagerActivity::class.java, next).setup().get()
        // The viewer built from that intent must settle on the shared photo.
        assertTrue(waitFor { viewer.currentPath() == photo.path })
    }
}
