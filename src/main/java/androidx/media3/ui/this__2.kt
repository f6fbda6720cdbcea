package androidx.media3.ui

import android.content.Intent
import android.view.View
import com.app.base.activities.MultiLanguageSettingActivity
import com.app.photo.activities.AboutActivity

/**
 * Click handler picked by kind. Kind 1 is About's language row: it opens the language settings
 * screen.
 */
class this__2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as AboutActivity
                activity.startActivity(Intent(activity, MultiLanguageSettingActivity::class.java))
            }
        }
    }
}
