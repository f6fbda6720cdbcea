/*
 * Robolectric tests that drive the gallery screens end to end on real files written under the
 * emulated external storage. Each test writes its files, starts MainActivity or MediaActivity, and
 * polls with waitFor until the background loads reach the adapters. setUp must register the media
 * provider and grant permissions before any activity starts. tearDown drops the shared database so
 * the next test starts empty. Navigation is checked by clicking a row, reading the intent from
 * shadowOf(activity).nextStartedActivity and building the next screen from that same intent, so
 * the extras it carries are what the next screen loads.
 */
package com.app.photo.gallery

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.activities.MediaActivity
import com.app.photo.activities.albums.AlbumItemAdapter
import com.app.photo.adapters.ImageSegmentAdapter
import com.app.photo.adapters.MediaAdapter
import com.app.photo.databases.GalleryDatabase
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.extensions.movePathsInRecycleBin
import com.app.photo.extensions.updateFavorite
import com.app.photo.fragments.HomeFolderFragment
import com.app.photo.fragments.HomeFragment
import com.app.photo.fragments.HomePhotoFragment
import com.app.photo.fragments.HomeVideoFragment
import com.app.photo.models.Medium
import com.app.photo.models.MediumCount
import com.app.photo.models.ThumbnailSection
import com.app.photo.waitFor
import host.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * The gallery screens from the program's start: Home (photos and videos by day), Albums and the
 * album / day screen, on files made for each test where the MediaStore stand-in sees them.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryJobsTest {
    /**
     * A getter rather than a stored value, because the property would otherwise be read when the
     * test instance is built, before setUp has added this test's external volume.
     */
    private val storage get() = Environment.getExternalStorageDirectory()
    private val camera get() = File(storage, "DCIM/Camera")
    private val day1 = 1710064800000L // 10 March 2024, noon UTC
    /**
     * One day later in milliseconds (24 * 3600 * 1000 = 86,400,000), so files stamped from day1
     * and day2 fall into separate day sections.
     */
    private val day2 = day1 + 24 * 3600 * 1000L

    @After
    fun tearDown() {
        // The database instance is process-wide; the next test has a new app and a new file.
        GalleryDatabase.destroyDataInstance()
    }

    @Before
    fun setUp() {
        // the host's part: a storage volume, the MediaStore stand-in and the media permissions
        ShadowEnvironment.addExternalDir("emulated")
        // Clearing the provider before registering it keeps rows from an earlier test out of this
        // one.
        MediaStoreProvider.reset()
        // Registered under the "media" authority that MediaStore URIs use, so the app's content
        // resolver queries reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** Makes [count] files named like "<prefix>N.<ext>" in [folder], last changed at [time]. */
    private fun files(folder: File, prefix: String, count: Int, time: Long, ext: String = "jpg"): List<File> {
        // Creates the folder on first use; calling it again on an existing folder just adds more
        // files.
        folder.mkdirs()
        // Each file is stamped time + i seconds, so count 3 at day1 gives day1+1000, +2000 and
        // +3000. The files stay on one day with a fixed order, and each holds the 64 bytes 0..63.
        return (1..count).map { i ->
            File(folder, "$prefix$i.$ext").apply { writeBytes(ByteArray(64) { it.toByte() }); setLastModified(time + i * 1000L) }
        }
    }

    /** Runs [block] on another thread: the database refuses the main thread. */
    private fun <T> offMain(block: () -> T): T {
        // Holds either the block's value or its exception until the worker thread has finished.
        var result: Result<T>? = null
        // join() blocks until the thread ends, so result is always set when the next line reads
        // it.
        Thread { result = runCatching(block) }.apply { start(); join() }
        // getOrThrow rethrows a failure from the worker on the test thread, so it fails the test
        // instead of being lost on the other thread.
        return result!!.getOrThrow()
    }

    /**
     * Depth-first walk that puts each fragment before its children, so fragments nested in child
     * managers, such as the Home tabs, are found too.
     */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /**
     * first() throws NoSuchElementException when no fragment of that type is attached yet. Callers
     * therefore look one up only after the screen that holds it is showing.
     */
    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        allFragments(supportFragmentManager.fragments).filterIsInstance<T>().first()

    /**
     * setup() runs the activity through create, start, resume and visible, so its fragments are
     * attached on return.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun startMedia(intent: Intent): MediaActivity =
        Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()

    /**
     * Drops section headers and count tiles and keeps only Medium entries, so sizes count real
     * photos and videos.
     */
    private fun mediaOf(activity: MediaActivity) = (activity.binding.mediaGrid.adapter as MediaAdapter).media.filterIsInstance<Medium>()

    /**
     * Forces a measure and layout at 1080 x 4000 px so the RecyclerView binds the rows that fit.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // !! then throws, so a row far below the 4000 px window cannot be reached this way.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openAlbums(main: MainActivity): AlbumItemAdapter {
        // Tab 1 of the main tab bar is Albums.
        main.mainActivityBinding.tabBar.getTabAt(1)!!.select()
        // The fragment is looked up again on each poll, because it may only be attached after the
        // tab change.
        waitFor("albums") { (main.find<HomeFolderFragment>().binding.directoriesGrid.adapter as AlbumItemAdapter).datas.isNotEmpty() }
        return main.find<HomeFolderFragment>().binding.directoriesGrid.adapter as AlbumItemAdapter
    }

    @Test
    fun homeListsPhotosByDayAndCountTileOpensTheDay() {
        // Nine photos on day1 in Camera and one on day2 in another folder give two day sections.
        files(camera, "a", 9, day1)
        files(File(storage, "Pictures/Trips"), "b", 1, day2)
        val main = startMain()
        val photos = main.find<HomePhotoFragment>()
        waitFor("photos") { photos.imageSegmentAdapter.imageSegmentList.any { it is MediumCount } }
        val items = photos.imageSegmentAdapter.imageSegmentList
        assertEquals(2, items.count { it is ThumbnailSection })
        val tile = items.filterIsInstance<MediumCount>().single()
        // Day1 shows seven thumbnails and a tile for the rest: 7 + 2 = 9 photos. Day2 adds one
        // more thumbnail, hence 7 + 1 Medium items.
        assertEquals(2, tile.count)
        assertEquals(7 + 1, items.count { it is Medium })
        // only the count tile shows its count frame
        val frame = { at: Int -> row(photos.binding.imageGrid, at).findViewById<View>(R.id.lastItemCountFrame).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(frame(items.indexOf(tile)), frame(items.indexOfFirst { it is Medium })))

        // The click goes to the imageGrid view inside the tile's row, not to the row itself.
        row(photos.binding.imageGrid, items.indexOf(tile)).findViewById<View>(R.id.imageGrid).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, intent.component!!.className)
        // The tile's date travels as the "titledate" extra, and the day screen built from that
        // intent then lists all nine photos of day1.
        assertEquals(tile.date, intent.getStringExtra("titledate"))
        val day = startMedia(intent)
        waitFor("the day") { mediaOf(day).size == 9 }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun homeGridSettlesAfterAFarScrollTheDayScreenAndAnAlbum() {
        files(camera, "a", 10, day1)
        files(camera, "b", 5, day2)
        files(camera, "c", 2, day2 + 24 * 3600 * 1000L)
        // Three clips on day1 join the same Camera folder as the photos.
        files(camera, "v", 3, day1, "mp4")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val photos = main.find<HomePhotoFragment>()
        waitFor("photos") { photos.imageSegmentAdapter.imageSegmentList.any { it is MediumCount } }
        val grid = photos.binding.imageGrid
        // Home's pager is measured at its real size: the grid is never laid out at 0 px, and once
        // nothing changes no frame lays it out again.
        var layouts = 0
        val heights = mutableListOf<Int>()
        // Counts global layouts of the grid and records every height it is laid out at, for the
        // whole test.
        grid.viewTreeObserver.addOnGlobalLayoutListener { layouts++ }
        grid.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> heights += view.height }
        // Idles half a second to let pending work finish, resets the counter, then idles another
        // half second. Any layout in that second window means the grid keeps relaying itself. The
        // heights list covers everything since the listeners were added.
        val settled = { what: String ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            layouts = 0
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals("layouts of the grid after $what", 0, layouts)
            assertFalse("the grid laid out at 0 px after $what", 0 in heights)
        }
        settled("the load")
        val tile = photos.imageSegmentAdapter.imageSegmentList.indexOfFirst { it is MediumCount }
        // Scrolls to the last item and then back to the count tile, so the tile's row is bound
        // before it is clicked.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        settled("the scroll")
        grid.scrollToPosition(tile)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        grid.findViewHolderForAdapterPosition(tile)!!.itemView.findViewById<View>(R.id.imageGrid).performClick()
        val day = Robolectric.buildActivity(MediaActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitFor("the day") { mediaOf(day.get()).size == 10 }
        // Pauses and stops Home, destroys the day screen, then restarts Home, as when the user
        // returns from the day screen.
        controller.pause().stop()
        day.pause().stop().destroy()
        controller.restart().start().resume()
        settled("the day screen")

        val albums = openAlbums(main)
        // The Camera count is 10 + 5 + 2 photos plus 3 clips = 20, so clips count toward the
        // album.
        waitFor("counts") { albums.datas[0].cameraCount == 20 }
        row(main.find<HomeFolderFragment>().binding.directoriesGrid, 0).findViewById<View>(R.id.img_camera).performClick()
        val album = startMedia(shadowOf(main).nextStartedActivity)
        waitFor("the album") { mediaOf(album).size == 20 }
        album.finish()
        main.mainActivityBinding.tabBar.getTabAt(0)!!.select()
        photos.binding.imageRefreshLayout.isRefreshing = true
        // SlideRefreshLayout's refresh listener is only reachable through its private mListener
        // field. This reflection depends on that field name in the library, and a rename there
        // breaks it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(photos.binding.imageRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh is done when the fragment clears isRefreshing, after it was set true by
        // hand.
        waitFor("the pull") { !photos.binding.imageRefreshLayout.isRefreshing }
        settled("the album and a pull")
    }

    @Test
    fun videoTabListsVideosWithTheirLengths() {
        files(camera, "p", 1, day1)
        // Needs an ffmpeg binary on the PATH. waitFor() blocks until each clip is fully written,
        // before the app reads it.
        files(camera, "v", 2, day1, "mp4").forEachIndexed { i, clip -> // real clips of 2 s and 5 s
            ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=s=64x64:d=${2 + 3 * i}", "-pix_fmt", "yuv420p", clip.path)
                .start().waitFor()
        }
        val main = startMain()
        // Tab 1 of Home's own tab layout is the video tab.
        main.find<HomeFragment>().binding.homeTabLayout.getTabAt(1)!!.select()
        waitFor("videos") { main.find<HomeVideoFragment>().binding.videoGrid.adapter!!.itemCount > 0 }
        val grid = main.find<HomeVideoFragment>().binding.videoGrid
        val videos = (grid.adapter as ImageSegmentAdapter).imageSegmentList
        // The photo p1 is absent, so exactly the two clips are listed and both are videos.
        assertEquals(listOf(true, true), videos.filterIsInstance<Medium>().map { it.isVideo() })
        val badges = videos.indices.filter { videos[it] is Medium }.map { row(grid, it).findViewById<TextView>(R.id.videoTime).text.toString() }
        // Compared as a set because the order of the two clips in the grid is not asserted.
        assertEquals(setOf("00:02", "00:05"), badges.toSet())
    }

    @Test
    fun pullToRefreshPicksUpNewFile() {
        files(camera, "a", 2, day1)
        val main = startMain()
        val photos = main.find<HomePhotoFragment>()
        waitFor("photos") { photos.imageSegmentAdapter.imageSegmentList.count { it is Medium } == 2 }
        // The new file is added after the first load, so it can only appear through the refresh.
        files(camera, "new", 1, day2)
        val refresh = photos.binding.imageRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the new photo") { photos.imageSegmentAdapter.imageSegmentList.count { it is Medium } == 3 }
    }

    @Test
    fun albumsListFoldersWithCountsAndOpenAnAlbum() {
        files(camera, "c", 3, day1)
        files(File(storage, "Pictures/Screenshots"), "s", 1, day1)
        val trips = File(storage, "Pictures/Trips")
        files(trips, "t", 2, day2)
        val main = startMain()
        val albums = openAlbums(main)
        // Row 0 holds the Camera, Screenshots and other tile counts. Folder rows are found by path
        // rather than position.
        waitFor("counts") { albums.datas[0].cameraCount == 3 }
        assertEquals(1, albums.datas[0].screenshotCount)
        val tripsRow = albums.datas.indexOfFirst { it.path == trips.absolutePath }
        assertEquals(2, albums.datas[tripsRow].mediaCnt)

        val list = main.find<HomeFolderFragment>().binding.directoriesGrid
        row(list, tripsRow).findViewById<View>(R.id.album_list_image).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The album screen is chosen by the "directory" extra holding the folder's absolute path.
        assertEquals(trips.absolutePath, intent.getStringExtra("directory"))
        val album = startMedia(intent)
        waitFor("the album") { mediaOf(album).map { it.name }.toSet() == setOf("t1.jpg", "t2.jpg") }
    }

    @Test
    fun tappingAnAlbumRowOpensItsMedia() {
        val trips = File(storage, "Pictures/Trips")
        files(trips, "t", 2, day2)
        val main = startMain()
        val albums = openAlbums(main)
        val list = main.find<HomeFolderFragment>().binding.directoriesGrid
        // Here the click goes to the whole row view, not to its image.
        row(list, albums.datas.indexOfFirst { it.path == trips.absolutePath }).performClick()
        val album = startMedia(shadowOf(main).nextStartedActivity)
        waitFor("the album") { mediaOf(album).map { it.name }.toSet() == setOf("t1.jpg", "t2.jpg") }
    }

    @Test
    fun favouritesAndRecycleBinTilesOpenTheirLists() {
        // Takes the first two of three files. The third stays neither favourite nor binned.
        val (liked, binned) = files(camera, "c", 3, day1)
        val app = RuntimeEnvironment.getApplication()
        // The favourite write runs off the main thread, which the database requires.
        offMain { app.updateFavorite(liked.absolutePath, true) }
        var moved = false
        // The move reports success through its callback, so the test waits for it instead of
        // assuming it is synchronous.
        app.movePathsInRecycleBin(arrayListOf(binned.absolutePath)) { moved = it }
        waitFor("the bin move") { moved }
        val main = startMain()
        val albums = openAlbums(main)
        waitFor("tiles") { albums.datas[0].collectCount == 1 && albums.datas[0].recycleBinCount == 1 }

        val list = main.find<HomeFolderFragment>().binding.directoriesGrid
        row(list, 0).findViewById<View>(R.id.img_collect).performClick()
        val favourites = startMedia(shadowOf(main).nextStartedActivity)
        waitFor("favourites") { mediaOf(favourites).map { it.path } == listOf(liked.absolutePath) }

        row(list, 0).findViewById<View>(R.id.iv_recycle_bin_icon).performClick()
        val bin = startMedia(shadowOf(main).nextStartedActivity)
        // Compared by name only, because a binned file no longer sits at its Camera path.
        waitFor("the bin") { mediaOf(bin).map { it.name } == listOf(binned.name) }
    }

    @Test
    fun albumScreenFavouritesDeletesToTheBinAndRestores() {
        files(camera, "c", 3, day1)
        val app = RuntimeEnvironment.getApplication()
        val album = startMedia(Intent(app, MediaActivity::class.java).putExtra("directory", camera.absolutePath))
        waitFor("the album") { mediaOf(album).size == 3 }
        val grid = album.binding.mediaGrid
        // A long click starts selection on row 0, and a plain click then adds row 1, so two items
        // are favourited.
        row(grid, 0).performLongClick()
        row(grid, 1).performClick()
        assertTrue(album.binding.mediaTabBottomActions.visibility == View.VISIBLE)
        album.binding.bottomMediaFavorite.performClick()
        waitFor("favourites") { offMain { app.getFavoritePaths() }.size == 2 }

        // Row 2 is the medium not yet selected. Its path is kept to check the delete and later the
        // restore.
        val victim = mediaOf(album)[2].path
        row(grid, 2).performLongClick()
        album.binding.bottomMediaDelete.performClick()
        // The delete only happens after the confirm dialog's OK button.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bt_dialog_ok).performClick()
        // mMedia is read through the class, not the instance, and must drop to 2 once the file is
        // gone.
        waitFor("the delete") { !File(victim).exists() && MediaActivity.mMedia.size == 2 }

        // The bin opens through the same screen with "recycle_bin" as its directory.
        val bin = startMedia(Intent(app, MediaActivity::class.java).putExtra("directory", "recycle_bin"))
        waitFor("the bin") { mediaOf(bin).size == 1 }
        row(bin.binding.mediaGrid, 0).performLongClick()
        // The favourite action is hidden for binned items.
        assertFalse(bin.binding.bottomMediaFavorite.visibility == View.VISIBLE)
        bin.binding.bottomMediaRestoreRecycleBinFiles.performClick()
        // Restoring puts the file back at its original Camera path.
        waitFor("the restore") { File(victim).exists() }
    }
}
