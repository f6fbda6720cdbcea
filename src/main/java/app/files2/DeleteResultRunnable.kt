package app.files2

/** Hands the result of a system delete request to [callback]; posted to the UI thread by [DeleteResultUiCallback]. */
class DeleteResultRunnable(private val success: Boolean, private val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        callback(success)
    }
}
