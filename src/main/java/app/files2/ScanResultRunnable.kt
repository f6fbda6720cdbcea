package app.files2

/** Hands a Boolean result to [callback]; posted to the UI thread by [ScanResultUiCallback]. */
class ScanResultRunnable(private val success: Boolean, private val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        callback(success)
    }
}
