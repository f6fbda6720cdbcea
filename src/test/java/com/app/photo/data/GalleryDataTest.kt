/*
 * Exercises the gallery's data layer on files in a TemporaryFolder and on the GalleryDatabase
 * tables that the context exposes as mediaDB, dateTakensDB and favoritesDB. Database calls are
 * wrapped in io so they run on Dispatchers.IO, and extension functions that report on the main
 * thread are awaited with awaitMain, which pumps the main looper. Each test ends by destroying the
 * database instance, so the next one opens a new one. MediaFetcher is checked separately for
 * timeline grouping, folder listing and folder exclusion, and the Host activity provides the
 * activity that tryDeleteFileDirItem runs on.
 */
package com.app.photo.data

import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.app.base.activities.BaseSimpleActivity
import org.robolectric.RuntimeEnvironment
import com.app.base.extensions.recycleBinPath
import com.app.photo.databases.GalleryDatabase
import com.app.photo.extensions.config
import com.app.photo.extensions.dateTakensDB
import com.app.photo.extensions.favoritesDB
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.extensions.getSortedDirectories
import com.app.photo.extensions.mediaDB
import com.app.photo.extensions.movePathsInRecycleBin
import com.app.photo.extensions.restoreRecycleBinPaths
import com.app.photo.extensions.tryDeleteFileDirItem
import com.app.photo.extensions.updateFavorite
import com.app.photo.extensions.updateFavoritePaths
import com.app.base.models.FileDirItem
import com.app.photo.helpers.MediaFetcher
import com.app.photo.helpers.SORT_BY_NAME
import com.app.photo.helpers.SORT_BY_SIZE
import com.app.photo.helpers.SORT_DESCENDING
import com.app.photo.models.DateTaken
import com.app.photo.models.Directory
import com.app.photo.models.Medium
import com.app.photo.models.MediumCount
import com.app.photo.models.ThumbnailItem
import com.app.photo.models.ThumbnailSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The gallery's data layer on real files and the real database: cache, recycle bin, favourites, timeline, folders. */
@RunWith(RobolectricTestRunner::class)
class GalleryDataTest {
    /**
     * Each test gets a new root folder, and JUnit deletes it afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Drops the database instance after each test, so rows from one test cannot reach the next.
     */
    @After
    fun closeDatabase() = GalleryDatabase.destroyDataInstance()

    /** Database work runs off the main thread, as in the app. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Runs the main looper until [done] holds (the data layer calls back there). */
    private fun awaitMain(done: () -> Boolean) {
        // The wait gives up after 5 s, and the final assert then fails with "no callback".
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no callback", done())
    }

    /**
     * The same taken value fills both time arguments, and the size is 10 until a test changes it.
     */
    private fun medium(path: String, taken: Long, type: Int = Medium.TYPE_IMAGES) =
        Medium(null, File(path).name, path, File(path).parent!!, taken, taken, 10L, type, 0, false, 0L, 0L)

    /**
     * Makes a 20-byte file under DCIM in the temp root, creating DCIM first.
     */
    private fun file(name: String) = File(tmp.root, "DCIM/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(20)) }

    @Test
    fun mediaRowsRoundTripByPath() {
        val dir = tmp.root.path
        io {
            context.mediaDB.insertAll(listOf(medium("$dir/a.jpg", 1L), medium("$dir/b.mp4", 2L, Medium.TYPE_VIDEOS)))
            // a second insert of the same path replaces the row
            context.mediaDB.insert(medium("$dir/a.jpg", 5L).apply { size = 99L })
        }
        val cached = io { context.mediaDB.getMediaInFolder(dir) }.sortedBy { it.name }
        assertEquals(listOf("a.jpg", "b.mp4"), cached.map { it.name })
        // 99 shows that the second insert replaced the first row rather than adding a row beside
        // it.
        assertEquals(99L, cached[0].size)
        assertTrue(cached[1].isVideo())

        // rows read from MediaStore carry no id: deleting goes by path
        io { context.mediaDB.deleteMedia(medium("$dir/a.jpg", 0L)) }
        assertEquals(listOf("$dir/b.mp4"), io { context.mediaDB.getMediaInFolder(dir) }.map { it.path })

        io { context.dateTakensDB.insertAll(listOf(DateTaken(null, "$dir/b.mp4", "b.mp4", dir, 7L, 1, 2L))) }
        // The lookup with an uppercase path still finds the row, so this path match ignores case.
        assertEquals(7L, io { context.dateTakensDB.getDateTakensFromPath(dir.uppercase()) }.single().taken)
    }

    @Test
    fun deleteMovesIntoRecycleBinAndRestoreMovesBack() {
        val photo = file("a.jpg")
        io { context.mediaDB.insert(medium(photo.path, 1L)) }
        var moved: Boolean? = null
        context.movePathsInRecycleBin(arrayListOf(photo.path)) { moved = it }
        awaitMain { moved != null }

        // The bin copy sits at recycleBinPath followed by the file's full original path.
        val inBin = File(context.recycleBinPath + photo.path)
        assertTrue(moved!!)
        assertFalse(photo.exists())
        assertTrue(inBin.exists())
        val deleted = io { context.mediaDB.getDeletedMedia() }.single()
        // The row stays in the table but its path now points into the bin.
        assertEquals(inBin.path, deleted.path)
        assertTrue(deleted.getIsInRecycleBin())
        assertEquals(1L, io { context.mediaDB.getDeletedMediaCount() })

        // a new file took the old name meanwhile: the restored one gets a free name beside it
        file("a.jpg")
        var restored = false
        context.restoreRecycleBinPaths(arrayListOf(inBin.path)) { restored = true }
        awaitMain { restored }
        assertFalse(inBin.exists())
        val back = io { context.mediaDB.getMediaFromPath(File(photo.parent, "a_1.jpg").path) }.single()
        assertFalse(back.getIsInRecycleBin())
        assertTrue(File(back.path).exists())
        // Restoring clears the bin's count back to 0.
        assertEquals(0L, io { context.mediaDB.getDeletedMediaCount() })
    }

    @Test
    fun movingAMissingFileToTheBinFails() {
        var moved: Boolean? = null
        context.movePathsInRecycleBin(arrayListOf(File(tmp.root, "gone.jpg").path)) { moved = it }
        awaitMain { moved != null }
        // A missing file reports false, and no row is marked as deleted.
        assertFalse(moved!!)
        assertEquals(0L, io { context.mediaDB.getDeletedMediaCount() })
    }

    /** A plain screen to delete from. */
    class Host : BaseSimpleActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that a theme is in place when the base
            // activity sets itself up.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * Empty answers to what the base activity requires; nothing in these tests reads them.
         */
        override fun getAppIconIDs() = ArrayList<Int>()

        override fun getAppLauncherName() = ""
    }

    @Test
    fun deleteUsesTheBinOnlyWhileOnAndNotForFilesInIt() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val photo = file("a.jpg")
        var result: Boolean? = null
        // With these flags the file goes into the bin, not away for good.
        activity.tryDeleteFileDirItem(FileDirItem(photo.path, photo.name), false, true) { result = it }
        awaitMain { result != null }
        val inBin = File(context.recycleBinPath + photo.path)
        assertTrue(inBin.exists())
        assertEquals(1L, io { context.mediaDB.getDeletedMediaCount() })

        // deleting from the bin removes the file and its row for good
        result = null
        activity.tryDeleteFileDirItem(FileDirItem(inBin.path, inBin.name), false, true) { result = it }
        // The wait also polls the count, so the test holds whether the row is removed before or
        // after the callback.
        awaitMain { result != null && io { context.mediaDB.getDeletedMediaCount() } == 0L }
        assertFalse(inBin.exists())

        // with the bin off, a file goes for good at once
        context.config.useRecycleBin = false
        val other = file("b.jpg")
        result = null
        activity.tryDeleteFileDirItem(FileDirItem(other.path, other.name), false, false) { result = it }
        awaitMain { result != null }
        assertTrue(result!!)
        assertFalse(other.exists())
        assertFalse(File(context.recycleBinPath + other.path).exists())
    }

    @Test
    fun favouritesAreMarkedUnmarkedAndFollowMovedFiles() {
        val photo = file("a.jpg")
        io {
            context.mediaDB.insert(medium(photo.path, 1L))
            context.updateFavorite(photo.path, true)
        }
        assertEquals(listOf(photo.path), io { context.getFavoritePaths() })
        assertTrue(io { context.favoritesDB.isFavorite(photo.path) })
        // Marking a favourite also counts in mediaDB, so the media table keeps its own favourite
        // flag.
        assertEquals(1L, io { context.mediaDB.getFavoritesCount() })

        // Only the folder changes in a move; the name a.jpg is kept, giving /new/place/a.jpg.
        io { context.updateFavoritePaths(arrayListOf(FileDirItem(photo.path, photo.name)), "/new/place") }
        assertEquals(listOf("/new/place/a.jpg"), io { context.getFavoritePaths() })

        io { context.updateFavorite(photo.path, false) }
        // Unmarking brings the media table's favourite count back to 0.
        assertEquals(0L, io { context.mediaDB.getFavoritesCount() })
    }

    @Test
    fun timelineGroupsByDayWithPlusNTile() {
        val day = 24 * 60 * 60 * 1000L
        // A day is 86,400,000 ms, and newest is the middle of day 100, so adding up to 9 s stays
        // on that day while the old files fall 3 days earlier.
        val newest = 100 * day + day / 2
        val media = ArrayList<ThumbnailItem>()
        (0 until 10).forEach { media.add(medium("/d/new$it.jpg", newest + it * 1000L)) }
        (0 until 3).forEach { media.add(medium("/d/old$it.jpg", newest - 3 * day + it)) }

        // The newest day has 10 media, so it shows 7, then a tile for the other 3; the older day
        // shows all 3 after its own title.
        val grouped = MediaFetcher(context).groupMediaData(media)

        // newest day: title, 7 media, "+3" tile; older day: title and its 3 media
        assertEquals(1 + 7 + 1 + 1 + 3, grouped.size)
        val title = (grouped[0] as ThumbnailSection).title
        // Newest first: new9 comes right after the title.
        assertEquals("/d/new9.jpg", (grouped[1] as Medium).path)
        val tile = grouped[8] as MediumCount
        assertEquals(3, tile.count)
        assertEquals(title, tile.date)
        // new9 through new3 are shown, so the tile carries the path of new2, the first medium not
        // shown, and the date of its section's title.
        assertEquals("/d/new2.jpg", tile.path)
        assertTrue(grouped[9] is ThumbnailSection)
        assertTrue(grouped.drop(10).all { it is Medium && it.path.startsWith("/d/old") })
    }

    @Test
    fun folderIsReadFromItsFilesWithTypes() {
        file("a.jpg")
        file("b.mp4")
        file("notes.txt")
        val folder = File(tmp.root, "DCIM").path
        val fetcher = MediaFetcher(context)
        // The favourite list holds a.jpg, so only that medium is marked; notes.txt is neither
        // image nor video and is left out.
        val all = fetcher.getFilesFrom(folder, false, false, false, false, true, arrayListOf("$folder/a.jpg"), false, HashMap(), HashMap(), null)
        assertEquals(setOf("a.jpg" to Medium.TYPE_IMAGES, "b.mp4" to Medium.TYPE_VIDEOS), all.map { it.name to it.type }.toSet())
        assertTrue(all.first { it.name == "a.jpg" }.isFavorite)

        // With the first flag set, only the image is returned.
        val imagesOnly = fetcher.getFilesFrom(folder, true, false, false, false, true, ArrayList(), false, HashMap(), HashMap(), null)
        assertEquals(listOf("a.jpg"), imagesOnly.map { it.name })
    }

    @Test
    fun excludedFolderHidesItsSubfoldersButNotAFolderNamedLikeIt() {
        val camera = File(tmp.root, "Camera")
        val sub = File(camera, "Sub").apply { mkdirs() }
        val camera2 = File(tmp.root, "Camera2").apply { mkdirs() }
        context.config.includedFolders = hashSetOf(camera.path, sub.path, camera2.path)
        context.config.excludedFolders = hashSetOf(camera.path)
        // Excluding Camera drops Camera/Sub but keeps Camera2, whose path also starts with
        // Camera's; matching by plain string prefix would drop it too.
        assertEquals(listOf(camera2.path), MediaFetcher(context).getFoldersToScan())
    }

    @Test
    fun directoriesSortByConfiguredOrder() {
        val dirs = arrayListOf(
            Directory(path = "/b", name = "beta", size = 5L),
            Directory(path = "/a", name = "Alpha", size = 1L),
            Directory(path = "/c", name = "gamma", size = 9L)
        )
        context.config.directorySorting = SORT_BY_NAME
        assertEquals(listOf("Alpha", "beta", "gamma"), context.getSortedDirectories(dirs).map { it.name })
        // The size flag and the descending flag are combined bitwise, giving sizes 9, 5, 1.
        context.config.directorySorting = SORT_BY_SIZE or SORT_DESCENDING
        assertEquals(listOf(9L, 5L, 1L), context.getSortedDirectories(dirs).map { it.size })
    }
}
