/*
 * Walks the vault feature through its screens under Robolectric with real files in DCIM/Camera. It
 * covers setting and entering the PIN, the security question, gallery import, the day-grouped
 * grids, the viewer and its delete, moving files back out, and locking by toolbar item, by leaving
 * the program or the tab, plus settings and PIN reset. State is seeded and read directly in MMKV
 * under the keys in the fields below, and vaulted() stores a file the way an import leaves it so
 * grid tests skip the import. PIN entry goes through the pad adapter's listener followed by a
 * main-looper idle. openVault() must run before leaveAndReturn(), which reuses its controller.
 */
package com.app.photo.vault

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.photo.R
import com.app.photo.activities.AboutActivity
import com.app.photo.activities.MainActivity
import com.app.photo.activities.VaultFirstSuccessActivity
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.activities.VaultSettingActivity
import com.app.photo.extensions.config
import com.app.photo.models.ThumbnailSection
import com.app.photo.safebox.DataOperate
import com.app.photo.safebox.EncryptionFile
import com.app.photo.safebox.EncryptionFragment
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.safebox.EncryptionPhotoFragment
import com.app.photo.safebox.EncryptionSelectActivity
import com.app.photo.safebox.EncryptionSelectAdapter
import com.app.photo.safebox.EncryptionVideoFragment
import com.app.photo.safebox.SecurityQuestionActivity
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.safebox.pinlockview.PinLockAdapter
import com.app.photo.safebox.pinlockview.PinLockView
import com.app.photo.waitFor
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import host.MediaStoreProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The vault's jobs from the Vault tab of the program's main screen, on real image and video files:
 * PIN, security question, import, grids, viewer, move out, lock, settings and PIN reset.
 */
@RunWith(RobolectricTestRunner::class)
class VaultJobsTest {
    /**
     * Each read fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val mmkv get() = MMKV.defaultMMKV()
    /**
     * The getter creates the folder on every access, so helpers can write into it directly.
     */
    private val camera get() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
    /**
     * Holds the PIN as a plain string. The tests expect it absent until a PIN is confirmed, and
     * removed again by a PIN reset.
     */
    private val pinKey = "mmkv_ecb5fc8e53e29376"
    /**
     * Holds the security question as JSON with questionStr and passwordStr fields.
     */
    private val questionKey = "mmkv_f05729b081cea24c"
    /**
     * Boolean lock flag, true while the vault is locked. Tests read it with a default opposite to
     * the expected value, so a missing entry fails the check.
     */
    private val lockKey = "mmkv_833ccca09bbddb2f"

    @Before
    fun setUp() {
        // The fake MediaStore provider is emptied and bound to the media authority before each
        // test, so gallery queries see only the files that test makes.
        MediaStoreProvider.reset()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * A real 64×48 JPEG written with ImageIO, so image decoding in the grid and viewer has
     * something to decode.
     */
    private fun jpeg(name: String) = File(camera, name).also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }

    /**
     * Only 512 counting bytes under an .mp4 name. The tests here move and list it but never play
     * it.
     */
    private fun video(name: String) = File(camera, name).apply { writeBytes(ByteArray(512) { it.toByte() }) }

    /**
     * Vault copy path is filesDir + "encryption" + the absolute original path, e.g.
     * <filesDir>/encryption<external storage>/DCIM/Camera/a.jpg.
     */
    private fun vaultFile(file: File) = File(app.filesDir, "encryption" + file.path)

    /**
     * Each vault record's key is this prefix plus the file name, so the count of these keys is the
     * number of vaulted files.
     */
    private fun records() = mmkv.allKeys().orEmpty().filter { it.startsWith("mmkv_df08b90ac9fe282c_") }

    /** A file already in the vault, stored the way an import stores it. */
    private fun vaulted(file: File, day: String = "2024-03-10"): File {
        // Copy then delete, leaving the file only at its vault path. Type is 2 for .mp4 and 1
        // otherwise, and day is the string the grids group by.
        val target = vaultFile(file).apply { parentFile!!.mkdirs() }
        file.copyTo(target)
        file.delete()
        val type = if (file.extension == "mp4") 2 else 1
        mmkv.encode("mmkv_df08b90ac9fe282c_${file.name}", Gson().toJson(EncryptionFile(file.name, file.path, target.path, type, day)))
        return target
    }

    /**
     * Flattens the fragment tree depth first, each parent before its children, since the vault
     * fragments sit inside other fragments.
     */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /**
     * Returns the first fragment of type T anywhere in the tree, and throws NoSuchElementException
     * when none is attached.
     */
    private inline fun <reified T : Fragment> FragmentActivity.find(): T =
        allFragments(supportFragmentManager.fragments).filterIsInstance<T>().first()

    /** The main screen opened on the Vault tab. */
    private lateinit var controller: ActivityController<MainActivity>

    private fun openVault(): MainActivity {
        // selectPage 2 opens the Vault tab, and the controller is kept for later lifecycle steps.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("selectPage", 2))
        val main = controller.setup().get()
        waitFor("the vault tab") { main.find<EncryptionFragment>().isResumed }
        return main
    }

    /**
     * Finds views inside the vault's main fragment, among them the lock screen and the PIN pad.
     */
    private fun MainActivity.view(id: Int): View = find<EncryptionMainFragment>().requireView().findViewById(id)

    private fun MainActivity.tips() = (view(R.id.tv_tips_two) as TextView).text.toString()

    /** Types [pin] on the PIN pad of [pad] and lets the pad's delayed steps run. */
    private fun enter(pad: PinLockView, pin: String) {
        // Each character's digit value, e.g. '7' - '0' = 7, is sent straight to the pad's
        // listener. The one-second idle lets the pad's delayed checks and screen changes finish
        // before the next assertion.
        pin.forEach { (pad.adapter as PinLockAdapter).onItemClickListener!!.onNumberClicked(it - '0') }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun MainActivity.enter(pin: String) = enter(view(R.id.pin_lock_view) as PinLockView, pin)

    private fun unlockedVault(pin: String = "1357"): MainActivity {
        // Seeding the PIN directly means the vault opens locked and asks for it.
        mmkv.encode(pinKey, pin)
        val main = openVault()
        main.enter(pin)
        // Waits until the lock screen is no longer visible.
        waitFor("the unlocked vault") { main.view(R.id.privacy_vault).visibility != View.VISIBLE }
        return main
    }

    private fun confirmSheet() {
        // Clicks OK on the latest dialog and drains the main looper so its posted work runs.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_dialog_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Forces a 1080×4000 measure and layout so the wanted holder exists even when the grid has
        // not been laid out on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun allGrid(main: MainActivity) = main.find<EncryptionFragment>().binding.listEncryptionMain

    @Test
    fun setPinOnTheVaultTabAndConfirmIt() {
        val main = openVault()
        // Two okButton clicks bring up the PIN pad, whose lock screen the next check expects
        // visible.
        main.view(R.id.okButton).performClick()
        main.view(R.id.okButton).performClick()
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)
        // The first entry asks for confirmation, and a different second entry shows the error and
        // stores nothing.
        main.enter("1357")
        assertEquals(app.getString(R.string.privacy_confirm_password), main.tips())
        main.enter("2468")
        assertEquals(app.getString(R.string.privacy_error_password), main.tips())
        assertEquals(null, mmkv.decodeString(pinKey))

        // After the mismatch the flow starts over. A first entry then a matching confirmation
        // saves the PIN, clears the lock flag and hides the pad.
        main.enter("1357")
        main.enter("1357")
        assertEquals("1357", mmkv.decodeString(pinKey))
        assertFalse(mmkv.decodeBool(lockKey, true))
        assertEquals(View.GONE, main.view(R.id.privacy_vault).visibility)
    }

    @Test
    fun securityQuestionFromTheVaultTipIsSetAndConfirmed() {
        val main = unlockedVault()
        main.view(R.id.privacyTipsLayout).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SecurityQuestionActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SecurityQuestionActivity::class.java, intent).setup().get()
        val spinner = screen.findViewById<Spinner>(R.id.spTestSubject)
        // The selection is made through the spinner's listener, picking index 1 of
        // R.array.subjects.
        spinner.onItemSelectedListener!!.onItemSelected(spinner as AdapterView<*>, null, 1, 1)
        val question = app.resources.getStringArray(R.array.subjects)[1]
        val answer = screen.findViewById<EditText>(R.id.enterAnswer)
        answer.setText("Rex")
        screen.findViewById<View>(R.id.tvSaveAnswer).performClick()
        // The stored JSON pairs the chosen question text with the answer.
        val stored = JSONObject(mmkv.decodeString(questionKey)!!)
        assertEquals(question, stored.getString("questionStr"))
        assertEquals("Rex", stored.getString("passwordStr"))

        // Once saved, the same button checks answers: a wrong one keeps the screen open, and the
        // right one finishes it.
        answer.setText("Max")
        screen.findViewById<View>(R.id.tvSaveAnswer).performClick()
        assertFalse(screen.isFinishing)
        answer.setText("Rex")
        screen.findViewById<View>(R.id.tvSaveAnswer).performClick()
        assertTrue(screen.isFinishing)
    }

    /**
     * At a 360×640 dp phone size, imports two JPEGs and one .mp4-named file through the gallery
     * picker.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun importTwoPhotosAndAVideoFromTheGallery() {
        val files = listOf(jpeg("a.jpg"), jpeg("b.jpg"), video("v.mp4"))
        val main = unlockedVault()
        main.view(R.id.fab_image_select_photo_main).performClick()
        waitFor("the import screen") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EncryptionSelectActivity::class.java.name, intent.component!!.className)
        val select = Robolectric.buildActivity(EncryptionSelectActivity::class.java, intent).setup().get()
        val list = select.binding.listEncryptionSelect
        // Waits until the picker lists exactly the three new files as selectable.
        waitFor("the gallery media") { (list.adapter as EncryptionSelectAdapter).getSelectableItemCount() == 3 }
        // Select-all from the toolbar menu, then the floating button moves the selection into the
        // vault.
        select.binding.encryptionSelectViewerToolbar.menu.performIdentifierAction(R.id.album_select_all_menu, 0)
        select.binding.fabImageSelectPhotoMain.performClick()

        // The move runs off the test thread. It is done when three records exist and no original
        // remains.
        waitFor("the move") { records().size == 3 && files.none { it.exists() } }
        files.forEach { assertTrue(it.name, vaultFile(it).exists()) }
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.move_in_safe_box_success) }

        // One header for the three files means they were filed under a single day, and oldPath
        // keeps each original path.
        main.find<EncryptionFragment>().refreshItems()
        val all = main.find<EncryptionFragment>().encryptionPath
        assertEquals(1, all.count { it is ThumbnailSection })
        assertEquals(files.map { it.path }.toSet(), all.filterIsInstance<EncryptionFile>().map { it.oldPath }.toSet())
        // with the privacy-tips bar shown, the tab bar is on screen and the grid lays out the day and each file
        assertEquals(View.VISIBLE, main.view(R.id.privacyTipsLayout).visibility)
        // Idles 100 ms per try until the grid shows four children, the header plus three files.
        // Then the tab bar's bottom must fall within the vault layout's height.
        waitFor("the grid's cells") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); allGrid(main).childCount == files.size + 1 }
        assertTrue(main.view(R.id.tab_bar_encryption).bottom in 1..main.view(R.id.lyEncryptionMain).height)
    }

    @Test
    fun firstImportBeforeAnyPinOpensTheFirstSuccessScreen() {
        // No PIN is stored here, so the first import leads to the first-success screen.
        val photo = jpeg("a.jpg")
        val select = Robolectric.buildActivity(EncryptionSelectActivity::class.java,
            Intent(app, EncryptionSelectActivity::class.java).putExtra("type", 0)).setup().get()
        val list = select.binding.listEncryptionSelect
        waitFor("the gallery media") { (list.adapter as EncryptionSelectAdapter).getSelectableItemCount() == 1 }
        select.binding.encryptionSelectViewerToolbar.menu.performIdentifierAction(R.id.album_select_all_menu, 0)
        select.binding.fabImageSelectPhotoMain.performClick()
        waitFor("the move") { records().size == 1 && !photo.exists() }
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every queued start. nextStartedActivity returns null once the queue is empty,
        // which ends the sequence.
        val started = generateSequence { shadowOf(select).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), VaultFirstSuccessActivity::class.java.name in started)

        // Built fresh with no extras. With no PIN or question set, the already-set markers and the
        // bottom finish area must be hidden.
        val screen = Robolectric.buildActivity(VaultFirstSuccessActivity::class.java).setup().get()
        listOf(R.id.passwordAlreadySet, R.id.securityAlreadySet, R.id.bottomVaultFinish).forEach { assertEquals(View.GONE, screen.findViewById<View>(it).visibility) }
        // Set-password opens VaultSetPasswordActivity, and finish closes the screen.
        screen.findViewById<View>(R.id.passwordSet).performClick()
        assertEquals(VaultSetPasswordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.vaultFinish).performClick()
        waitFor("the screen closed") { screen.isFinishing }
    }

    @Test
    fun gridsSplitPhotosAndVideosUnderDayHeaders() {
        // a.jpg falls on the earlier day, while b.jpg and v.mp4 fall on the later one.
        vaulted(jpeg("a.jpg"), "2024-03-10")
        vaulted(jpeg("b.jpg"), "2024-03-11")
        vaulted(video("v.mp4"), "2024-03-11")
        val main = unlockedVault()
        val photos = ArrayList<com.app.photo.models.ThumbnailItem>()
        // Type 1 fills photos only, later day first, each header followed by that day's files.
        // Type 2 fills videos only.
        DataOperate(main).initEncryption(photos, 1)
        assertEquals(listOf("2024-03-11", "b.jpg", "2024-03-10", "a.jpg"),
            photos.map { (it as? ThumbnailSection)?.title ?: (it as EncryptionFile).fileName })
        val videos = ArrayList<com.app.photo.models.ThumbnailItem>()
        DataOperate(main).initEncryption(videos, 2)
        assertEquals(listOf("v.mp4"), videos.filterIsInstance<EncryptionFile>().map { it.fileName })
        // The fragment's full list holds both days' headers and all three files: 2 + 3 = 5.
        assertEquals(5, main.find<EncryptionFragment>().encryptionPath.size)
    }

    @Test
    fun vaultViewerOpensFromTheGridAndSwipes() {
        vaulted(jpeg("a.jpg"))
        vaulted(jpeg("b.jpg"))
        val main = unlockedVault()
        // Position 0 is the day header, so position 1 is the first file tile.
        val tile = row(allGrid(main), 1)
        // A vaulted tile shows no favourite mark.
        assertEquals(View.GONE, tile.findViewById<View>(R.id.favorite).visibility)
        waitFor("the tile's photo") { tile.findViewById<ImageView>(R.id.list_picImage).drawable is BitmapDrawable }
        tile.performClick()
        waitFor("the viewer") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ViewPagerEncryptionActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(ViewPagerEncryptionActivity::class.java, intent).setup().get()
        waitFor("both vault photos") { viewer.binding.viewPager.adapter?.count == 2 }
        waitFor("the page's photo") { viewer.findViewById<ImageView>(R.id.gestures_view)?.drawable is BitmapDrawable }
        // Move-to-private is hidden for files already in the vault.
        assertFalse(viewer.binding.mediumViewerToolbar.menu.findItem(R.id.menu_move_to_private).isVisible)
        val first = viewer.getCurrentPath()
        // 1 - current flips between the two pages, 0 and 1.
        viewer.binding.viewPager.currentItem = 1 - viewer.binding.viewPager.currentItem
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewer.getCurrentPath() != first)
        // The toolbar title follows the current page's file name.
        assertEquals(File(viewer.getCurrentPath()).name, viewer.binding.mediumViewerToolbar.title)
    }

    @Test
    fun deleteInTheVaultViewerTakesTheFileOffTheGrid() {
        vaulted(jpeg("a.jpg"))
        val kept = vaulted(jpeg("b.jpg"))
        val main = unlockedVault()
        // Opens the viewer from the first file tile; position 0 is the day header.
        row(allGrid(main), 1).performClick()
        waitFor("the viewer") { shadowOf(main).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(ViewPagerEncryptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("both vault photos") { viewer.binding.viewPager.adapter?.count == 2 }
        val deleted = File(viewer.getCurrentPath())
        // Delete from the toolbar menu asks for confirmation, which confirmSheet accepts.
        viewer.binding.mediumViewerToolbar.menu.performIdentifierAction(R.id.menu_delete, 0)
        confirmSheet()
        waitFor("the file gone") { !deleted.exists() }
        main.find<EncryptionFragment>().refreshItems()
        // After a refresh, the grid lists only b.jpg's vault copy.
        assertEquals(listOf(kept.path), main.find<EncryptionFragment>().encryptionPath.filterIsInstance<EncryptionFile>().map { it.newPath })
    }

    @Test
    fun deleteWithTheRecycleBinOffDropsThePageFromTheVaultViewer() {
        // With the recycle bin off, the delete is expected to remove the file outright and drop
        // its page from the viewer.
        app.config.useRecycleBin = false
        vaulted(jpeg("a.jpg"))
        vaulted(jpeg("b.jpg"))
        val main = unlockedVault()
        row(allGrid(main), 1).performClick()
        waitFor("the viewer") { shadowOf(main).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(ViewPagerEncryptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("both vault photos") { viewer.binding.viewPager.adapter?.count == 2 }
        val deleted = viewer.getCurrentPath()
        viewer.binding.mediumViewerToolbar.menu.performIdentifierAction(R.id.menu_delete, 0)
        confirmSheet()
        // Two pages become one, and the viewer moves to the remaining file.
        waitFor("the deleted photo's page gone") { viewer.binding.viewPager.adapter?.count == 1 }
        assertFalse(File(deleted).exists())
        assertTrue(viewer.getCurrentPath() != deleted)
    }

    @Test
    fun moveOutPutsTheFileBackInItsFolder() {
        val photo = jpeg("a.jpg")
        val inVault = vaulted(photo)
        val main = unlockedVault()
        // A long press selects the tile and turns the floating button into Recover.
        row(allGrid(main), 1).performLongClick()
        val fab = main.view(R.id.fab_image_select_photo_main) as TextView
        assertEquals(app.getString(R.string.recover), fab.text.toString())
        val screen = main.mainActivityBinding.root
        // The child count is taken before the move, so the progress overlay added during it must
        // be gone again after.
        val children = screen.childCount
        fab.performClick()
        confirmSheet()
        // The file is back at its original path and the vault copy is gone.
        waitFor("the file back") { photo.exists() && !inVault.exists() }
        waitFor("the progress overlay gone") { screen.childCount == children }
        // No vault records remain once the only file is moved out.
        assertTrue(records().isEmpty())
        assertEquals("the emptied grid keeps no day header", 0, allGrid(main).adapter!!.itemCount)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.move_out_safe_box_success) }
    }

    /**
     * Phone size, so the pad's layout is checked against real screen bounds.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun lockedVaultRefusesWrongPinAndOpensWithTheRightOne() {
        vaulted(jpeg("a.jpg"))
        mmkv.encode(pinKey, "1357")
        val main = openVault()
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)
        // at phone size the pad shows its last key whole
        val pad = main.view(R.id.pin_lock_view) as PinLockView
        // Position 11 is the pad's last key, and its bottom must lie within the pad.
        assertTrue(pad.findViewHolderForAdapterPosition(11)!!.itemView.bottom <= pad.height)
        // A wrong PIN shows the error tip and keeps the lock screen up.
        main.enter("0000")
        assertEquals(app.getString(R.string.privacy_error_password), main.tips())
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)

        main.enter("1357")
        waitFor("the open vault") { main.view(R.id.privacy_vault).visibility == View.GONE }
        // Unlocking clears the lock flag and shows the vault content.
        assertFalse(mmkv.decodeBool(lockKey, true))
        assertEquals(View.VISIBLE, main.find<EncryptionFragment>().binding.root.visibility)
    }

    @Test
    fun lockItemOnTheToolbarLocksTheVault() {
        val main = unlockedVault()
        val item = main.findViewById<Toolbar>(R.id.albums_viewer_toolbar).menu.findItem(R.id.album_lock_menu)
        assertTrue(item.isVisible)
        // The item's click is handled on its action view, so the test clicks that view.
        item.actionView!!.performClick()
        // Locking sets the flag, hides the lock item and shows the lock screen. The vault content
        // becomes invisible rather than gone.
        assertTrue(mmkv.decodeBool(lockKey, false))
        assertFalse(item.isVisible)
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)
        assertEquals(View.INVISIBLE, main.find<EncryptionFragment>().binding.root.visibility)
    }

    /** Sends the program to the background for [away] and brings it back. */
    private fun leaveAndReturn(away: Duration) {
        // Pause and stop, then advance the main looper by away, then restart and resume, so any
        // time-based lock sees the time spent away.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(away)
        controller.restart().resume()
    }

    @Test
    fun leavingTheProgramLocksTheVaultPerTheLockMode() {
        val main = unlockedVault()
        // Under the default mode, five seconds away already locks the vault.
        leaveAndReturn(Duration.ofSeconds(5))
        assertTrue(mmkv.decodeBool(lockKey, false))
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)
        assertEquals(View.INVISIBLE, main.find<EncryptionFragment>().binding.root.visibility)

        // With the lock-mode key set to 3, 30 s away leaves the vault open, but a minute away
        // locks it.
        mmkv.encode("mmkv_93aadfa81fd4a15d", "3")
        main.enter("1357")
        waitFor("the unlocked vault") { main.view(R.id.privacy_vault).visibility != View.VISIBLE }
        leaveAndReturn(Duration.ofSeconds(30))
        assertFalse(mmkv.decodeBool(lockKey, true))
        assertEquals(View.GONE, main.view(R.id.privacy_vault).visibility)
        leaveAndReturn(Duration.ofMinutes(1))
        assertTrue(mmkv.decodeBool(lockKey, false))
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)
    }

    @Test
    fun leavingTheVaultTabLocksItInModeTwoAndTheTabIconFollows() {
        val main = unlockedVault()
        val tabs = main.mainActivityBinding.tabBar
        val icon = tabs.getTabAt(2)!!.customView!!.findViewById<ImageView>(R.id.icon)
        // Selects a tab and drains the main looper so the tab change is handled before the checks.
        fun select(tab: Int) {
            tabs.getTabAt(tab)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
        }
        select(0)
        // Under the default mode, leaving the tab keeps the vault unlocked and the tab icon shows
        // the open lock.
        assertEquals(R.drawable.ic_privacy_unlock, shadowOf(icon.drawable).createdFromResId)
        assertFalse(mmkv.decodeBool(lockKey, true))

        // Mode 2 is the value VaultSettingActivity's leaving-vault option writes. With it, leaving
        // the tab locks the vault, the icon turns to the closed lock, and coming back shows the
        // lock screen.
        mmkv.encode("mmkv_93aadfa81fd4a15d", "2")
        select(2)
        select(0)
        assertEquals(R.drawable.ic_privacy_lock, shadowOf(icon.drawable).createdFromResId)
        assertTrue(mmkv.decodeBool(lockKey, false))
        select(2)
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)
    }

    @Test
    fun changePinAndLockModeFromVaultSettings() {
        mmkv.encode(pinKey, "1357")
        mmkv.encode(lockKey, true)
        // With a PIN set and the lock flag true, the About screen's first vault row first asks for
        // the PIN on VaultSetPasswordActivity. The right PIN goes on to the settings.
        val locked = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        locked.findViewById<ViewGroup>(R.id.about_other_layout).getChildAt(0).performClick()
        val check = shadowOf(locked).nextStartedActivity
        assertEquals(VaultSetPasswordActivity::class.java.name, check.component!!.className)
        val checkScreen = Robolectric.buildActivity(VaultSetPasswordActivity::class.java, check).setup().get()
        enter(checkScreen.findViewById(R.id.pinLockView), "1357")
        assertEquals(VaultSettingActivity::class.java.name, shadowOf(checkScreen).nextStartedActivity.component!!.className)

        // Unlocked, the same row goes straight to the settings.
        mmkv.encode(lockKey, false)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<ViewGroup>(R.id.about_other_layout).getChildAt(0).performClick()
        val toSettings = shadowOf(about).nextStartedActivity
        assertEquals(VaultSettingActivity::class.java.name, toSettings.component!!.className)
        val settings = Robolectric.buildActivity(VaultSettingActivity::class.java, toSettings).setup().get()
        // Choosing leaving-vault stores mode 2 and moves the check mark off the upon-exiting row.
        settings.binding.leavingVault.performClick()
        assertEquals("2", mmkv.decodeString("mmkv_93aadfa81fd4a15d"))
        assertEquals(View.VISIBLE, settings.binding.leavingVaultCheck.visibility)
        assertEquals(View.GONE, settings.binding.uponExitingCheck.visibility)

        settings.binding.setVaultPassword.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(VaultSetPasswordActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(VaultSetPasswordActivity::class.java, intent).setup().get()
        val pad = screen.findViewById<PinLockView>(R.id.pinLockView)
        // The new PIN is entered and confirmed on the same pad. It replaces the stored PIN and the
        // screen closes.
        enter(pad, "2468")
        enter(pad, "2468")
        assertEquals("2468", mmkv.decodeString(pinKey))
        assertTrue(screen.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun forgottenPinIsResetByTheSecurityAnswer() {
        vaulted(jpeg("a.jpg"))
        // Seeded question and answer that the reset will be checked against.
        mmkv.encode(questionKey, JSONObject().put("questionStr", "Pet?").put("passwordStr", "Rex").toString())
        mmkv.encode(pinKey, "1357")
        val main = openVault()
        // Two wrong entries, then forgot-password asks for confirmation before starting
        // SecurityQuestionActivity for a result.
        main.enter("0000")
        main.enter("0000")
        main.view(R.id.tvForgotPw).performClick()
        confirmSheet()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        // This local controller shadows the field, so the main screen's controller is reached
        // below as this.controller.
        val controller = Robolectric.buildActivity(SecurityQuestionActivity::class.java, intent).setup()
        val screen = controller.get()
        val answer = screen.findViewById<EditText>(R.id.enterAnswer)
        answer.setText("Max")
        screen.findViewById<View>(R.id.tvSaveAnswer).performClick()
        // A wrong answer leaves the PIN in place, and the right one removes it and returns
        // RESULT_OK.
        assertEquals("1357", mmkv.decodeString(pinKey))
        answer.setText("Rex")
        screen.findViewById<View>(R.id.tvSaveAnswer).performClick()
        assertEquals(null, mmkv.decodeString(pinKey))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)

        // back on the vault, the "Set password" tips bar shows and below it the PIN pad with all its keys
        this.controller.pause().resume()
        // The idle lets the vault react to the resume before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, main.view(R.id.privacyTipsLayout).visibility)
        assertEquals(app.getString(R.string.set_password), (main.view(R.id.privacyTipsSetSecurity) as TextView).text.toString())
        assertEquals(View.VISIBLE, main.view(R.id.privacy_vault).visibility)
        val pad = main.view(R.id.pin_lock_view) as PinLockView
        assertTrue(main.view(R.id.privacy_vault).top >= main.view(R.id.privacyTipsLayout).bottom)
        assertTrue(pad.childCount == 12 && pad.getChildAt(11).bottom <= pad.height)
    }
}
