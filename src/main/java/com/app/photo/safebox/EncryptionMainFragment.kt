/*
 * Runs the vault screen: a three-page ViewPager2 (all, photos, videos) behind a PIN pad overlay,
 * with a floating button that either imports media or moves selected items back out. One
 * PinLockListener handles both cases. When no PIN is stored, it asks for the PIN twice and saves
 * it if both entries match. When a PIN is stored, it compares the entry with that PIN and hands
 * over to the current page on a match. MMKV holds the stored PIN, the security question value and
 * a boolean flag that onResume reads to decide whether the pad is shown.
 * encryptionButtonClickModel gets fetchData(true) while the pad is up or grid items are selected,
 * and its observer relabels the floating button.
 */
package com.app.photo.safebox

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.isVisible
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.photo.App
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.adapters.HomeViewPagerSecondAdapter
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.databinding.ActivityEncryptionMainBinding
import com.app.photo.fragments.BaseFragment
import com.app.photo.interfaces.EncryptionOperationsListener
import com.app.photo.safebox.pinlockview.PinLockListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.launch

import kotlin.math.abs

import org.apache.commons.lang3.StringUtils

/**
 * File-level holder that outlives any single fragment instance. onViewCreated replaces it with a
 * new DataOperate for the host activity each time a view is created.
 */
private var dataOperate: DataOperate? = null

class EncryptionMainFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: ActivityEncryptionMainBinding
    /**
     * Obtained in onViewCreated with this fragment as owner, so it lives as long as the fragment
     * does. Its data decides whether the floating button reads Import or Recover.
     */
    lateinit var encryptionButtonClickModel: EncryptionButtonClickViewModel
    /**
     * Set only when onActivityResult sees unlockRequestCode, and cleared again in onResume.
     */
    private var activityResultReceived = false
    /**
     * The page instance of the selected tab, set by the tab listener. hiddenEmpty and openVault
     * cast it according to selectedTabIndex, so both must match the page order built in
     * setupViewPager.
     */
    var currentFragment: Fragment? = null
    /**
     * Request codes passed to startActivityForResult. Of the three, onActivityResult only checks
     * unlockRequestCode.
     */
    private val securityQuestionRequestCode = 2233
    private val unlockRequestCode = 2234
    val resetRequestCode = 2235
    /**
     * Re-read from MMKV before each comparison. A blank value means no PIN exists yet, which puts
     * the listener into creation mode.
     */
    private lateinit var lockVaultPassword: String
    /**
     * Assigned in onResume and securityQuestion. havePasswordLoad reads it, so it throws if
     * reached before either has run.
     */
    private lateinit var questionPassword: String
    /**
     * With no argument, Handler() uses the looper of the thread that constructs the fragment. The
     * delayed PIN pad resets are posted here.
     */
    private val handler = Handler()
    /**
     * Counts consecutive wrong PINs in unlock mode and is reset only by a correct PIN. onPause
     * does not clear it, so after returning to the screen the next miss already counts as a
     * repeat.
     */
    private var wrongPinCount = 0
    /**
     * Stays null until the first tab selection. hiddenEmpty and openVault treat null like index 0.
     */
    var selectedTabIndex: Int? = null
    /**
     * First entry during PIN creation; empty means the next completed PIN is taken as the first
     * entry. It is cleared on a mismatch, on success and in onResume, so leaving the screen
     * restarts creation.
     */
    private var firstPin = ""
    var mainActivity: MainActivity? = null
    private var selectTableIndex = 0
    private var unSelectTableIndex = 0
    private var loadData = false

    /**
     * The tab position goes out as the "type" extra, so the values follow the page order:
     * selecting the Videos tab sends type 2.
     */
    private fun chooseEncryption(filetype: Int) {
        val intent = Intent(requireActivity(), EncryptionSelectActivity::class.java)
        intent.putExtra("type", filetype)
        startActivity(intent)
    }

    /** Opens the import picker for the media type of the selected tab. */
    fun importMedia() = chooseEncryption(binding.tabBarEncryption.selectedTabPosition)

    /**
     * Runs from onViewCreated and again right after a new PIN is saved. Each run builds fresh page
     * fragments and a fresh adapter.
     */
    private fun setupViewPager() {
        val fragments = ArrayList<Fragment>()
        // The insertion order fixes the indices used everywhere else (0 all, 1 photos, 2 videos),
        // and tabTitles below must follow the same order.
        fragments.add(EncryptionFragment())
        fragments.add(EncryptionPhotoFragment())
        fragments.add(EncryptionVideoFragment())
        val tabTitles = ArrayList<String>()
        tabTitles.add(getString(R.string.all))
        tabTitles.add(getString(R.string.home_photos))
        tabTitles.add(getString(R.string.home_videos))
        val viewPager = binding.vpEncryptionHome
        viewPager.adapter = HomeViewPagerSecondAdapter(this, fragments)
        viewPager.setPageTransformer(ZoomOutPageTransformer())
        binding.lyEncryptionMain.background = ColorDrawable(Color.WHITE)
        // Clearing first keeps exactly one listener when this method runs a second time.
        binding.tabBarEncryption.clearOnTabSelectedListeners()
        binding.tabBarEncryption.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("ResourceAsColor")
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTableIndex = tab.position
                // Passing false jumps straight to the page without a scroll animation.
                viewPager.setCurrentItem(tab!!.position, false)
                // Finds the TextView the mediator installed as the tab's custom view, which it
                // locates by the shared id R.id.text.
                val textView: TextView = tab.view.findViewById(R.id.text)
                textView.setTextColor(resources.getColor(R.color.album_tab_text_selected, activity!!.theme))
                textView.setBackgroundResource(R.drawable.bg_safe_box_tabbar_button)
                // Points into the list from the latest setupViewPager call, so after a rebuild it
                // refers to the new page instances.
                currentFragment = fragments[tab.position]
                selectedTabIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                unSelectTableIndex = tab.position
                val textView: TextView = tab.view.findViewById(R.id.text)
                textView.setTextColor(resources.getColor(R.color.album_tab_text_not_selected, activity!!.theme))
                textView.setBackgroundResource(0)
                val fragment = fragments[tab.position]
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The mediator creates one tab per adapter page and calls this block for each position, so
        // tabTitles[position] must exist for every page.
        val tabLayoutMediator = TabLayoutMediator(binding.tabBarEncryption, viewPager) { tab, position ->
            // Each tab carries a text view with id R.id.text, restyled by the listener above
            val textView = TextView(requireContext())
            textView.id = R.id.text
            textView.text = tabTitles[position]
            tab.customView = textView
        }
        // The listener is registered before attach, so the selection the mediator makes while
        // filling the tabs reaches it and sets currentFragment.
        tabLayoutMediator.attach()
        // Assumes the host is MainActivity; any other host makes this cast throw.
        val activity = activity as MainActivity
        // Callback for the activity's hidden lock menu. It brings the pad back, sets the flag that
        // keeps it up on later resumes, re-arms the pad and hides the grid's empty view.
        activity.hiddenLockMenu {
            binding.privacyTipsLayout.beGone()
            binding.tvTipsTwo.text = getString(R.string.privacy_input_password)
            binding.tvTipsTwo.setTextColor(Color.parseColor("#424242"))
            loadData = false
            binding.privacyVault.beVisible()
            MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", true)
            setupPinLock()
            hiddenEmpty()
        }
    }

    /**
     * Acts only when the pad is hidden. It then clears the flag, shows the grid tabs and offers
     * the security question tip if none is set. If the pad is still visible, it only sets the
     * flag, so the next resume shows the pad again.
     */
    fun havePasswordLoad() {
        binding.firstOpenVault.beGone()
        if (!binding.privacyVault.isVisible()) {
            MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", false)
            mainActivity!!.showLock()
            binding.tabBarEncryption.beVisible()
            // Passing false here is the counterpart of the fetchData(true) call in setupPinLock,
            // which runs while the pad is showing.
            encryptionButtonClickModel.fetchData(false)
            if (StringUtils.isBlank(questionPassword)) {
                binding.privacyTipsLayout.beVisible()
                binding.privacyTipsSetSecurity.text = getString(R.string.security_question)
                binding.privacyTipsLayout.setOnClickListener {
                    startSecurityQuestion()
                }
            } else {
                binding.privacyTipsLayout.beGone()
            }
            // openDg false re-reads the stored values without opening the reminder dialog.
            securityQuestion(false)
            mainActivity!!.addRedPoint(MainActivity.VaultState.UNLOCKED)
        } else {
            MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", true)
        }
    }

    /** Asks for the media permission, then hides the PIN pad and loads [grid]. */
    fun loadAfterPermission(grid: EncryptionOperationsListener) {
        // Hiding the pad before calling havePasswordLoad matters, because that method takes its
        // unlocked branch only when the pad is not visible. On denial, the grid is left untouched
        // and only a toast is shown.
        GalleryPermissionUtils.requestPhotoAndVideoPermission(mainActivity!!, {
            binding.privacyVault.beGone()
            havePasswordLoad()
            grid.refreshItems()
        }, {
            mainActivity!!.toast(R.string.no_storage_permissions)
        })
    }

    /**
     * Dispatches on selectedTabIndex and casts currentFragment to the matching page type.
     * currentFragment must already be set, or the cast throws.
     */
    fun hiddenEmpty() {
        if (selectedTabIndex != null && selectedTabIndex == 1) {
            (currentFragment as EncryptionPhotoFragment).hiddenEmpty()
        } else if (selectedTabIndex != null && selectedTabIndex == 2) {
            (currentFragment as EncryptionVideoFragment).hiddenEmpty()
        } else {
            (currentFragment as EncryptionFragment).hiddenEmpty()
        }
    }

    /**
     * A missing "selectCount" entry counts as 0. For example, {"selectCount": 3} gives
     * fetchData(true) and an empty map gives fetchData(false).
     */
    fun hideSafeBoxTabs(map: HashMap<String, Any>) {
        var selectCount = map["selectCount"]
        if (selectCount == null) {
            selectCount = 0
        }
        encryptionButtonClickModel.fetchData(!(selectCount == 0))
    }

    fun startSecurityQuestion() {
        val secondLockIntent = Intent(activity, SecurityQuestionActivity::class.java)
        startActivityForResult(secondLockIntent, securityQuestionRequestCode)
    }

    /**
     * Does nothing while the pad is visible or when no PIN is stored. Otherwise it refreshes both
     * stored values into the fields. If no security question value exists, it shows the tip bar,
     * and with openDg true it also opens a reminder dialog whose positive answer starts the
     * question screen.
     */
    private fun securityQuestion(openDg: Boolean) {
        if (!binding.privacyVault.isVisible()) {
            lockVaultPassword = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
            questionPassword = MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c") ?: ""
            if (StringUtils.isNotBlank(lockVaultPassword)) {
                MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", false)
                mainActivity!!.showLock()
                if (StringUtils.isBlank(questionPassword)) {
                    binding.privacyTipsLayout.beVisible()
                    binding.privacyTipsSetSecurity.text = getString(R.string.security_question)
                    binding.privacyTipsLayout.setOnClickListener {
                        startSecurityQuestion()
                    }
                    if (openDg) {
                        mainActivity!!.openDialog(
                            getString(R.string.security_question),
                            getString(R.string.setting),
                            getString(R.string.skip),
                            getString(R.string.set_security_message), "setSecurity_dg"
                        ) {
                            if (it as Boolean) {
                                FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_dialog_resetQues")
                                startSecurityQuestion()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every onResume. It re-attaches the listener and dots, hides the tabs (INVISIBLE
     * keeps their space) and sets fetchData(true). A later havePasswordLoad makes the tabs visible
     * again once the pad is hidden.
     */
    private fun setupPinLock() {
        FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_setPrivacy")
        binding.pinLockView.setPinLockListener(mPinLockListener)
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        lockVaultPassword = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
        binding.tabBarEncryption.beInvisible()
        encryptionButtonClickModel.fetchData(true)
        if (StringUtils.isBlank(lockVaultPassword)) {
            // Creation mode prompts for a new PIN instead of the default input hint.
            binding.tvTipsTwo.text = getString(R.string.privacy_set_password)
        }
    }

    private val mPinLockListener = object : PinLockListener {
        @SuppressLint("ResourceAsColor")
        override fun onComplete(pin: String?) {
            // Read again on each completion, so a PIN saved or reset elsewhere applies at once.
            lockVaultPassword = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
            if (StringUtils.isBlank(lockVaultPassword)) {
                // Creation takes two entries. The first is kept in firstPin, the second must equal
                // it. Entering 1234 then 1234 saves the PIN. Entering 1234 then 4321 shows an
                // error and clears firstPin, so the next entry starts over as a first entry.
                if (StringUtils.isNotBlank(firstPin)) {
                    if (firstPin == pin) {
                        MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", false)
                        // The value under this key is written only if it is still empty, so an
                        // existing value is never overwritten.
                        val encryptionStatus = MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d") ?: ""
                        if (encryptionStatus == "") {
                            MMKV.defaultMMKV().putString("mmkv_93aadfa81fd4a15d", "1")
                        }
                        // Once this is saved, every later completion goes to the unlock branch.
                        MMKV.defaultMMKV().encode("mmkv_ecb5fc8e53e29376", pin)
                        firstPin = ""
                        // The pad is hidden before havePasswordLoad, so that method takes its
                        // unlocked branch. setupViewPager then rebuilds the pages behind it.
                        binding.privacyVault.beGone()
                        binding.tvForgotPw.beGone()
                        binding.tabBarEncryption.beVisible()
                        encryptionButtonClickModel.fetchData(false)
                        securityQuestion(true)
                        havePasswordLoad()
                        setupViewPager()
                        mainActivity!!.addRedPoint(MainActivity.VaultState.UNLOCKED)
                        binding.pinLockView.resetPinLockView()
                    } else {
                        binding.tvTipsTwo.text = getString(R.string.privacy_error_password)
                        binding.tvTipsTwo.setTextColor(Color.parseColor("#FF0000"))
                        firstPin = ""
                        // The reset is delayed 300 ms, so the filled dots stay on screen briefly
                        // before they clear.
                        handler.postDelayed({
                            binding.pinLockView.resetPinLockView()
                        }, 300)
                    }
                } else {
                    binding.tvTipsTwo.text = getString(R.string.privacy_confirm_password)
                    binding.tvTipsTwo.setTextColor(Color.parseColor("#2761FF"))
                    // The listener must pass a non-null pin here, otherwise this throws.
                    firstPin = pin!!
                    handler.postDelayed({
                        binding.pinLockView.resetPinLockView()
                    }, 300)
                }
            } else {
                // Unlock mode: the entry is compared with the stored PIN as plain string equality.
                if (lockVaultPassword == pin) {
                    wrongPinCount = 0
                    // After 100 ms the pad is cleared and openVault hands control to the current
                    // page.
                    handler.postDelayed({
                        binding.pinLockView.resetPinLockView()
                        openVault()
                    }, 100)
                } else {
                    wrongPinCount += 1
                    // From the second consecutive miss on, the forgot-password link appears, but
                    // only if a security question value exists. For example, the first miss sets
                    // the count to 1 and shows only the error; the second sets it to 2 and reveals
                    // the link.
                    if (wrongPinCount > 1) {
                        val hideToken = MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c") ?: ""
                        if (!TextUtils.isEmpty(hideToken)) {
                            binding.tvForgotPw.beVisible()
                            binding.tvForgotPw.setOnClickListener {
                                val mainActivity = activity as MainActivity
                                mainActivity.openDialog(
                                    getString(R.string.forgot_password_title),
                                    getString(R.string.yes),
                                    getString(R.string.no),
                                    getString(R.string.forgot_password_msg), "forgotPassword_dg"
                                ) {
                                    if (it as Boolean) {
                                        FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_dialog_forgetPW")
                                        // The "startReset" extra opens the question screen in
                                        // reset mode, tagged with resetRequestCode.
                                        val intent = Intent(activity, SecurityQuestionActivity::class.java)
                                        intent.putExtra("startReset", true)
                                        startActivityForResult(intent, resetRequestCode)
                                    }
                                }
                            }
                        }
                        // Clears the pad at once in this case, in addition to the delayed reset at
                        // the end of this branch.
                        binding.pinLockView.resetPinLockView()
                    }
                    binding.tvTipsTwo.text = getString(R.string.privacy_error_password)
                    binding.tvTipsTwo.setTextColor(Color.parseColor("#FF0000"))
                    binding.pinLockView.errorDots()
                    // Vibration needs both a vibrator and the permission check. API 26 and later
                    // use VibrationEffect; older versions use the millisecond overload. The shake
                    // animation also runs only when hasVibrator is true.
                    val vibrator = mainActivity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    val hasVibrator = vibrator.hasVibrator()
                    if (hasVibrator) {
                        if (GalleryPermissionUtils.hasVibratePermission()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                            } else {
                                vibrator.vibrate(100)
                            }
                        }
                        // Moves the dots between -20 and 20 px with repeatCount 5 and REVERSE
                        // mode, which gives 6 passes of 100 ms (600 ms in all).
                        val animatorIcon = ObjectAnimator.ofFloat(binding.indicatorDots, "translationX", -20f, 20f)
                        animatorIcon.duration = 100
                        animatorIcon.repeatCount = 5
                        animatorIcon.repeatMode = ValueAnimator.REVERSE
                        animatorIcon.start()
                    }
                    handler.postDelayed({
                        binding.pinLockView.resetPinLockView()
                    }, 300)
                }
            }
        }

        override fun onEmpty() {
        }

        override fun onPinChange(pinLength: Int, intermediatePin: String?) {
        }
    }

    /**
     * Uses the same tab dispatch as hiddenEmpty, but also calls getPermission on the page, which
     * continues the unlock.
     */
    private fun openVault() {
        if (selectedTabIndex != null && selectedTabIndex == 1) {
            (currentFragment as EncryptionPhotoFragment).hiddenEmpty()
            (currentFragment as EncryptionPhotoFragment).getPermission()
        } else if (selectedTabIndex != null && selectedTabIndex == 2) {
            (currentFragment as EncryptionVideoFragment).hiddenEmpty()
            (currentFragment as EncryptionVideoFragment).getPermission()
        } else {
            (currentFragment as EncryptionFragment).hiddenEmpty()
            (currentFragment as EncryptionFragment).getPermission()
        }
    }

    /**
     * Tells the activity to hide its lock, and hides the forgot link so it does not reappear stale
     * on return.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).hiddenLock()
        binding.tvForgotPw.beGone()
    }

    /**
     * Refreshes the stored values, re-arms the pad and clears any half-entered PIN. It then
     * handles three states: no PIN with existing items, no PIN on a fresh vault, and PIN stored.
     */
    @SuppressLint("ResourceAsColor")
    override fun onResume() {
        super.onResume()
        lockVaultPassword = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
        questionPassword = MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c") ?: ""
        setupPinLock()
        mainActivity!!.showToolbar()
        InterstitialAdManger.loadInterstitialAd(mainActivity!!, "YOUR_INTERSTITIAL_AD_UNIT_ID")
        mainActivity!!.initOptionsMenu()
        firstPin = ""
        if (activityResultReceived) {
            activityResultReceived = false
        }
        binding.tvTipsTwo.text = getString(R.string.privacy_input_password)
        binding.tvTipsTwo.setTextColor(Color.parseColor("#424242"))
        // No PIN stored: the NOTSET badge is shown, and the code then checks for any key with the
        // given prefix that holds a non-blank value.
        if (StringUtils.isBlank(lockVaultPassword)) {
            mainActivity!!.addRedPoint(MainActivity.VaultState.NOTSET)
            val list = MMKV.defaultMMKV().allKeys()?.filter {
                it?.startsWith("mmkv_df08b90ac9fe282c_") == true && StringUtils.isNotBlank(MMKV.defaultMMKV().decodeString(it))
            }
            // Items exist without a PIN: the grids are shown unlocked and the tip bar prompts the
            // user to set a password.
            if (list!!.size > 0) {
                binding.firstOpenVault.beGone()
                binding.firstOpenVault.beGone()
                MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", false)
                binding.tabBarEncryption.beVisible()
                encryptionButtonClickModel.fetchData(false)
                securityQuestion(true)
                binding.privacyTipsLayout.beVisible()
                binding.privacyTipsSetSecurity.text = getString(R.string.set_password)
                // The tap opens the dialog only while the security question value is empty.
                binding.privacyTipsLayout.setOnClickListener {
                    val questionPassword = MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c") ?: ""
                    if (TextUtils.isEmpty(questionPassword)) {
                        mainActivity!!.openDialog(
                            getString(R.string.set_password),
                            getString(R.string.setting),
                            getString(R.string.skip),
                            getString(R.string.go_ahead_set_password), "setPassword_dg"
                        ) { dialog ->
                            if (dialog as Boolean) {
                                FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_dialog_setPW")
                                val intent = Intent(activity, VaultSetPasswordActivity::class.java)
                                intent.putExtra("showOnce", false)
                                activity!!.startActivity(intent)
                            } else {
                                FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_dialog_no")
                            }
                        }
                    }
                }
                // The same set-password dialog also opens straight away on every resume while the
                // question value is empty.
                val pw = MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c") ?: ""
                if (TextUtils.isEmpty(pw)) {
                    mainActivity!!.openDialog(
                        getString(R.string.set_password),
                        getString(R.string.setting),
                        getString(R.string.skip),
                        getString(R.string.go_ahead_set_password), "setPassword_dg"
                    ) { dialog ->
                        if (dialog as Boolean) {
                            FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_dialog_setPW")
                            val intent = Intent(activity, VaultSetPasswordActivity::class.java)
                            intent.putExtra("showOnce", false)
                            activity!!.startActivity(intent)
                        } else {
                            FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_dialog_no")
                        }
                    }
                }
            } else {
                // Fresh vault walkthrough. From an empty value the intro shows; the first OK tap
                // writes "1" and changes the text; the Next tap writes "2" and shows the pad. If
                // the screen is left after the first tap, the next resume sees "1", writes "2" and
                // shows the pad directly.
                val openBox = MMKV.defaultMMKV().decodeString("mmkv_ff590f96e268232d") ?: ""
                if (openBox == "1") {
                    MMKV.defaultMMKV().encode("mmkv_ff590f96e268232d", "2")
                    binding.firstOpenVault.beGone()
                    binding.privacyVault.beVisible()
                } else {
                    binding.firstOpenVault.beVisible()
                }
                binding.okButton.setOnClickListener {
                    MMKV.defaultMMKV().encode("mmkv_ff590f96e268232d", "1")
                    binding.setPasswordTips.text = getString(R.string.atv_safebox_password_tips)
                    binding.okButton.text = getString(R.string.next_1)
                    // Replaces the listener, so the same button's second tap takes the next step
                    // instead of repeating the first.
                    binding.okButton.setOnClickListener() {
                        MMKV.defaultMMKV().encode("mmkv_ff590f96e268232d", "2")
                        binding.firstOpenVault.beGone()
                        binding.privacyVault.beVisible()
                    }
                }
            }
        } else {
            // PIN stored: a true flag keeps the pad up with the LOCKEDONE badge; otherwise the pad
            // is hidden. havePasswordLoad then shows the grid only in the hidden case.
            if (MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f", false)) {
                binding.privacyVault.beVisible()
                hiddenEmpty()
                mainActivity!!.addRedPoint(MainActivity.VaultState.LOCKEDONE)
            } else {
                binding.privacyVault.beGone()
            }
            binding.tvForgotPw.beGone()
            havePasswordLoad()
        }
    }

    /**
     * Only unlockRequestCode is recorded; results for the other request codes are not acted on
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == unlockRequestCode) {
            activityResultReceived = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = ActivityEncryptionMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any method that dereferences mainActivity with !!.
        mainActivity = requireActivity() as MainActivity
        dataOperate = DataOperate(mainActivity!!)
        encryptionButtonClickModel = ViewModelProvider(this).get(EncryptionButtonClickViewModel::class.java)
        lockVaultPassword = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
        val privacyVault = MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f", false)
        // The pad is forced off when no PIN exists or the flag is false; otherwise it keeps its
        // layout state until onResume decides.
        if (StringUtils.isBlank(lockVaultPassword) || (!privacyVault)) {
            binding.privacyVault.beGone()
            binding.tvForgotPw.beGone()
        }
        setupViewPager()
        (activity as MainActivity).showLockMenu {
            binding.privacyTipsLayout.visibility = View.GONE
            binding.tvTipsTwo.text = getString(R.string.privacy_input_password)
            binding.tvTipsTwo.setTextColor(Color.parseColor("#424242"))
            binding.privacyVault.beVisible()
            setupPinLock()
            hiddenEmpty()
            MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", true)
        }

        // In Recover mode, the tap hands the move-out to the current page and returns. Otherwise
        // an interstitial is shown first, and the picker for the selected tab opens whether the ad
        // completes or fails.
        binding.fabImageSelectPhotoMain.setOnClickListener {
            // Labelled "Recover" while grid items are selected: those move back out.
            if (encryptionButtonClickModel.data.value?.buttonIsRecover == true) {
                when (val fragment = currentFragment) {
                    is EncryptionPhotoFragment -> fragment.encryptionMoveOut()
                    is EncryptionVideoFragment -> fragment.encryptionMoveOut()
                    is EncryptionFragment -> fragment.encryptionMoveOut()
                }
                return@setOnClickListener
            }
            // The coroutine is tied to the fragment lifecycle and is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                InterstitialAdManger.showInterstitialAd(mainActivity!!, object : App.OnOnceShowAdCompleteListener {
                    override fun onOnceShowAdComplete() {
                        // Requests a fresh interstitial after one has been shown, before opening
                        // the picker.
                        InterstitialAdManger.loadInterstitialAd(mainActivity!!, "YOUR_INTERSTITIAL_AD_UNIT_ID")
                        chooseEncryption(binding.tabBarEncryption.selectedTabPosition)
                    }

                    override fun onOnceShowAdFail() {
                        chooseEncryption(binding.tabBarEncryption.selectedTabPosition)
                    }

                }, "YOUR_INTERSTITIAL_AD_UNIT_ID")
            }
        }
        // Bound to viewLifecycleOwner, so the observer stops with the view. The cast expects
        // EncryptionButtonClickData values.
        encryptionButtonClickModel.data.observe(viewLifecycleOwner) {
            val showRecover = (it as EncryptionButtonClickData).buttonIsRecover
            if (showRecover) {
                binding.fabImageSelectPhotoMain.text = getString(R.string.recover)
            } else {
                binding.fabImageSelectPhotoMain.text = getString(R.string.Import)
            }
        }
    }

    /**
     * Position 0 is the centred page, -1 is one page to the left and 1 is one page to the right.
     * Pages at or left of centre are drawn normally. A page to the right is pinned in place by an
     * opposite translation, drawn beneath (Z -1), faded and shrunk. Beyond one page in either
     * direction, pages are invisible. For example, at position 0.5 with width 1000: alpha 0.5,
     * translationX -500, scale 0.975.
     */
    inner class ZoomOutPageTransformer : ViewPager2.PageTransformer {
        private val minScale = 0.95f
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
                position < -1 -> {
                    view.alpha = 0f
                }

                position <= 0 -> {
                    view.alpha = 1f
                    view.translationX = 0f
                    view.translationZ = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }

                position <= 1 -> {
                    view.alpha = 1 - position

                    view.translationX = pageWidth * -position
                    view.translationZ = -1f

                    // Scale runs linearly from 1 at position 0 to minScale (0.95) at position 1.
                    val scaleFactor = minScale + (1 - minScale) * (1 - abs(position))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor

                }

                else -> {
                    view.alpha = 0f
                }
            }
        }
    }

}
