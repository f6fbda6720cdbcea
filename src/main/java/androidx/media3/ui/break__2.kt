package androidx.media3.ui

import android.view.View
import com.app.base.BuildConfig
import com.app.base.ads.AdsUtils
import com.app.base.extensions.launchViewIntent
import com.app.photo.activities.AboutActivity

/**
 * Click handler picked by kind. Kind 1 is About's privacy policy row: it opens the policy page,
 * as ViewClickDispatcher kind 0 opens the terms.
 */
class break__2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as AboutActivity
                AdsUtils.setAdDOnclickDate(System.currentTimeMillis())
                activity.launchViewIntent(BuildConfig.PRIVACY_POLICY_URL)
            }
        }
    }
}
