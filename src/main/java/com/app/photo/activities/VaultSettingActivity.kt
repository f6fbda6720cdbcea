/*
 * Shows the vault settings: password state, security-question state and one of three auto-lock
 * modes. onResume reads three strings from the default MMKV store and rebuilds every label, colour
 * and click listener from them, so changes made in VaultSetPasswordActivity appear on return.
 * Without a stored password, the security-question row is greyed out and the auto-lock rows lose
 * their listeners. updateCheckBox repaints the rows and writes the chosen mode back to the store.
 */
package com.app.photo.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.app.base.activities.BaseSimpleActivity
import com.app.base.databinding.ActivityVaultSettingBinding
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.toast
import com.app.photo.R
import com.tencent.mmkv.MMKV
import app.ui.listeners.SwitchClickListener

class VaultSettingActivity : BaseSimpleActivity() {
    lateinit var binding: ActivityVaultSettingBinding
    /**
     * Row backgrounds for a chosen and an unchosen auto-lock option; they stay null until onCreate
     * loads them.
     */
    var selectedIcon: Drawable? = null
    var unselectedIcon: Drawable? = null
    val darkTextColor = Color.parseColor("#424242")
    val accentColor = Color.parseColor("#2761FF")

    companion object {
        // Flag sent by the upon-exiting row; updateCheckBox maps it, like any value other than 2
        // or 3, to stored mode 1.
        const val DEFAULT_FLAG = 0
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaultSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectedIcon = ContextCompat.getDrawable(this, R.drawable.ic_about_vault_selected)
        unselectedIcon = ContextCompat.getDrawable(this, R.drawable.ic_about_vault_not_selected)
        
        binding.vaultBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // timeKey gates the security-question branch, key is non-empty once a vault password
        // exists, and flag holds the mode written by updateCheckBox; missing entries read as empty
        // strings.
        val timeKey = MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c") ?: ""
        val key = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
        val flag = MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d") ?: ""

        when {
            // Nothing is highlighted without both a flag and a password; "2" and "3" pick their
            // rows, and any other value, such as "1", highlights upon-exiting.
            flag.isEmpty() || key.isEmpty() -> {}
            flag == "2" -> {
                binding.leavingVault.background = selectedIcon
                binding.leavingVaultCheck.beVisible()
            }
            flag == "3" -> {
                binding.uponExitingOneMinute.background = selectedIcon
                binding.uponExitingOneMinuteCheck.beVisible()
            }
            else -> {
                binding.uponExiting.background = selectedIcon
                binding.uponExitingCheck.beVisible()
            }
        }

        // The reset_password extra is true here and false below, telling VaultSetPasswordActivity
        // whether a password already exists.
        if (key.isNotEmpty()) {
            binding.setVaultPassword.text = getString(R.string.change_password)
            binding.setVaultPassword.setOnClickListener {
                val stealthPasswordSettingIntent = Intent(this, VaultSetPasswordActivity::class.java)
                startActivity(stealthPasswordSettingIntent.putExtra("reset_password", true))
            }

            if (timeKey.isEmpty()) { // 未设置过密保
                with(binding.resetSecurityQuestionsWaring) {
                    beVisible()
                    setOnClickListener { showToast(msgId = R.string.security_question_tips) }
                }

                with(binding.resetSecurityQuestions) {
                    setTextColor(darkTextColor)
                    setOnClickListener(SwitchClickListener(this@VaultSettingActivity, 3))
                }
            } else {
                with(binding.resetSecurityQuestionsWaring) {
                    beInvisible()
                }

                with(binding.resetSecurityQuestions) {
                    text = getString(R.string.reset_security_questions)
                    setTextColor(darkTextColor)
                    setOnClickListener { showToast(msgId = R.string.security_question_set_already) }
                }
            }

            // The row clicks pass 0, 2 and 3, which updateCheckBox stores as 1, 2 and 3.
            binding.uponExiting.setOnClickListener { updateCheckBox(DEFAULT_FLAG) }
            binding.leavingVault.setOnClickListener { updateCheckBox(2) }
            binding.uponExitingOneMinute.setOnClickListener { updateCheckBox(3) }
        } else {
            // Listeners are cleared below so that rows wired by an earlier onResume with a
            // password stop responding.
            binding.setVaultPassword.text = getString(R.string.set_vault_password)
            binding.setVaultPassword.setOnClickListener {
                val stealthPasswordSettingIntent = Intent(this, VaultSetPasswordActivity::class.java)
                startActivity(stealthPasswordSettingIntent.putExtra("reset_password", false))
            }
            
            with(binding.resetSecurityQuestionsWaring) {
                beVisible()
                setOnClickListener {
                    showToast(msgId = R.string.please_set_a_password)
                }
            }
            
            with(binding.resetSecurityQuestions) {
                setTextColor(Color.parseColor("#A4A7B5"))
                setOnClickListener(null)
            }
            
            binding.uponExiting.setOnClickListener(null)
            binding.leavingVault.setOnClickListener(null)
            binding.uponExitingOneMinute.setOnClickListener(null)
        }
    }

    /**
     * Selects one auto-lock row and stores its mode: 2 locks on leaving the vault tab, 3 one
     * minute after exiting, any other flag upon exiting ("1").
     */
    fun updateCheckBox(flag: Int) {
        // Example: DEFAULT_FLAG 0 gives mode 1, so only index 0 (upon exiting) is selected; flag 3
        // selects index 2, the one-minute row.
        val mode = if (flag == 2 || flag == 3) flag else 1
        listOf(
            binding.uponExiting to binding.uponExitingCheck,
            binding.leavingVault to binding.leavingVaultCheck,
            binding.uponExitingOneMinute to binding.uponExitingOneMinuteCheck
        ).forEachIndexed { index, (row, check) ->
            val selected = index + 1 == mode
            row.background = if (selected) selectedIcon else unselectedIcon
            row.setTextColor(if (selected) accentColor else darkTextColor)
            check.beVisibleIf(selected)
        }
        // Stored as a string because onResume reads this key with decodeString and compares it
        // against "2" and "3".
        MMKV.defaultMMKV().putString("mmkv_93aadfa81fd4a15d", mode.toString())
    }

    fun showToast(msgId: Int) {
        toast(msgId)
    }

    /**
     * Icon ids and launcher name come from the starting intent's extras, falling back to an empty
     * list or empty string when absent.
     */
    override fun getAppIconIDs(): ArrayList<Int> {
        return intent.getIntegerArrayListExtra("app_icon_ids") ?: ArrayList()
    }

    override fun getAppLauncherName(): String {
        return intent.getStringExtra("app_launcher_name") ?: ""
    }
}
