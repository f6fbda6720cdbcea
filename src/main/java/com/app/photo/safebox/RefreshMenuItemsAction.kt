/*
 * Has the activity rebuild its menu items from a suspend call.
 */
package com.app.photo.safebox

suspend fun RefreshMenuItemsAction(activity: ViewPagerEncryptionActivity) {
    activity.refreshMenuItems()
}
