package com.app.photo.safebox.pinlockview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A numeric PIN pad (3 columns of [PinLockAdapter] keys). It collects up to [pinLength] digits,
 * mirrors them on an attached [IndicatorDots] and reports to its [PinLockListener]; a full PIN
 * is reported by `onComplete`, after which the caller resets the pad.
 */
class PinLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val pinLength = 4
    private var pin = ""
    private var listener: PinLockListener? = null
    private var indicatorDots: IndicatorDots? = null
    private val pinAdapter = PinLockAdapter()

    init {
        layoutManager = GridLayoutManager(context, 3)
        overScrollMode = OVER_SCROLL_NEVER
        pinAdapter.onItemClickListener = object : PinLockAdapter.OnNumberClickListener {
            override fun onNumberClicked(keyValue: Int) {
                if (pin.length >= pinLength) {
                    return
                }
                pin += keyValue
                indicatorDots?.updateDot(pin.length)
                if (pin.length == pinLength) {
                    listener?.onComplete(pin)
                } else {
                    listener?.onPinChange(pin.length, pin)
                }
            }
        }
        pinAdapter.onDeleteClickListener = object : PinLockAdapter.OnDeleteClickListener {
            override fun onDeleteClicked() {
                if (pin.isEmpty()) {
                    return
                }
                pin = pin.dropLast(1)
                indicatorDots?.updateDot(pin.length)
                if (pin.isEmpty()) {
                    listener?.onEmpty()
                } else {
                    listener?.onPinChange(pin.length, pin)
                }
            }
        }
        adapter = pinAdapter
    }

    fun setPinLockListener(pinLockListener: PinLockListener) {
        listener = pinLockListener
    }

    fun attachIndicatorDots(dots: IndicatorDots) {
        indicatorDots = dots
        dots.pinLength = pinLength
        dots.updateDot(pin.length)
    }

    /** Clears the entered digits and the dots. */
    fun resetPinLockView() {
        pin = ""
        indicatorDots?.updateDot(0)
    }

    /** Shows the attached dots in the error state (a wrong PIN). */
    fun errorDots() {
        indicatorDots?.errorDots()
    }
}
