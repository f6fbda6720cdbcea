package com.app.photo.safebox.pinlockview

/** Told by [PinLockView] as digits are entered: each change, a full PIN, or an emptied entry. */
interface PinLockListener {
    fun onComplete(pin: String?)

    fun onEmpty()

    fun onPinChange(pinLength: Int, intermediatePin: String?)
}
