/*
 * Maps each VaultState to the tab binding's icon drawable; as a Function1 it can be passed
 * wherever a one-argument callback is expected.
 */
package com.app.photo.activities

import com.app.photo.R
import com.app.photo.databinding.TabLayoutHomeBinding

class TabIconUpdater(private val binding: TabLayoutHomeBinding)
    : Function1<MainActivity.VaultState?, Unit> {
    override fun invoke(p1: MainActivity.VaultState?) {
        // The else branch covers null and leaves the current icon unchanged.
        when (p1) {
            MainActivity.VaultState.DEFAULT -> binding.icon.setImageResource(R.drawable.ic_mipmap_home_vault_selected)
            MainActivity.VaultState.NOTSET -> binding.icon.setImageResource(R.drawable.ic_symbol_privacy)
            MainActivity.VaultState.LOCKEDONE -> binding.icon.setImageResource(R.drawable.ic_privacy_lock_selected)
            MainActivity.VaultState.LOCKETWO -> binding.icon.setImageResource(R.drawable.ic_privacy_lock)
            MainActivity.VaultState.UNLOCKED -> binding.icon.setImageResource(R.drawable.ic_privacy_unlock)
            else  ->{}
        }
    }
}
