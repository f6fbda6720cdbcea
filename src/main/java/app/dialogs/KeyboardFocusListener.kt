/*
 * Hides the soft keyboard through the slideshow dialog's activity once a view loses focus; gaining
 * focus does nothing.
 */
package app.dialogs

import android.view.View

import com.app.base.extensions.hideKeyboard
import com.app.photo.dialogs.SlideshowDialog

class KeyboardFocusListener(val dialog: SlideshowDialog) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (!hasFocus) {
      dialog.activity.hideKeyboard(v)
    }
  }
}
