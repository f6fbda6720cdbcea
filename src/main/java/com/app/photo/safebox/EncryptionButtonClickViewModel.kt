package com.app.photo.safebox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the vault tab's floating button: true while it stands for "Recover" (items selected). */
data class EncryptionButtonClickData(val buttonIsRecover: Boolean)

/**
 * Holds what the vault tab's floating button does: [fetchData] posts a new state, which the tab
 * observes to switch the label between "Import" and "Recover".
 */
class EncryptionButtonClickViewModel : ViewModel() {
    private val mutableData = MutableLiveData<EncryptionButtonClickData>()
    val data: LiveData<EncryptionButtonClickData> = mutableData

    fun fetchData(isRecover: Boolean) {
        mutableData.value = EncryptionButtonClickData(isRecover)
    }
}
