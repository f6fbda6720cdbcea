/*
 * Callback that removes the item's path from the activity's paths whatever Boolean it gets. When
 * the held media list is empty, it notifies the activity and then finishes it.
 */
package com.app.photo.activities

import com.app.base.models.FileDirItem
import com.app.photo.models.Medium

internal class RemoveMediumAction(
    private val activity: ViewPagerActivity,
    private val item: FileDirItem,
    private val media: ArrayList<Medium>
) : Function1<Boolean, kotlin.Unit> {


    override fun invoke(it: Boolean) {
        activity.mediaPaths.remove(item.path)
        if (this.media.isEmpty()) {
            activity.onMediaListEmpty()
            activity.finish()
        }
    }


}
