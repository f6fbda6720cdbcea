/*
 * Applies the chosen app language once the callback reports true; a false result leaves the
 * language unchanged.
 */
package app.listeners

import android.text.TextUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import java.util.Locale

class LanguageApplyConsumer(private val languageStr: String) : Utils.Consumer<Boolean> {
    override fun accept(data: Boolean) {
        if (data) {
            // A null or empty string means follow the system language; any other string becomes a
            // Locale.
            if (TextUtils.isEmpty(languageStr)) {
                LanguageUtils.applySystemLanguage(false)
            } else {
                LanguageUtils.applyLanguage(
                    Locale(languageStr),
                    false
                )
            }
        }
    }
}
