/*
 * Builds the quit bottom sheet. It sets the sheet's content, makes it cancelable by back press or
 * outside tap, and wires the exit button to the result callback. The sheet is shown only after a
 * native ad has been placed in its empty ad frame. With no ad ready, the callback gets true at
 * once.
 */
package app.photo.listeners

import com.app.photo.activities.MainActivity
import com.app.photo.ads.NativeAdManger
import com.app.photo.databinding.BottomLayoutQuitDialogBinding
import app.ui.listeners.MultiClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class QuitDialogCoroutine(
    private val dialog: BottomSheetDialog,
    private val binding: BottomLayoutQuitDialogBinding,
    private val binding2: BottomLayoutQuitDialogBinding,
    private val callback: Function1<Boolean, Unit>,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The shown content is binding.root, but the button and ad frame come from binding2, so
        // both must be the same inflated layout.
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(DialogCancelListener(activity))
        binding2.btDialogExit.setOnClickListener(MultiClickListener(dialog, callback, 1))
        // If the frame already has a child, nothing is shown and the callback is not called.
        if (binding2.adFrame.childCount == 0) {
            NativeAdManger.getLoadAd("YOUR_HOME_NATIVE_AD_UNIT_ID")?.let {
                NativeAdManger.showNativeAd(activity, it, binding2.adFrame)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                // Returning here keeps the immediate callback below from also firing once the
                // dialog is open.
                return
            }
            // no ad loaded: skip the dialog and report the result right away
            callback(true)
        }
    }
}
