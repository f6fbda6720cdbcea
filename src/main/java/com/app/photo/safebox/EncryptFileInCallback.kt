/*
 * Boolean callback that, only on true, has the activity's data operation encrypt the medium into
 * the safe box, passing the activity's excluded paths, current media and position.
 */
package com.app.photo.safebox

import com.app.photo.models.Medium

class EncryptFileInCallback(private val activity: ViewPagerEncryptionActivity, private val medium: Medium,private val position: Int) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        if (b) {
            activity.dataOperate.encryptionSafeBoxFileIn(
                medium = medium,
                excludedPaths = activity.excludedPaths,
                currentMedia = activity.currentMedia,
                position = position
            )
        }
    }

}
