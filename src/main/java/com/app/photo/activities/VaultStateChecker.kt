/*
 * Reads the stored PIN from default MMKV storage and sets the vault state on the main thread:
 * NOTSET when the PIN is blank, LOCKETWO otherwise.
 */
package com.app.photo.activities

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils

class VaultStateChecker(private val activity: MainActivity) {

    suspend fun check() {
        val storedPin = MMKV.defaultMMKV().decodeString("mmkv_ecb5fc8e53e29376") ?: ""
        // Assigning LiveData.value must happen on the main thread.
        withContext(Dispatchers.Main) {
            if (StringUtils.isBlank(storedPin)) {
                activity.vaultStateLiveData.value = MainActivity.VaultState.NOTSET
            } else {
                activity.vaultStateLiveData.value = MainActivity.VaultState.LOCKETWO
            }
        }
    }
}
