/*
 * When a scan completes, clears everything pending on handler, deletes the scanned content URI
 * through the application context, then runs callback. A failing delete is swallowed, so callback
 * still runs.
 */
package app.files2

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import com.app.base.extensions.scannedPaths

class RescanDeleteListener(
    private val handler: Handler,
    private val context: Context,
    private val callback: () -> Unit
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val paths = scannedPaths
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        try {
        context.applicationContext.contentResolver.delete(uri, null, null)
        } catch (_: Exception){
        }
        callback.invoke()
    }
}
