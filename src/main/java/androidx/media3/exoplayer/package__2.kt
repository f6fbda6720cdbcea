/*
 * Single-argument adapter whose target is cast per interface: a DownloadManager for requirement
 * changes, MediaMetadata for listener events, an InvisibleFragment for activity results and a
 * SubtitleExtractor for consumed cues. Having no kind, each callback has exactly one behaviour.
 */
package androidx.media3.exoplayer

import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import callbacks.MediaPermissionCallback
import com.permissionx.guolindev.request.InvisibleFragment

class package__2(
    @JvmField val target: Any
) : ListenerSet.Event<Any>, RequirementsWatcher.Listener, Consumer<CuesWithTiming>, ActivityResultCallback<Any?> {

    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher?, requirementFlags: Int) {
        (target as DownloadManager).if__3(requirementsWatcher, requirementFlags)
    }

    override fun invoke(listener: Any?) {
        (listener as Player.Listener).onMediaMetadataChanged(target as MediaMetadata?)
    }

    override fun onActivityResult(it: Any?) {
        (target as InvisibleFragment).for__2(MediaPermissionCallback(target))
    }

    /**
     * Each cue batch is encoded with if__3, wrapped with its start time by do__2 and stored in
     * new__4; it goes on to do__6 only when catch__3 is unset or the batch starts at or after it,
     * so earlier batches are stored but not passed on.
     */
    override fun accept(t: CuesWithTiming) {
        val mExtractor = target as SubtitleExtractor
        val mCue = SubtitleExtractor.do__2(
            t.startTimeUs,
            mExtractor.if__3.encode(t.cues, t.durationUs)
        )
        mExtractor.new__4.add(mCue)
        val mSeekTimeUs = mExtractor.catch__3
        // -9223372036854775807L marks an unset time
        if (mSeekTimeUs == -9223372036854775807L || t.startTimeUs >= mSeekTimeUs) {
            mExtractor.do__6(mCue)
        }
    }
}
