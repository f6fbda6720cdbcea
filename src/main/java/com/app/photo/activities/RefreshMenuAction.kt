/*
 * Suspending wrapper that asks the activity to refresh its menu items.
 */
package com.app.photo.activities

internal class RefreshMenuAction(private val activity: ViewPagerActivity) {

    suspend fun invoke() {
        activity.refreshMenuItems()
    }
}
