/*
 * Robolectric tests of the pieces under the album screen, run without MainActivity.
 * GetMediaAsynctask is run directly for a folder, for favourites, for the bin and for all folders.
 * A MediaAdapter is built by hand to check selection, favouriting and deletion. Like the screen
 * tests, setUp registers the media provider first, and tearDown drops the shared database.
 * Database reads and writes go through offMain, because the database refuses the main thread.
 */
package com.app.photo.gallery

import android.os.Environment
import android.os.Looper
import com.app.base.BaseHostActivity
import com.app.base.models.FileDirItem
import com.app.base.views.MyGridLayoutManager
import com.app.base.views.MyRecyclerView
import com.app.photo.activities.asynctasks.GetMediaAsynctask
import com.app.photo.adapters.MediaAdapter
import com.app.photo.databases.GalleryDatabase
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.extensions.movePathsInRecycleBin
import com.app.photo.extensions.updateFavorite
import com.app.photo.interfaces.MediaOperationsListener
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import com.app.photo.waitFor
import host.MediaStoreProvider
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The rules the album screen rests on: what GetMediaAsynctask reads for a folder, the favourites
 * and the recycle bin, and what MediaAdapter does with a selection.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val camera get() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")

    @Before
    fun setUp() {
        // the host's part: a storage volume and the MediaStore stand-in
        ShadowEnvironment.addExternalDir("emulated")
        MediaStoreProvider.reset()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    @After
    fun tearDown() = GalleryDatabase.destroyDataInstance()

    private fun photos(count: Int, time: Long): List<File> {
        camera.mkdirs()
        // Files c1..cN, stamped one minute apart: the first at time + 60000, the second at +
        // 120000, and so on.
        return (1..count).map { File(camera, "c$it.jpg").apply { writeBytes(ByteArray(64)); setLastModified(time + it * 60000L) } }
    }

    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    private fun read(path: String, showAll: Boolean = false): List<String> {
        var media: ArrayList<ThumbnailItem>? = null
        // The callback runs later, so the result is polled through waitFor rather than read on
        // return.
        GetMediaAsynctask(app, path, false, false, showAll) { media = it }.execute()
        waitFor("$path read") { media != null }
        // Every item is cast to Medium, so a section header in the result would throw
        // ClassCastException.
        return media!!.map { (it as Medium).path }
    }

    @Test
    fun getMediaReadsFolderFavouritesAndRecycleBin() {
        val (older, liked, binned) = photos(3, 1710064800000L)
        offMain { app.updateFavorite(liked.absolutePath, true) }
        var moved = false
        app.movePathsInRecycleBin(arrayListOf(binned.absolutePath)) { moved = it }
        waitFor("the bin move") { moved }

        // The binned c3 no longer counts in its folder.
        assertEquals(setOf(older.absolutePath, liked.absolutePath), read(camera.absolutePath).toSet())
        assertEquals(listOf(liked.absolutePath), read("favorites"))
        assertEquals(listOf(binned.name), read("recycle_bin").map { File(it).name })
        // every folder at once: newest first, nothing from the bin
        assertEquals(listOf(liked.absolutePath, older.absolutePath), read("", showAll = true))
    }

    @Test
    fun adapterSelectsMediaNotHeadersAndActsOnTheSelection() {
        val files = photos(2, 1710064800000L)
        val activity = Robolectric.buildActivity(BaseHostActivity::class.java).setup().get()
        // A header followed by both photos, the way grouped media reach the adapter.
        val media = arrayListOf<ThumbnailItem>(ThumbnailSection("day"))
        files.mapTo(media) { Medium(null, it.name, it.absolutePath, camera.absolutePath, it.lastModified(), it.lastModified(), 64L, 1, 0, false, 0L, 0L) }
        val deleted = ArrayList<FileDirItem>()
        // Records the items handed over for deletion instead of deleting files, so the test can
        // check what the adapter passes on.
        val listener = object : MediaOperationsListener {
            override fun tryDeleteFiles(fileDirItems: ArrayList<FileDirItem>) { deleted.addAll(fileDirItems) }
            override fun refreshItems() {}
        }
        val grid = MyRecyclerView(activity).apply { layoutManager = MyGridLayoutManager(activity, 4) }
        val adapter = MediaAdapter(activity, media, listener, grid) {}
        grid.adapter = adapter

        adapter.selectAll()
        // selectAll picks both media but not the header, so the count is 2.
        assertEquals(2, adapter.selectedKeys.size)
        adapter.toggleFavorites(true, "")
        waitFor("favourites") { offMain { app.getFavoritePaths() }.toSet() == files.map { it.absolutePath }.toSet() }
        // Favouriting ends select mode, which clears the selection.
        waitFor("select mode to end") { adapter.selectedKeys.isEmpty() }
        assertTrue(adapter.media.filterIsInstance<Medium>().all { it.isFavorite })

        adapter.selectAll()
        adapter.deleteFiles(adapter.firstSelectedItemPath!!)
        // The adapter passes the selected media to the listener in list order.
        assertEquals(files.map { it.absolutePath }, deleted.map { it.path })
        // Only the header is left once both media are removed.
        assertEquals(listOf<ThumbnailItem>(ThumbnailSection("day")), adapter.media)
    }
}
