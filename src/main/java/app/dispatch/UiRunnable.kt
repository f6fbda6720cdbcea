package app.dispatch

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.location.LocationManagerCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.R
import androidx.room.AutoCloser
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.utils.Utils
import com.app.photo.activities.VaultSetPasswordActivity
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.ViewPagerEncryptionActivity
import com.app.photo.views.MediaSideScroll
import com.google.firebase.installations.FirebaseInstallations
import java.util.zip.ZipInputStream

/**
 * Runs one of several posted tasks. [type] selects the task, [target] is its argument.
 */
class UiRunnable(
    val target: Any?,
    val type: Int,
) : Runnable {
    override fun run() {
        // Type codes above 11 and negative ones all reach the installations branch.
        when (type) {
            0 -> {
                val s = target as LocationManagerCompat.CancellableLocationListener
                // The timeout has fired, so its reference is dropped before a null location
                // reports that no fix arrived.
                s.mTimeoutRunnable = null
                s.onLocationChanged(null as Location?)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function0<Unit>).invoke()
            }
            2 -> {
                // This bare cast smart-casts target for the lines below and throws for any other
                // type.
                target as ContentLoadingProgressBar
                target.mPostedHide = false
                // A start time of -1 marks the bar as not shown, so a later show starts timing
                // afresh.
                target.mStartTime = -1L
                target.setVisibility(View.GONE)
            }
            3 -> {
                target as androidx.media3.ui.while__2
                // Every visibility and margin below follows finally__3.
                target.try__4?.visibility = if (target.finally__3) View.VISIBLE else View.INVISIBLE
                target.break__3?.let { timeBar ->
                    val defaultMargin = target.do__6.resources
                        .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    (timeBar.layoutParams as ViewGroup.MarginLayoutParams?)?.let { lp ->
                        lp.bottomMargin = if (target.finally__3) 0 else defaultMargin
                        // Assigning the params again makes the view apply the changed margin.
                        timeBar.layoutParams = lp
                    }
                    if (timeBar is DefaultTimeBar) {
                        if (target.finally__3) timeBar.hideScrubber(true) else {
                            val scrubberTimeout = target.extends__3
                            // An extends__3 of 1 calls hideScrubber(false), 3 leaves the scrubber
                            // as it is, and any other value shows it.
                            if (scrubberTimeout == 1) {
                                timeBar.hideScrubber(false)
                            } else if (scrubberTimeout != 3) {
                                timeBar.showScrubber()
                            }
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (target.default__3 as ArrayList<View>).forEach { view ->
                    view.visibility = if (target.finally__3 && androidx.media3.ui.while__2.break__3(view)) View.INVISIBLE else View.VISIBLE
                }
            }
            4 -> {
                val closer = target as AutoCloser
                // The task runs on the closer's executor, not on this thread.
                closer.try__4.execute(closer.catch__3)
            }
            5 -> {
                val inputStream = target as ZipInputStream?
                Utils.closeQuietly(inputStream)
            }
            6 -> {
                val drawable = target as LottieDrawable
                val c = drawable.c
                drawable.native__2?.let { layer ->
                    try {
                        // Progress is set only while the permit is held.
                        c.acquire()
                        layer.setProgress(drawable.if__3.getAnimatedValueAbsolute())
                        if (LottieDrawable.h && drawable.synchronized__3) {
                            // The handler and its task are created once and reused for every later
                            // post.
                            if (drawable.d == null) {
                                drawable.d = Handler(Looper.getMainLooper())
                                drawable.e = androidx.core.widget.if_(drawable, 6)
                            }
                            drawable.d.post(drawable.e)
                        }
                    } catch (exp: InterruptedException) {
                    } finally {
                        c.release()
                    }
                }
            }
            7 -> {
                // A null callback is skipped; any other one is called with true.
                target?.let {
                    @Suppress("UNCHECKED_CAST")
                    (it as Function1<Boolean, Unit>).invoke(true)
                }
            }
            8 -> {
                val activity = target as VaultSetPasswordActivity
                activity.binding.pinLockView.resetPinLockView()
            }
            9 -> {
                val encryptionAdapter = target as EncryptionAdapter
                encryptionAdapter.shouldLoadImmediately = false
            }
            10 -> {
                val viewPagerEncryptionActivity = target as ViewPagerEncryptionActivity
                viewPagerEncryptionActivity.fragmentClicked()
            }
            11 -> {
                val mediaSideScroll = target as MediaSideScroll
                val slideInfoView: TextView = mediaSideScroll.slideInfoView
                // Only alpha changes, so the text stays in the layout and keeps its space.
                slideInfoView.animate().alpha(0.0f)
            }
            else -> {
                FirebaseInstallations.if__3(target as FirebaseInstallations)
            }
        }
    }
}
