/*
 * Wraps one dateTakenFix call for a single path, with false as its second argument, as a
 * no-argument function so it can be passed on as a callback.
 */
package app.photo.listeners

import com.app.photo.activities.ViewPagerActivity
import com.app.photo.extensions.dateTakenFix

class DateTakenFixAction(
    val activity: ViewPagerActivity,
    val newPath: String
) : () -> Unit {
    override fun invoke() {
        activity.dateTakenFix(arrayListOf(newPath), false)
    }
}
