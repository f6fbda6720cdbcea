/*
 * Runs a PIN-pad screen that creates the vault password, changes it, or checks it before moving to
 * another screen. Three boolean intent extras choose the mode. The stored password is kept in
 * default MMKV under mmkv_ecb5fc8e53e29376. onCreate sets the prompt, and the listener's
 * onComplete re-reads the stored value for each finished PIN: a blank value starts the two-entry
 * create flow, resetting goes to restPassword, and the other modes compare the PIN and navigate.
 * firstPin, newPassword and confirmPassword carry progress between entries, and every shown
 * failure path except the no-flag check calls showErrorFeedback.
 */
package com.app.photo.activities

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils

import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.photo.R
import com.app.photo.databinding.ActivityVaultSetPasswordBinding
import com.app.photo.safebox.SecurityQuestionActivity
import com.app.photo.safebox.pinlockview.PinLockListener
import com.tencent.mmkv.MMKV

import org.apache.commons.lang3.StringUtils

/**
 * @description: 设置Vault密码页面
 */
class VaultSetPasswordActivity : SimpleActivity() {

    lateinit var binding: ActivityVaultSetPasswordBinding

    /**
     * When a password is stored, resetPassword is checked first, then verifyPassword, then
     * gotoVault, in both onCreate and onComplete.
     */
    private var resetPassword = false
    private var verifyPassword = false
    private var gotoVault = false

    /**
     * Reloaded at every onComplete, so a password saved by one entry is seen by the next.
     */
    private lateinit var lockVaultPassword: String

    /**
     * First entry of the create flow. When it is non-blank, the next PIN is treated as the
     * confirmation. It is cleared on a match or a mismatch.
     */
    private var firstPin: String = ""

    /**
     * Only the forgot-password branch of restPassword uses this. It becomes non-empty once the
     * current password is entered correctly, which moves that flow on to the new-PIN steps.
     */
    private var newPassword: String = ""
    /**
     * Holds the candidate new PIN in restPassword. While it is empty, the next PIN becomes the
     * candidate, and a later equal PIN saves it.
     */
    private var confirmPassword: String = ""
    private val mhandler = Handler()
    /**
     * Passed as the onceEnter extra when a first-time password is set and no security value exists
     * yet.
     */
    private val onceEnterCode = 2233

    private var unLock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVaultSetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resetPassword = intent.getBooleanExtra("reset_password", false)
        verifyPassword = intent.getBooleanExtra("verify_password", false)
        gotoVault = intent.getBooleanExtra("goto_vault", false)

        binding.setPasswordToolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvTipsTwo?.setTextColor(Color.parseColor("#424242"))
        newPassword = ""
        confirmPassword = ""
        FirebaseUtils.fireBaseButtonClickLog("vaultMainFr_setPrivacy")
        binding.pinLockView.setPinLockListener(pinListener)
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        // orEmpty turns a missing key into "", which StringUtils.isBlank treats as no password and
        // shows the set-password prompt.
        lockVaultPassword =
            MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376").orEmpty()
        // Here it only picks the reset prompt; restPassword reads the flag again for its own
        // branching.
        val isForgetPassword = MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f", false)
        //空密码 直接设置时 进行流程的单次验证
        if (StringUtils.isBlank(lockVaultPassword))
            binding.tvTipsTwo?.text = getString(R.string.privacy_set_password)
        else {
            // If a password is stored but no mode flag is set, none of these branches runs and the
            // prompt keeps its layout text.
            if (resetPassword) {
                if (isForgetPassword){
                    binding.tvTipsTwo.text = getString(R.string.enter_current_password)
                }else{
                    binding.tvTipsTwo.text = getString(R.string.please_enter_new_password)
                }
                //进行重设时
            } else if (verifyPassword)
                binding.tvTipsTwo.text = getString(R.string.privacy_input_password)
            else if (gotoVault)
                binding.tvTipsTwo.text = getString(R.string.privacy_input_password)

        }
    }

    private val pinListener: PinLockListener = object : PinLockListener {
        @SuppressLint("ResourceAsColor")
        override fun onComplete(pin: String?) {
            // Re-read on every completion so that the create flow switches to check mode once a
            // PIN has been saved.
            lockVaultPassword =
                MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376").orEmpty()
            //回调密码
            if (StringUtils.isBlank(lockVaultPassword)) {
                // Example: entering 1234 stores firstPin=1234 and shows the confirm prompt.
                // Entering 1234 again saves it. Entering 1243 instead shows an error and clears
                // firstPin, so the user starts over.
                if (StringUtils.isNotBlank(firstPin)) {
                    if (firstPin == pin) {
                        unLock = true
                        // Writes "1" only when the key is empty, so an existing value is never
                        // overwritten.
                        if (MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d").orEmpty().isEmpty()) {
                            MMKV.defaultMMKV().putString("mmkv_93aadfa81fd4a15d", "1")
                        }
                        MMKV.defaultMMKV().encode("mmkv_ecb5fc8e53e29376", pin)
                        firstPin = ""
                        //判断当前密码安全验证过没，没有就进行提示验证
                        val decodeString =
                            MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c")
                        // A null or empty value under mmkv_f05729b081cea24c opens
                        // security-question setup; otherwise the screen just closes.
                        if (TextUtils.isEmpty(decodeString.orEmpty())) {
                            goToSetSecurity()
                        } else {
                            finish()
                        }
                    } else {
                        binding.tvTipsTwo.text = getString(R.string.privacy_error_password)
                        binding.tvTipsTwo.setTextColor(Color.parseColor("#FF0000"))
                        firstPin = ""
                        showErrorFeedback()
                    }
                } else {
                    binding.tvTipsTwo.text = getString(R.string.privacy_confirm_password)
                    binding.tvTipsTwo.setTextColor(Color.parseColor("#2761FF"))
                    // Non-null assertion: a null pin throws here.
                    firstPin = pin!!
                }

                // The pad is cleared 300 ms later, after both the first and the confirming entry,
                // which leaves the completed or error dots on screen briefly.
                mhandler.postDelayed({
                    binding.pinLockView.resetPinLockView()
                }, 300)
            } else {
                //验证密码时
                if (resetPassword) {
                    // restPassword moves its own step state forward and updates the prompt, and
                    // the pad is cleared 200 ms later.
                    restPassword(pin)
                    mhandler.postDelayed({
                        binding.pinLockView.resetPinLockView()
                    }, 200)
                } else if (verifyPassword) {
                    // Both sides go through orEmpty, so a null pin compares as "" and cannot equal
                    // a non-blank stored password.
                    if (lockVaultPassword.orEmpty() == pin.orEmpty()) {
                        // The correct PIN leads to SecurityQuestionActivity with
                        // updateSecurity=true, and this screen closes.
                        val intent = Intent(this@VaultSetPasswordActivity, SecurityQuestionActivity::class.java)
                        intent.putExtra("updateSecurity", true)
                        startActivity(intent)
                        finish()
                    } else {
                        binding.tvTipsTwo.text = getString(R.string.privacy_error_password)
                        binding.tvTipsTwo.setTextColor(Color.parseColor("#FF0000"))

                        showErrorFeedback()
                    }
                } else if (gotoVault) {
                    if (lockVaultPassword.orEmpty() == pin.orEmpty()) {
                        // The correct PIN opens VaultSettingActivity and closes this screen.
                        startActivity(Intent(this@VaultSetPasswordActivity, VaultSettingActivity::class.java))
                        finish()
                    } else {
                        binding.tvTipsTwo.text = getString(R.string.privacy_error_password)
                        binding.tvTipsTwo.setTextColor(Color.parseColor("#FF0000"))

                        showErrorFeedback()
                    }
                } else {
                    // No mode flag: the correct PIN simply closes the screen, and a wrong PIN only
                    // changes the prompt.
                    if (lockVaultPassword.orEmpty() == pin.orEmpty()) {
                        unLock = true
                        finish()
                    } else {
                        binding.tvTipsTwo.text = getString(R.string.privacy_error_password)
                        binding.tvTipsTwo.setTextColor(Color.parseColor("#FF0000"))

                    }
                }
                // Runs for every stored-password mode, including reset, which has already posted
                // its own 200 ms clear.
                mhandler.postDelayed({
                    binding.pinLockView.resetPinLockView()
                }, 300)

            }
        }

        override fun onEmpty() {}

        override fun onPinChange(pinLength: Int, intermediatePin: String?) {}
    }

    /**
     * Closes this screen after launching, so going back does not return to the PIN pad.
     */
    private fun goToSetSecurity() {
        val intent = Intent(this, SecurityQuestionActivity::class.java)
        intent.putExtra("onceEnter", onceEnterCode)
        startActivity(intent)
        finish()
    }

    /**
     * Works as a small state machine over successive PINs. With the forgot flag set, the first PIN
     * must equal the stored one (stored 1111, enter 1111, newPassword=1111). The next PIN becomes
     * confirmPassword, and an equal PIN after that saves it and finishes. Without the flag, the
     * current-password step is skipped.
     */
    private fun restPassword(pin: String?) {
        //判断当前密码是否是忘记密码
        val isForgetPassword = MMKV.defaultMMKV().decodeBool("mmkv_833ccca09bbddb2f", false)
        if (isForgetPassword){
            //如果是忘记密码进行判断当前密码没
            when {
                newPassword == "" -> {
                    // Compares against the value loaded at the start of onComplete; a mismatch
                    // keeps newPassword empty, so the check repeats.
                    if (lockVaultPassword== pin){
                        binding.tvTipsTwo.text = getString(R.string.please_enter_new_password)
                        binding.tvTipsTwo.setTextColor(Color.parseColor("#424242"))
                        newPassword = pin.orEmpty()
                    }else{
                        binding.tvTipsTwo.text = getString(R.string.privacy_error_password)
                        binding.tvTipsTwo.setTextColor(Color.parseColor("#FF0000"))

                        showErrorFeedback()
                        newPassword = ""
                    }
                }
                // Reached only after newPassword is set. The PIN is stored as the new-password
                // candidate, and pin!! throws if it is null.
                confirmPassword == "" -> {
                    confirmPassword = pin!!
                    binding.tvTipsTwo.text = getString(R.string.privacy_confirm_password)
                }
                // The PIN matches the candidate: it is saved under the password key, the marker
                // key is set if it is empty, a toast is shown and the screen closes.
                confirmPassword == pin -> {
                    if (MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d").orEmpty().isEmpty())
                        MMKV.defaultMMKV().putString("mmkv_93aadfa81fd4a15d", "1")
                    MMKV.defaultMMKV().encode("mmkv_ecb5fc8e53e29376", pin)
                    val string = getString(R.string.set_successfully)
                    this@VaultSetPasswordActivity.toast(string)
                    finish()
                }
                else -> {
                    // On a mismatch only the candidate is cleared. newPassword stays set, so the
                    // current password is not asked for again.
                    binding.tvTipsTwo.text = getString(R.string.please_enter_new_password)
                    showErrorFeedback()
                    confirmPassword = ""
                }
            }
        }else{
            //正常重设密码
            when {
                // Normal reset takes the first PIN straight as the candidate, with no
                // current-password check inside this method.
                confirmPassword == "" -> {
                    confirmPassword = pin!!
                    binding.tvTipsTwo.text = getString(R.string.privacy_confirm_password)
                }
                confirmPassword == pin -> { //密码输入一样验证通过 跳转
                    if (MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d").orEmpty()
                            .isEmpty()
                    ) MMKV.defaultMMKV().putString("mmkv_93aadfa81fd4a15d", "1")
                    MMKV.defaultMMKV().encode("mmkv_ecb5fc8e53e29376", pin)
                    val string = getString(R.string.set_successfully)
                    this@VaultSetPasswordActivity.toast(string)
                    finish()
                }
                else -> {
                    // The candidate is cleared so the next PIN starts a new pair.
                    binding.tvTipsTwo.text =getString(R.string.please_enter_new_password)
                    showErrorFeedback()
                    confirmPassword = ""
                }
            }
        }
    }

    /**
     * Marks the indicator dots as an error, vibrates when possible, and shakes the dots sideways.
     */
    fun showErrorFeedback() {
        // 错误反馈：圆点提示错误、震动并左右抖动
        binding.pinLockView.errorDots()
        // Vibration happens only if the device has a vibrator and
        // GalleryPermissionUtils.hasVibratePermission returns true.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {  // 检查设备是否有振动器
            if (GalleryPermissionUtils.hasVibratePermission()) {
                // API 26 and later use a 100 ms one-shot VibrationEffect; older versions use the
                // duration overload with the same 100 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 调用默认振动器幅度
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE)
                    )
                } else {
                    vibrator.vibrate(100) // 100是震动时长
                }
            }
        }
        // 位移动画反馈
        val shakeAnim = ObjectAnimator.ofFloat(
            binding.indicatorDots,
            "translationX",
            -20F,
            20F
        )
        // 100 ms per pass with 5 reverse repeats gives 6 swings between -20 and 20 px, about 600
        // ms in total.
        shakeAnim.duration = 100
        shakeAnim.repeatCount = 5
        shakeAnim.repeatMode = ValueAnimator.REVERSE
        shakeAnim.start()
    }
}
