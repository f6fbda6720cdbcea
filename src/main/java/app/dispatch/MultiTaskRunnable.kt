/*
 * Runs one of six posted tasks, chosen by the integer type, after casting target and payload to
 * that task's types. Types 1 to 3 pass media events on: audio-disabled counters, the current
 * downloads for a download service, and ad preparation completion. Type 4 asks for SD card access
 * through a dialog. Any other type hands a folder list to a PickDirectoryDialog. A wrong argument
 * type throws ClassCastException when run.
 */
package app.dispatch

import androidx.core.location.LocationManagerCompat
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.app.base.activities.BaseSimpleActivity
import com.app.base.dialogs.WritePermissionDialog
import com.app.photo.dialogs.PickDirectoryDialog
import com.app.photo.extensions.addTempFolderIfNeeded
import com.app.photo.models.AlbumFolder
import java.util.concurrent.Executor

class MultiTaskRunnable(
    val target: Any?,
    val payload: Any?,
    val type: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                // Only requires both arguments to be present.
                val service = target as LocationManagerCompat.this__2
                val executor = payload as Executor
            }
            1 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val counters = payload as DecoderCounters
                // ensureUpdated is called before the listener reads the counters, so the values it
                // gets are up to date.
                counters.ensureUpdated()
                Util.castNonNull(dispatcher.listener).onAudioDisabled(counters)
            }
            2 -> {
                val self = target as DownloadService.DownloadManagerHelper
                // The service comes from the payload and the download list from the helper's own
                // manager, and both go to a static helper.
                DownloadService.do__6(payload as DownloadService, self.downloadManager.currentDownloads)
            }
            3 -> {
                val self = target as AdsMediaSource.AdPrepareListener
                val id = payload as MediaSource.MediaPeriodId
                // `this$0` is the enclosing AdsMediaSource of this listener, whose ads loader is
                // told that preparation is done.
                val mediaSource = self.`this$0`
                // The period id tells which ad is prepared, by its group index and its index
                // within that group.
                mediaSource.adsLoader.handlePrepareComplete(
                    mediaSource,
                    id.adGroupIndex,
                    id.adIndexInAdGroup,
                )
            }
            4 -> {
                val activity = target as BaseSimpleActivity
                val path = payload as String
                // No dialog is shown once the activity is destroyed or finishing.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    WritePermissionDialog(activity, WritePermissionDialog.Mode.SdCard) {
                        // SAF handling runs only after the user confirms the dialog. Its empty
                        // callback means nothing further happens here once access is handled.
                        activity.handleSAFDialogSdk30(path) {}
                    }
                }
            }
            else -> {
                // This catches type 5 and every other unlisted code. The payload list passes
                // through addTempFolderIfNeeded before it reaches the dialog.
                val self = target as PickDirectoryDialog
                PickDirectoryDialog.`_access$getDirectories`(
                    self,
                    self.activity.addTempFolderIfNeeded(payload as ArrayList<AlbumFolder>),
                )
            }
        }
    }
}
