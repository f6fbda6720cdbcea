/*
 * Forwards a repeat mode or timeline change to analytics, or shows a PermissionX dialog that sends
 * the user to settings. In the event role, messageRes carries the repeat mode or timeline reason
 * and requestCode picks the callback. In the permission role, messageRes is a string resource id
 * and any is the FragmentActivity. The constructor order differs from the other callbacks, with
 * messageRes first.
 */
package app.callbacks2

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.app.base.R
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

class SettingsForwardingEvent(private val messageRes: Int, private val requestCode: Int, private val any: Any) : ListenerSet.Event<AnalyticsListener>,
    ForwardToSettingsCallback {
    override fun invoke(invoke: AnalyticsListener) {
        when (requestCode) {
            // Only 0 selects onRepeatModeChanged, and every other value goes to onTimelineChanged.
            0 -> invoke.onRepeatModeChanged(any as AnalyticsListener.EventTime, messageRes)
            else -> invoke.onTimelineChanged(any as AnalyticsListener.EventTime, messageRes)
        }
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        val activity = any as FragmentActivity
        // The dialog lists the denied permissions with messageRes as its text and the shared OK
        // and Cancel labels.
        activity.let { scope.showForwardToSettingsDialog(deniedList, activity.getString(messageRes), activity.getString(R.string.ok), activity.getString(R.string.cancel)) }
    }
}
