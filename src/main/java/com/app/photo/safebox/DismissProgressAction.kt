/*
 * Closes the operation activity's progress dialog; a null activity throws.
 */
package com.app.photo.safebox

import com.app.photo.activities.ViewPagerActivity

suspend fun DismissProgressAction(operate: DataOperate) {
    (operate.activity as ViewPagerActivity?)!!.dismissProgressDialog()
}
