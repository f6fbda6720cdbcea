/*
 * Serves three roles, each reading the Int field value differently. It is a playback state for the
 * analytics event, a string resource id for the PermissionX explain dialog, and a track type for
 * the track selection dialog. The any field is likewise cast to an EventTime, a FragmentActivity
 * or a Player. A caller must build each instance with arguments that fit the single role it uses.
 */
package app.callbacks2

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.TrackSelectionDialogBuilder

import com.app.base.R
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

class PlayerStateCallback(private val any: Any, private val value: Int) : ListenerSet.Event<AnalyticsListener>, TrackSelectionDialogBuilder.DialogCallback,
    ExplainReasonCallback {
    override fun invoke(p1: AnalyticsListener) {
        p1.onPlaybackStateChanged(any as AnalyticsListener.EventTime, value)
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        val activity = any as FragmentActivity
        // Here value is the message resource id, while the OK and Cancel labels come from
        // com.app.base resources.
        scope.showRequestReasonDialog(deniedList, activity.getString(value), activity.getString(R.string.ok), activity.getString(R.string.cancel))
    }

    override fun onTracksSelected(isDisabled: Boolean, overrides: Map<TrackGroup, TrackSelectionOverride>) {
        val player = any as Player
        // If the player lacks this command, the dialog's selection is dropped without any change.
        if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            val parametersBuilder = player.trackSelectionParameters.buildUpon()
            // Here value is a track type, and isDisabled turns that whole type on or off.
            parametersBuilder.setTrackTypeDisabled(value, isDisabled)
            // Old overrides of this type are cleared first, so only the dialog's choices remain.
            // For example, picking a new audio track replaces an earlier audio override while
            // video overrides stay.
            parametersBuilder.clearOverridesOfType(value)
            for (override in overrides.values) parametersBuilder.addOverride(override)
            // Assigning the rebuilt parameters applies every change above in one step.
            player.trackSelectionParameters = parametersBuilder.build()
        }
    }

}
