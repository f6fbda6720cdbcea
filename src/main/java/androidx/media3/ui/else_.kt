package androidx.media3.ui

import android.view.View
import com.app.photo.activities.MainActivity

/**
 * Click handler picked by kind. Kind 1 is the retry button of MainActivity's no-permission view:
 * it asks for the photo and video permission again.
 */
class else_(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as MainActivity).loadView()
        }
    }
}
