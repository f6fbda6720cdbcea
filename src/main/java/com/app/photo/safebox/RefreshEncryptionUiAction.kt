/*
 * Refreshes the activity with the given media without refetching the view pager position.
 */
package com.app.photo.safebox

import com.app.photo.models.Medium

suspend fun RefreshEncryptionUiAction(activity: ViewPagerEncryptionActivity,convertPositionMap: ArrayList<Medium>) {
    activity.refreshUI(
        media = convertPositionMap,
        refetchViewPagerPosition = false,
    )
}
