/*
 * Hosts the home screen: onCreate inflates the binding, preloads ads and asks for photo and video
 * permission, handing the outcome to MainActivityLambda or NoPermissionViewAction. setupViews must
 * run after that binding exists; it swaps the no-permission views for a four-page ViewPager2 tied
 * to the bottom TabLayout by a TabLayoutMediator. Tab callbacks move the pager, set the toolbar
 * and push Vault tab states into vaultStateLiveData, using flags kept in MMKV that onStop and
 * addRedPoint also touch. Results from the lock and unlock screens rebuild the views through
 * setupViews, and a processing overlay on the root view blocks Back while it is shown.
 */
package com.app.photo.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.app.base.extensions.appLaunched
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.helpers.GalleryPermissionUtils
import com.app.photo.R
import com.app.photo.adapters.HomeViewPagerAdapter
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.ads.NativeAdManger
import com.app.photo.databinding.ActivityLayoutMainBinding
import com.app.photo.databinding.BottomLayoutQuitDialogBinding
import com.app.photo.extensions.config
import com.app.photo.fragments.HomeFolderFragment
import com.app.photo.fragments.HomeFragment
import app.photo.listeners.EvaluationPromptTask
import app.photo.listeners.GuideResultAction
import app.photo.listeners.HomeTabConfigurator
import app.photo.listeners.InternetDialogResultCallback
import app.photo.listeners.MainActivityLambda
import app.photo.listeners.MultiActionClickListener3
import app.photo.listeners.NoPermissionViewAction
import app.photo.listeners.QuitDialogCoroutine
import com.app.photo.safebox.EncryptionMainFragment
import com.app.photo.slideshow.ui.SlideHomeFragment
import app.callbacks2.MainMenuClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.mmkv.MMKV
import menus.OptionsMenuClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class MainActivity : SimpleActivity() {

    /**
     * Assigned in onCreate; the toolbar helpers below check isInitialized, so calls made before
     * then return without doing anything.
     */
    lateinit var mainActivityBinding: ActivityLayoutMainBinding
    /**
     * Index of the last selected tab, read in onStop; index 2 is the Vault page.
     */
    private var selectedTabPosition  = DEFAULT_PAGE_INDEX
    var appUrl = ""
    /**
     * Set once the offline warning has opened, so later setupViews calls on the same instance do
     * not open it again.
     */
    var trialWarningShown = false
    /**
     * True only while the processing overlay is attached as the root's last child; it guards show,
     * dismiss and Back.
     */
    private var progressDialogShowing = false
    /**
     * Both request codes are handled the same way in onActivityResult.
     */
    private val requestCodeLock = 567
    val requestCodeUnlock = 568
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Icon states of the Vault tab; DEFAULT is only the starting value of vaultStateLiveData.
     */
    enum class VaultState{
        DEFAULT,
        NOTSET,
        LOCKEDONE,
        LOCKETWO,
        UNLOCKED
    }

    val vaultStateLiveData = MutableLiveData(VaultState.DEFAULT)

    /**
     * Sets the LiveData value directly, so it must be called on the main thread.
     */
    fun addRedPoint(vaultState: VaultState){
       vaultStateLiveData.value = vaultState
    }

    /**
     * Repeats the permission request made in onCreate with the same grant and denial handlers.
     */
    fun loadView() {
        GalleryPermissionUtils.requestPhotoAndVideoPermission(this, MainActivityLambda(this),
            NoPermissionViewAction(this)
        )
    }

    @SuppressLint("ServiceCast")
    fun isNetworkConnected(context: Context): Boolean {
        // Returns false when there is no active network, and otherwise reports whether that
        // network is connected.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    fun setupViews() {
        mainActivityBinding.apply {
            vpMainHome.beVisible()
            tvNoPermissionMain.beGone()
            imgNoPermissionMain.beGone()
            btNoPermissionMain.beGone()

            // Offline: remember when that was first seen and warn once it lasts longer than a day
            if (!isNetworkConnected(this@MainActivity) && !trialWarningShown){
                val trialOverTime = MMKV.defaultMMKV().decodeString("mmkv_b8621d0c05197f64")?:""
                if (trialOverTime!=""){
                    val currentTime = System.currentTimeMillis()
                    // 1*24*60*60*1000 is 86,400,000 ms; a stored time of 1,000 means the warning
                    // appears once the clock passes 86,401,000.
                    val trialTime = trialOverTime.toLong() + (1 * 24 * 60 * 60 * 1000) // one day
                    if (currentTime > trialTime) {
                        trialWarningShown = true
                        openDialog(
                            getString(R.string.warning),
                            "",
                            getString(R.string.closure),
                            getString(R.string.internet_connection_tips),
                            "internet_dg",
                            InternetDialogResultCallback(this@MainActivity))
                    }
                } else {
                    // Written only when nothing is stored yet, so the time of the first offline
                    // run is kept across later runs.
                    MMKV.defaultMMKV().putString("mmkv_b8621d0c05197f64",System.currentTimeMillis().toString())
                }
            }

            if (isNetworkConnected(this@MainActivity)) {
                // The task is only created when a network is available, and it is built on the IO
                // dispatcher.
                lifecycleScope.launch(Dispatchers.IO) { EvaluationPromptTask(this@MainActivity) }
            }

            // ViewPager
            val fragments = ArrayList<Fragment>()
            // The order fixes page indices: 0 home, 1 folders, 2 Vault, 3 slides. tabTexts and
            // tabIcons must follow the same order, and the "selectPage" extra and the index 2
            // checks depend on it.
            fragments.add(HomeFragment())
            fragments.add(HomeFolderFragment())
            fragments.add(EncryptionMainFragment())
            fragments.add(SlideHomeFragment())
            val viewPager2Adapter = HomeViewPagerAdapter(this@MainActivity, fragments)
            vpMainHome.adapter = viewPager2Adapter

            vpMainHome.setPageTransformer(ZoomOutPageTransformer())

            // Swiping is off, so pages change only through setCurrentItem in onTabSelected.
            vpMainHome.isUserInputEnabled = false

            // tabBar
            val tabTexts = ArrayList<Int>()
            tabTexts.add(R.string.home_homes)
            tabTexts.add(R.string.home_albums)
            tabTexts.add(R.string.Vault)
            tabTexts.add(R.string.slides)
            val tabIcons = ArrayList<Int>()
            tabIcons.add(R.drawable.home_homes_selector)
            tabIcons.add(R.drawable.home_albums_selector)
            // Unlike the other three icons, this drawable is not a selector, and setSelected does
            // not toggle isSelected for index 2.
            tabIcons.add(R.drawable.ic_mipmap_home_vault_not_selected)
            tabIcons.add(R.drawable.home_slideshow_selector)

            val tabSelectedCallback = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // This calls the Tab extension defined below, not View.setSelected.
                    tab.setSelected(tab.position)
                    selectedTabPosition = tab.position
                    vpMainHome.setCurrentItem(tab.position, false)

                    albumsViewerToolbar.setTitle(getString(tabTexts[tab.position]))
                    val toolBar = albumsViewerToolbar
                    // The toolbar is shown on every tab except Home; the check compares string
                    // resource ids, not positions.
                    if (tabTexts[tab.position] != R.string.home_homes){
                        toolBar.beVisible()
                    } else {
                        toolBar.beGone()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.setUnselected()
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
            // setupViews can run again from onActivityResult, so the old listener is removed and
            // the old mediator detached before new ones are attached, to avoid duplicate
            // callbacks.
            tabSelectedListener?.let { tabBar.removeOnTabSelectedListener(it) }
            tabSelectedListener = tabSelectedCallback
            tabBar.addOnTabSelectedListener(tabSelectedCallback)

            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                tabBar, vpMainHome,
                HomeTabConfigurator(this@MainActivity, tabIcons, tabTexts)
            ).also { it.attach() }

            // The default is page 0. onActivityResult writes 2 here to reopen on Vault, and an
            // index with no tab gives null, so nothing is selected.
            val selectedPage = intent.getIntExtra("selectPage", DEFAULT_PAGE_INDEX)
            val tab = tabBar.getTabAt(selectedPage)
            tab?.select()

            lifecycleScope.launch(Dispatchers.IO) { VaultStateChecker(this@MainActivity).check() }
            initOptionsMenu()
            // Restores OptionsMenuClickListener, replacing any listener set by hiddenLockMenu.
            mainActivityBinding.albumsViewerToolbar.menu
                .findItem(R.id.album_settings_menu).isVisible = true
        }
    }

    /**
     * The overlay is inflated straight into the root; the flag stops a second copy from being
     * added.
     */
    fun showProgressDialog() {
        if (!progressDialogShowing) {
            val layoutInflater = LayoutInflater.from(this)
            layoutInflater.inflate(R.layout.layout_safebox_processing_dialog, mainActivityBinding.root, true)
            progressDialogShowing = true
        }
    }

    fun dismissProgressDialog() {
        if (progressDialogShowing) {
            // Removes whatever is last in the root, so nothing else may be appended to the root
            // between show and dismiss.
            mainActivityBinding.root.removeViewAt(mainActivityBinding.root.childCount - 1)
            progressDialogShowing = false
        }
    }

    fun showToolbar(){
        if (!::mainActivityBinding.isInitialized) return
        mainActivityBinding.albumsViewerToolbar.beVisible()
    }

    fun hiddenToolbar(){
        if (!::mainActivityBinding.isInitialized) return
        mainActivityBinding.albumsViewerToolbar.beGone()
    }

    fun showLock(){
        if (!::mainActivityBinding.isInitialized) return
        mainActivityBinding.albumsViewerToolbar.menu.findItem(R.id.album_lock_menu).isVisible = true
    }

    fun showLockMenu(callback: () -> Unit){
        if (!::mainActivityBinding.isInitialized) return
        // The safe calls mean nothing is set when the lock item or its action view is missing.
        mainActivityBinding.albumsViewerToolbar.menu.findItem(R.id.album_lock_menu)?.actionView?.setOnClickListener(
                MultiActionClickListener3(
                    this,
                    callback,
                    0
                )
            )
    }

    fun hiddenLock(){
        if (!::mainActivityBinding.isInitialized) return
        mainActivityBinding.albumsViewerToolbar.menu.findItem(R.id.album_lock_menu).isVisible = false
    }

    fun hiddenLockMenu(callback: () -> Unit){
        if (!::mainActivityBinding.isInitialized) return
        // Replaces the whole toolbar menu listener until initOptionsMenu runs again.
        mainActivityBinding.albumsViewerToolbar.setOnMenuItemClickListener(MainMenuClickListener(this, callback))
    }

    /**
     * Colours the label of any tab with a custom view. For index 2 it sets LOCKEDONE instead of
     * highlighting the icon. For other tabs it highlights the icon, and when the stored string is
     * "2" it switches Vault to LOCKETWO and sets the bool flag to true.
     */
    fun TabLayout.Tab.setSelected(index: Int){
        val tabView = customView ?: return
        val tv = tabView.findViewById<TextView>(R.id.text)
        tv.setTextColor(resources.getColor(R.color.album_tab_text_selected, theme))

        val iconImg = tabView.findViewById<ImageView>(R.id.icon)
        if (index == 2) {
            vaultStateLiveData.value = VaultState.LOCKEDONE
        } else {
            iconImg.isSelected = true
            // Click and display the red dot
            val state = MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d") ?: ""
            if (state == "2"){
                addRedPoint(VaultState.LOCKETWO)
                MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f",true)
            }
        }
    }

    /**
     * Runs for every tab that loses selection, not only Vault. After resetting the colour and
     * icon, it recomputes the Vault state: a null, empty or whitespace stored string gives NOTSET,
     * otherwise the bool flag chooses between LOCKETWO and UNLOCKED.
     */
    fun TabLayout.Tab.setUnselected(){
        val tabView = customView ?: return
        val tv = tabView.findViewById<TextView>(R.id.text)
        tv.setTextColor(resources.getColor(R.color.album_tab_text_not_selected, theme))

        val iconImg = tabView.findViewById<ImageView>(R.id.icon)
        iconImg.isSelected = false

        val vaultSetPassword = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376")?:""
        val isEmpty = StringUtils.isBlank(vaultSetPassword)
        if (isEmpty){
            vaultStateLiveData.value = VaultState.NOTSET
        }else{
            // Switch the Vault tab state here
            val clickVaultState = MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f",false)
            if (clickVaultState){
                vaultStateLiveData.value = VaultState.LOCKETWO
            }else{
                vaultStateLiveData.value = VaultState.UNLOCKED
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    fun initOptionsMenu() {
        mainActivityBinding.albumsViewerToolbar.setOnMenuItemClickListener(OptionsMenuClickListener(this))
    }

    /**
     * With RESULT_OK, a type of 2 makes the activity's own intent reopen on Vault. A missing extra
     * reads as 1, and null resultData gives null, not 2; both write "2" to storage instead.
     * setupViews then rebuilds the pager and tabs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        if (requestCode == requestCodeLock && resultCode == RESULT_OK) {
            val type = resultData?.getIntExtra("type",1)
            if (type == 2){
                intent.putExtra("selectPage",2)
            }else{
                MMKV.defaultMMKV().encode("mmkv_ff590f96e268232d","2")
            }
            setupViews()
        } else if (requestCode == requestCodeUnlock && resultCode == RESULT_OK) {
            val type = resultData?.getIntExtra("type",1)
            if (type == 2){
                intent.putExtra("selectPage",2)
            }else{
                MMKV.defaultMMKV().encode("mmkv_ff590f96e268232d","2")
            }
            setupViews()
        }
        // Other request codes and non-OK results fall through to super only.
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onBackPressed() {
        if (progressDialogShowing) return// If the ProgressDialog is displayed, do not allow the user to operate by pressing the Back button (causing the ProgressDialog to disappear).
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivityBinding =  ActivityLayoutMainBinding.inflate(layoutInflater)
        setContentView(mainActivityBinding.root)
        // Set to true on every creation and never set to false here, so setUnselected picks
        // LOCKETWO whenever the stored vault string is not blank.
        MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f",true)
        appUrl = "https://play.google.com/store/apps/details?id=${packageName}"
        appLaunched(this, "com.octool.photogallery")
        InterstitialAdManger.loadInterstitialAd(this,"YOUR_HOME_INTERSTITIAL_AD_UNIT_ID")
        NativeAdManger.loadNativeAd(this, "YOUR_HOME_NATIVE_AD_UNIT_ID", NativeAdManger.TYPE_NORMAL)
        GalleryPermissionUtils.requestPhotoAndVideoPermission(this, MainActivityLambda(this),
            NoPermissionViewAction(this)
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the Back key by returning true; the app finishes only if the quit sheet reports
        // true.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Quit only when the user confirms in the quit dialog
            val callback: (Boolean) -> Unit = { confirmed ->
                if (confirmed) finish()
            }
            val qd = BottomSheetDialog(this)
            val binding = BottomLayoutQuitDialogBinding.inflate(layoutInflater)
            // The sheet and its binding are built here and handed to QuitDialogCoroutine on the
            // main dispatcher.
            lifecycleScope.launch(Dispatchers.Main,
                block = QuitDialogCoroutine(qd, binding, binding, callback, this@MainActivity))
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, and loads a separate interstitial unit.
        updateStatusbarColor(Color.WHITE)
        InterstitialAdManger.loadInterstitialAd(this,"YOUR_RESUME_INTERSTITIAL_AD_UNIT_ID")
    }

    override fun onStop() {
        super.onStop()
        // Applies only if Vault was the last selected tab. A missing key counts as "1" here,
        // whereas setSelected reads it as an empty string.
        if (selectedTabPosition == 2){
            val state = MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d") ?: "1"
            val isClick = MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f",false)
            if ((state == "1" ||state == "2")&& isClick){
                addRedPoint(VaultState.LOCKEDONE)
            }
        }
    }

    /**
     * The position argument is a page's offset from the current page in page widths. Pages at or
     * left of centre draw normally. Pages in (0, 1] are held in place by an opposite translation,
     * pushed behind, faded and shrunk; any page further than one width away is hidden.
     */
    inner class ZoomOutPageTransformer : ViewPager2.PageTransformer {
        private val minScale = 0.95f

        override fun transformPage(page: View, position: Float) {

            val pageWidth = page.width

            when {
                position < -1 -> {
                    page.alpha = 0f
                }

                position <= 0 -> {
                    page.alpha = 1f
                    page.translationX = 0f
                    page.translationZ = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f

                }

                position <= 1 -> {
                    page.alpha = 1 - position
                    page.translationX = pageWidth * -position
                    page.translationZ = -1f

                    // At position 0.5: alpha 0.5, scale 0.95 + 0.05 * 0.5 = 0.975; at position 1:
                    // alpha 0 and scale 0.95.
                    val scaleFactor = (minScale + ((1 - minScale) * (1 - Math.abs(position))))
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor

                }

                else -> {
                    page.alpha = 0f
                }
            }

        }
    }

    companion object {

        /**
         * The Home tab index, also the fallback for the "selectPage" extra.
         */
        const val DEFAULT_PAGE_INDEX = 0
        fun showGuideIfFirstRun(activity: MainActivity) {
            val config = activity.config
            // Acts only when the run count is exactly 1, and raises it to 2 before opening the
            // dialog, so a later call does not show the guide again.
            if (config.appRunCount == 1) {
                config.appRunCount = config.appRunCount + 1

                val title = ""
                val close = ""
                val view = activity.getString(R.string.view)
                val message = activity.getString(R.string.experience_features)
                val action = GuideResultAction(activity, false)
                activity.openGuideDialog(title, view, close, message, "guide_dg",2,action)
            }
        }
    }

}
