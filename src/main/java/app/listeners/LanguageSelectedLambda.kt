/*
 * Handles a language pick: checks only the list entries whose languageStr equals the picked one,
 * records the pick as selectedLanguage, then refreshes the adapter with a copy of the list.
 */
package app.listeners

import com.app.base.activities.MultiLanguageSettingActivity
import com.app.base.models.LanguageData
import java.util.ArrayList

class LanguageSelectedLambda(private val activity: MultiLanguageSettingActivity) : (Any) -> Unit {
    override fun invoke(data: Any) {
        data as LanguageData
        for (item in activity.languageList) {
            item.check = item.languageStr == data.languageStr
        }
        activity.selectedLanguage = data

        activity.adapter.updateLanguageList(activity.languageList.toList() as ArrayList<LanguageData>)
    }
}
