/*
 * Callback that, when given true, hands the medium, its position and the activity's path and media
 * lists to dataOperate for encryption.
 */
package com.app.photo.activities

import com.app.photo.models.Medium

internal class EncryptMediumAction(private val activity: ViewPagerActivity, private val medium: Medium, private val position: Int) :
    Function1<Boolean, kotlin.Unit> {


    override fun invoke(it: Boolean) {
        if (it) {
            activity.dataOperate.encryptionFileIn(medium, activity.mediaPaths, activity.mediaList, position)
        }
    }


}
