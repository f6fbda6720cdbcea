/*
 * Runs one of five posted tasks, chosen by the integer type, after casting target and payload to
 * the types that task expects. Type 0 hands a possibly null Location to a Consumer. Types 1 and 2
 * forward audio-enabled and DRM-keys-loaded events to listeners. Type 3 gives a
 * SphericalGLSurfaceView a new Surface. Any other value asks for folder write access through a
 * dialog. A target or payload of the wrong type throws ClassCastException when run, not when
 * posted.
 */
package app.dispatch

import android.content.Intent
import android.graphics.SurfaceTexture
import android.location.Location
import android.view.Surface
import androidx.core.util.Consumer
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import com.app.base.activities.BaseSimpleActivity
import com.app.base.dialogs.WritePermissionDialog
import com.app.base.extensions.getFirstParentLevel
import com.app.base.extensions.getFirstParentPath

/**
 * Runs one of several posted tasks. [type] selects the task, [target] and [payload] are its arguments.
 */
class ActionRunnable(
    val target: Any?,
    val payload: Any?,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = target as Consumer<Location?>
                // The location may be null, e.g. when no fix arrived in time.
                consumer.accept(payload as Location?)
            }
            1 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                // The dispatcher's listener field is nullable, so castNonNull is needed before
                // calling it; the DecoderCounters payload is passed on unchanged.
                Util.castNonNull(dispatcher.listener).onAudioEnabled(payload as DecoderCounters)
            }
            2 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            3 -> {
                val view = target as SphericalGLSurfaceView
                val surfaceTexture = payload as SurfaceTexture
                // The old texture and surface are read before the fields are overwritten, because
                // they are released at the end of this branch.
                val oldSurfaceTexture = view.else__2
                val oldSurface = view.goto__3
                val surface = Surface(surfaceTexture)
                view.else__2 = surfaceTexture
                view.goto__3 = surface
                // Listeners get the new surface before the old one is released, so none of them is
                // left holding only a released surface. On the first run both old values are null,
                // and nothing is released.
                view.do__6.forEach { it.onVideoSurfaceCreated(surface) }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            else -> {
                // This branch catches every type other than 0 to 3, not only 4.
                val activity = target as BaseSimpleActivity
                val path = payload as String
                // No dialog is shown for an activity that is destroyed or finishing, since a
                // dialog cannot attach to its window.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // The parent level taken from the path chooses which ancestor folder the
                    // dialog names as the one to grant.
                    val firstParentLevel = activity.getFirstParentLevel(path)
                    WritePermissionDialog(
                        activity,
                        WritePermissionDialog.Mode.OpenDocumentTreeSDK30(
                            path.getFirstParentPath(activity, firstParentLevel),
                        ),
                    ) {
                        // The system folder picker asks for the access; BaseSimpleActivity keeps
                        // the grant it returns.
                        activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), BaseSimpleActivity.OPEN_DOCUMENT_TREE)
                    }
                }
            }
        }
    }
}
