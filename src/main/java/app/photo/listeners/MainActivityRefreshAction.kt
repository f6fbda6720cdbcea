/*
 * Refresh callback for the main screen: rebuilds its views, then calls showGuideIfFirstRun.
 */
package app.photo.listeners

import com.app.photo.activities.MainActivity

class MainActivityRefreshAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.setupViews()
        MainActivity.showGuideIfFirstRun(activity)
    }
}
