/*
 * Callback that sets up the main screen's views and then calls showGuideIfFirstRun on it.
 */
package app.photo.listeners

import com.app.photo.activities.MainActivity

internal class MainActivityLambda(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.setupViews()
        MainActivity.showGuideIfFirstRun(activity)
    }
}
