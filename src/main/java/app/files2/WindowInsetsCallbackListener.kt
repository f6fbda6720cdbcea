/*
 * Reports each insets dispatch to callback as WindowInsetsCompat, then lets the view apply the
 * same insets itself. It returns the original insets rather than the view's result.
 */
package app.files2

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

 class WindowInsetsCallbackListener(
    private val callback: (WindowInsetsCompat) -> Unit
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        callback.invoke(WindowInsetsCompat.toWindowInsetsCompat(insets))
        view.onApplyWindowInsets(insets)
        return insets
    }
}
