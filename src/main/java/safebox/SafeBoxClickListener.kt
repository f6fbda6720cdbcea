/*
 * Click handler whose mode picks the action: 0 calls showDetails, and any other value finishes the
 * activity.
 */
package safebox

import android.view.View

import com.app.photo.safebox.ViewPagerEncryptionActivity

class SafeBoxClickListener(private val activity: ViewPagerEncryptionActivity, private val mode : Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode){
            0 ->activity.showDetails()
            else ->activity.finish()
        }
    }
}
