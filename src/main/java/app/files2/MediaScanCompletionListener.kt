/*
 * Decrements a shared counter on each completed scan and runs the optional callback when it
 * reaches exactly zero. A counter started at 3 fires on the third scan.
 */
package app.files2

import android.media.MediaScannerConnection
import android.net.Uri
import com.app.base.extensions.scannedPaths
import kotlin.jvm.internal.Ref

class MediaScanCompletionListener(
    val counterValue: Ref.IntRef, val callback: (() -> Unit)?
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        val paths = scannedPaths
        if (--counterValue.element==0) {
            callback?.invoke()
        }
    }
}
