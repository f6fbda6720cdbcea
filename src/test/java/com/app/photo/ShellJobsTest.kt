/*
 * Drives the app's screens under Robolectric: the start chain, the main tabs and toolbar,
 * permission denial and retry, the About rows, the quit, rating and guide sheets, the progress
 * overlay and the offline warning. setUp registers the MediaStore provider and grants the media
 * permissions before each test, and a test that needs other permissions denies them itself. Each
 * test follows the program by reading the intent a screen asked to start, then building the next
 * screen. waitFor pumps the main looper while background loads finish, and bottom sheets are found
 * among the shown dialogs by a view id they hold.
 */
package com.app.photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.app.base.activities.MultiLanguageSettingActivity
import com.app.photo.activities.AboutActivity
import com.app.photo.activities.FirstPermissionActivity
import com.app.photo.activities.GuideActivity
import com.app.photo.activities.MainActivity
import com.app.photo.activities.MultiLanguageActivity
import com.app.photo.activities.SplashActivity
import com.app.photo.activities.StartUpActivity
import com.app.photo.ads.NativeAdManger
import com.app.photo.models.EvaluationLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import host.MediaStoreProvider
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** The program's start and its shell: the start chain, About, the quit and rating sheets. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * A getter, so each use reads the Application of the test that is running now, not one
     * captured when the instance was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowEnvironment.addExternalDir("emulated")
        MediaStoreProvider.reset()
        // Registered under the "media" authority, the one MediaStore content uris use, so the
        // app's queries reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // Both the newer per-media permissions and the older storage ones are granted, so the app
        // sees access whichever set it checks.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** The showing sheet that holds a view with [id]. */
    private fun sheetWith(id: Int): BottomSheetDialog? = ShadowDialog.getShownDialogs()
        .filterIsInstance<BottomSheetDialog>().firstOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Robolectric removes the intent it returns from the queue, so each call yields the next
     * started activity, or null when none is left.
     */
    private fun startedFrom(activity: android.app.Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun startChainShowsLanguageOnlyOnFirstRun() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the start button") { splash.binding.btGetStart.visibility == View.VISIBLE }
        splash.binding.btGetStart.performClick()
        assertEquals(StartUpActivity::class.java.name, startedFrom(splash))

        // Built fresh rather than from the splash's intent; only the class that the splash asked
        // to start is checked.
        val first = Robolectric.buildActivity(StartUpActivity::class.java).setup().get()
        // StartUpActivity finishes itself once it moves on, so finishing is the sign that it has
        // chosen the next screen.
        waitFor("consent") { first.isFinishing }
        assertEquals(MultiLanguageActivity::class.java.name, startedFrom(first))

        val language = Robolectric.buildActivity(MultiLanguageActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.confirm), (language.binding.languageConfirm as TextView).text)
        language.binding.languageConfirm.performClick()
        assertEquals(MainActivity::class.java.name, startedFrom(language))
        // The string stored under this key must equal the language that was selected on this
        // screen.
        assertEquals(language.selectedLanguage.languageStr, MMKV.defaultMMKV().decodeString("mmkv_1bced440e592def6"))

        // A second StartUp in the same test skips the language screen, so the first-run state set
        // by the confirm click is kept between the builds.
        val second = Robolectric.buildActivity(StartUpActivity::class.java).setup().get()
        waitFor("consent") { second.isFinishing }
        assertEquals(MainActivity::class.java.name, startedFrom(second))
    }

    @Test
    fun mainShowsFourTabsAndSettingsOpensAboutWithTheVersion() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the tabs") { main.mainActivityBinding.tabBar.tabCount == 4 }
        // The bottom action bar starts hidden.
        assertEquals(View.GONE, main.mainActivityBinding.tabBottomActions.visibility)
        main.mainActivityBinding.tabBar.getTabAt(3)!!.select()
        // Idling lets the tab selection reach the pager before its page is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, main.mainActivityBinding.vpMainHome.currentItem)

        val toolbar: Toolbar = main.mainActivityBinding.albumsViewerToolbar
        // performIdentifierAction returns true only when the menu item was handled.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.album_settings_menu, 0))
        val toAbout = shadowOf(main).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, toAbout.component?.className)
        val rows = Robolectric.buildActivity(AboutActivity::class.java, toAbout).setup().get()
            .findViewById<android.view.ViewGroup>(R.id.about_other_layout)
        // The last row under about_other_layout is the version row, and its label must be
        // version_placeholder formatted with "1.0".
        val version = rows.getChildAt(rows.childCount - 1).findViewById<TextView>(R.id.about_item_label)
        assertEquals(app.getString(R.string.version_placeholder, "1.0"), version.text.toString())
    }

    @Test
    fun deniedPermissionShowsTheRetryButtonThatAsksAgain() {
        val media = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // All four are denied, so neither the newer nor the older set counts as granted.
        shadowOf(app).denyPermissions(*media)
        // The device's permission group that the permission reason dialog names
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.READ_MEDIA_VISUAL"
            labelRes = android.R.string.ok
            icon = android.R.drawable.ic_menu_gallery
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not answer a permission request by itself, so the test reads the
        // request and replies with a denial for each permission.
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        // With no dialog shown, or no such button in it, the call chain does nothing.
        ShadowDialog.getLatestDialog()?.findViewById<View>(com.permissionx.guolindev.R.id.negativeBtn)?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val retry = main.mainActivityBinding.btNoPermissionMain
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals(app.getString(R.string.retry), retry.text)
        // After the denial the pager is hidden and the retry button takes its place.
        assertEquals(View.GONE, main.mainActivityBinding.vpMainHome.visibility)

        shadowOf(app).grantPermissions(*media)
        // After the permissions are granted, retry must ask again and bring the four tabs back.
        retry.performClick()
        waitFor("the tabs") { main.mainActivityBinding.tabBar.tabCount == 4 }
        assertEquals(View.VISIBLE, main.mainActivityBinding.vpMainHome.visibility)
    }

    @Test
    fun aboutRowsOpenLanguageSettingsPrivacyAndTerms() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val rows = about.findViewById<android.view.ViewGroup>(R.id.about_other_layout)
        // rows: vault, language, privacy policy, terms, version
        rows.getChildAt(1).performClick()
        assertEquals(MultiLanguageSettingActivity::class.java.name, startedFrom(about))
        rows.getChildAt(2).performClick()
        val privacy = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        rows.getChildAt(3).performClick()
        val terms = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        // Privacy and terms both open a VIEW intent, but each must point to different data.
        assertTrue(terms.data != privacy.data)
    }

    @Test
    fun backShowsQuitSheetOnceItsAdIsLoadedAndExitFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back is pressed only after an ad is loaded for this unit id, since the test expects the
        // quit sheet only then.
        waitFor("the quit sheet's ad") { NativeAdManger.getLoadAd("YOUR_HOME_NATIVE_AD_UNIT_ID") != null }
        // onKeyDown is called directly with a back key-down event, rather than through
        // onBackPressed.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitFor("the quit sheet") { sheetWith(R.id.bt_dialog_exit) != null }
        val sheet = sheetWith(R.id.bt_dialog_exit)!!
        sheet.findViewById<View>(R.id.bt_dialog_exit)!!.performClick()
        // The exit button on the sheet finishes the main activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun backIsIgnoredWhileTheProgressOverlayShows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showProgressDialog()
        // Back does nothing while the progress overlay shows, and finishes the activity once the
        // overlay is dismissed.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.dismissProgressDialog()
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun firstPermissionScreenReturnsWhichButtonWasPressed() {
        val screen = Robolectric.buildActivity(FirstPermissionActivity::class.java).setup().get()
        screen.binding.enableVaultView.performClick()
        waitFor("the result") { screen.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
        // 0 is the default of getIntExtra, so a missing extra cannot pass the check against 2.
        assertEquals(2, shadowOf(screen).resultIntent.getIntExtra("type", 0))
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        // An EvaluationLog is stored as JSON before MainActivity starts, and with it the rating
        // sheet is shown on launch.
        MMKV.defaultMMKV().putString("mmkv_7bce13d49a5c1838", Gson().toJson(EvaluationLog(0, false, 1L)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the rating sheet") { sheetWith(R.id.starFive) != null }
        val sheet = sheetWith(R.id.starFive)!!
        sheet.findViewById<View>(R.id.starFive)!!.performClick()
        // Five stars are chosen first, and then the rating button sends the user to the page at
        // main.appUrl.
        sheet.findViewById<View>(R.id.ratingButton)!!.performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(main.appUrl, store.dataString)
    }

    @Test
    fun firstRunOffersTheGuideOnce() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the guide offer") { sheetWith(R.id.bt_dialog_ok) != null }
        sheetWith(R.id.bt_dialog_ok)!!.findViewById<View>(R.id.bt_dialog_ok)!!.performClick()
        // The guide is started for a result, with the request code that main.requestCodeUnlock
        // holds.
        val guide = shadowOf(main).nextStartedActivityForResult
        assertEquals(GuideActivity::class.java.name, guide.intent.component?.className)
        assertEquals(main.requestCodeUnlock, guide.requestCode)
        // the guide's pages: Next twice, then Vault ends it on the Vault tab and Start with type 1
        fun lastPage() = Robolectric.buildActivity(GuideActivity::class.java, guide.intent).setup().get().apply {
            // Each Next is followed by one second of looper time so that posted work runs, and two
            // clicks reach page index 2.
            repeat(2) { binding.btnGuideCompleteNext.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            assertEquals(2, binding.vpGuidePager.currentItem)
        }
        val toVault = lastPage()
        toVault.binding.btnGuideCompleteVault.performClick()
        waitFor("the guide's end") { toVault.isFinishing }
        // The guide's result code and intent are handed back to main as the result for the guide's
        // intent, as if the guide had returned.
        shadowOf(main).receiveResult(guide.intent, shadowOf(toVault).resultCode, shadowOf(toVault).resultIntent)
        // A Vault ending switches main to tab 2.
        waitFor("the vault tab") { main.mainActivityBinding.vpMainHome.currentItem == 2 }
        val toStart = lastPage()
        toStart.binding.btnGuideComplete.performClick()
        waitFor("the guide's end") { toStart.isFinishing }
        assertEquals(1, shadowOf(toStart).resultIntent.getIntExtra("type", 0))

        // Dismissing every earlier dialog means only dialogs shown by the second MainActivity can
        // pass the isShowing check below.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the tabs") { again.mainActivityBinding.tabBar.tabCount == 4 }
        // On the second launch no showing dialog holds guideButtonClose.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.guideButtonClose) != null })
    }

    @Test
    fun offlineForOverADayWarnsOnce() {
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        // A null active network makes the device appear offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the tabs") { first.mainActivityBinding.tabBar.tabCount == 4 }
        // the first offline launch only records when that was; no warning yet
        val since = MMKV.defaultMMKV().decodeString("mmkv_b8621d0c05197f64")!!.toLong()
        assertTrue(ShadowDialog.getShownDialogs().none { warns(it) })

        // The stored time is moved back 25 × 3600 × 1000 = 90,000,000 ms, more than one day's
        // 86,400,000, so the next launch finds over a day offline.
        MMKV.defaultMMKV().putString("mmkv_b8621d0c05197f64", (since - 25 * 3600 * 1000L).toString())
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the offline warning") { ShadowDialog.getShownDialogs().any { it.isShowing && warns(it) } }
    }

    /**
     * A dialog counts as the warning when its title view's text equals R.string.warning.
     */
    private fun warns(dialog: android.app.Dialog) =
        dialog.findViewById<android.widget.TextView>(R.id.tv_dialog_title)?.text?.toString() == app.getString(R.string.warning)
}
