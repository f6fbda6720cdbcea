/*
 * Runs the storage helpers against Robolectric's external storage directory. A shadowed media
 * scanner records each path and completes at once, and a test MediaStore provider is reset after
 * each test. Files are created in a DCIM/Storage folder that is removed again after every test.
 */
package com.app.base

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.app.base.extensions.appLaunched
import com.app.base.extensions.baseConfig
import com.app.base.extensions.checkAppSideloading
import com.app.base.extensions.deleteFile
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getFirstParentPath
import com.app.base.extensions.getInternalStoragePath
import com.app.base.extensions.getLatestMediaByDateId
import com.app.base.extensions.getLatestMediaId
import com.app.base.extensions.getRecycleBinPath
import com.app.base.extensions.internalStoragePath
import com.app.base.extensions.isAStorageRootFolder
import com.app.base.extensions.isInDownloadDir
import com.app.base.extensions.isPathOnOTG
import com.app.base.extensions.recycleBinPath
import com.app.base.extensions.renameFile
import com.app.base.extensions.rescanPaths
import com.app.base.extensions.scanPathRecursively
import com.app.base.extensions.scannedPaths
import com.app.base.models.Android30RenameFormat
import com.app.base.models.FileDirItem
import host.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * Storage roots and the recycle bin, the MediaStore ids that tell the timeline of new media, the
 * rescans, renames and deletes over real files, the launch count and the sideload check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StorageTest.CompletingScanner::class])
class StorageTest {
    /** The host's media scanner: it records each path and reports it scanned at once. */
    @Implements(MediaScannerConnection::class)
    class CompletingScanner {
        companion object {
            /**
             * Shared by all tests through the companion object, so `setUp` clears it.
             */
            val scanned = ArrayList<String>()

            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Reports each path scanned at once, so rescan callbacks fire before the call
                // returns.
                paths.forEach {
                    scanned.add(it)
                    callback?.onScanCompleted(it, null)
                }
            }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var root: String
    private lateinit var dir: File

    @Before
    fun setUp() {
        // Trailing slashes are trimmed so the expected paths below can be built by plain
        // concatenation.
        root = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
        dir = File(root, "DCIM/Storage").apply { mkdirs() }
        CompletingScanner.scanned.clear()
    }

    @After
    fun tearDown() {
        MediaStoreProvider.reset()
        dir.deleteRecursively()
    }

    @Test
    fun storageRootsAndRecycleBin() {
        assertEquals(root, context.internalStoragePath)
        assertEquals(root, context.getInternalStoragePath())
        // A trailing slash still counts as the storage root.
        assertTrue(context.isAStorageRootFolder("$root/"))
        assertFalse(context.isAStorageRootFolder("$root/DCIM"))
        // The recycle bin path is the app's `filesDir`.
        assertEquals(context.filesDir.absolutePath, context.recycleBinPath)
        assertEquals(context.recycleBinPath, context.getRecycleBinPath())
        assertTrue(context.isInDownloadDir("$root/Download/a.jpg"))
        // Only the top-level Download folder counts. A Download folder deeper down does not.
        assertFalse(context.isInDownloadDir("$root/DCIM/Download/a.jpg"))
        // Index 0 gives the first folder under the root, and index 1 goes one level deeper.
        assertEquals("$root/DCIM", "$root/DCIM/Camera/a.jpg".getFirstParentPath(context, 0))
        assertEquals("$root/Android/data", "$root/Android/data/x/a.jpg".getFirstParentPath(context, 1))
    }

    @Test
    fun filesOnTheUsbDriveAreNotLookedUpOnDisk() {
        val file = File(dir, "a.jpg").apply { writeText("x") }
        assertTrue(context.getDoesFilePathExist(file.path))
        assertFalse(context.getDoesFilePathExist("${file.path}.gone"))
        // Pointing the OTG path at the test folder makes files inside it count as on the USB
        // drive.
        context.baseConfig.OTGPath = dir.path
        assertTrue(context.isPathOnOTG(file.path))
        // For a path on the drive, the one-argument check returns false even though the file
        // exists on disk.
        assertFalse(context.getDoesFilePathExist(file.path))
        assertTrue(context.getDoesFilePathExist(file.path, ""))
    }

    @Test
    fun latestMediaIdsFollowNewAndRecentMedia() {
        MediaStoreProvider.addFolder(dir)
        // Registers the test provider under the "media" authority, which MediaStore queries use.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // With no media yet the latest id is 0.
        assertEquals(0L, context.getLatestMediaId())

        val day = 24 * 3600 * 1000L
        File(dir, "recent.jpg").apply { writeText("x"); setLastModified(System.currentTimeMillis() - day) }
        val photoId = context.getLatestMediaId()
        File(dir, "older.mp4").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 2 * day) }
        val videoId = context.getLatestMediaId()
        // The text file is not media, so it does not change either id.
        File(dir, "notes.txt").writeText("x")

        // The video is added after the photo and gets a larger id, so it is the newest by id. The
        // photo, modified one day ago rather than two, is the newest by date.
        assertTrue(videoId > photoId)
        assertEquals(videoId, context.getLatestMediaId())
        assertEquals(photoId, context.getLatestMediaByDateId())
    }

    @Test
    fun rescansReportOnceAllPathsAreDone() {
        val a = File(dir, "a.jpg").apply { writeText("x") }.path
        val b = File(dir, "sub/b.jpg").apply { parentFile!!.mkdirs(); writeText("x") }.path
        var done = 0
        // The callback fires once, after every path has been scanned.
        context.rescanPaths(listOf(a, b)) { done++ }
        assertEquals(1, done)
        assertEquals(listOf(a, b), CompletingScanner.scanned)
        // The helper also records the scanned paths in the same order.
        assertEquals(listOf(a, b), scannedPaths)

        CompletingScanner.scanned.clear()
        // A recursive scan reports the folder, its files and its subfolder. `done` reaches 2
        // because the callback fires once for this scan.
        context.scanPathRecursively(dir.path) { done++ }
        assertEquals(2, done)
        assertEquals(setOf(dir.path, a, File(b).parent, b), CompletingScanner.scanned.toSet())
    }

    @Test
    fun renameAndDeleteRealFiles() {
        val activity = Robolectric.buildActivity(BaseHostActivity::class.java).setup().get()
        val old = File(dir, "a.jpg").apply { writeText("x") }
        val results = ArrayList<Any>()
        // A plain rename succeeds with `Android30RenameFormat.NONE`, removes the old file and
        // scans the new path.
        activity.renameFile(old.path, "${dir.path}/b.jpg", false) { success, format -> results.add(success to format) }
        assertEquals(listOf(true to Android30RenameFormat.NONE), results)
        assertFalse(old.exists())
        assertTrue(CompletingScanner.scanned.contains("${dir.path}/b.jpg"))
        // The old path no longer exists, so this rename reports failure.
        activity.renameFile(old.path, "${dir.path}/c.jpg", true) { success, _ -> results.add(success) }
        assertEquals(false, results.last())

        val folder = FileDirItem(dir.path, dir.name, true)
        // Deleting a folder without `allowDeleteFolder` fails and keeps it.
        activity.deleteFile(folder) { results.add(it) }
        assertEquals(false, results.last())
        assertTrue(dir.exists())
        activity.deleteFile(folder, allowDeleteFolder = true) { results.add(it) }
        assertEquals(true, results.last())
        assertFalse(dir.exists())
    }

    @Test
    fun launchesAreCounted() {
        // Each launch adds one to the run count and stores the given app id.
        appLaunched(context, "com.example.gallery")
        appLaunched(context, "com.example.gallery")
        assertEquals(2, context.baseConfig.appRunCount)
        assertEquals("com.example.gallery", context.baseConfig.appId)
    }

    @Test
    fun onlyAStoreInstallPassesTheSideloadCheck() {
        val activity = Robolectric.buildActivity(BaseHostActivity::class.java).setup().get()
        // With no install source the check returns true. Once the install source is set to the
        // Play Store, it returns false.
        assertTrue(activity.checkAppSideloading())
        shadowOf(activity.packageManager).setInstallSourceInfo(activity.packageName, "com.android.vending", "com.android.vending")
        assertFalse(activity.checkAppSideloading())
    }
}
