/*
 * Adapts a LanguageSelectionFunction to java.util.function.Predicate, so test returns exactly what
 * the function returns.
 */
package app.listeners

import com.app.base.activities.MultiLanguageSettingActivity
import java.util.function.Predicate

class PredicateAdapter(private val function: MultiLanguageSettingActivity.LanguageSelectionFunction) : Predicate<Any>
{
    override fun test(t: Any) : Boolean
    {
        return function.invoke(t)
    }
}
