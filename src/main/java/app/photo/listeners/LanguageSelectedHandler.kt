/*
 * Selection callback that sets check on every list entry by comparing its languageStr with the
 * chosen one. This clears the previous choice. It then stores the choice on the activity and hands
 * the adapter a copy of the list.
 */
package app.photo.listeners

import com.app.base.models.LanguageData
import com.app.photo.activities.MultiLanguageActivity

class LanguageSelectedHandler(
    private val activity: MultiLanguageActivity
) : (LanguageData) -> Unit {

    override fun invoke(data: LanguageData) {
        for (i in activity.languageList) {
            i.check = i.languageStr == data.languageStr
        }
        activity.selectedLanguage = data
        activity.adapter.updateLanguageList(activity.languageList.toList() as ArrayList<LanguageData>)
    }
}
