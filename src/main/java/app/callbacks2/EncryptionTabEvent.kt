/*
 * Serves either as a Media3 analytics event or as a TabLayoutMediator strategy, casting the same
 * untyped fields for each role. As an event, anyRequest chooses between a DRM session error and a
 * downstream format change. As a tab strategy, any must be an EncryptionMainFragment and any2 a
 * list of tab titles. Each tab gets an inflated custom view that shows the title at its position.
 */
package app.callbacks2

import android.widget.TextView

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaLoadData

import com.app.photo.R
import com.app.photo.safebox.EncryptionMainFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.ArrayList

class EncryptionTabEvent(private val any: Any, private val any2: Any, private val anyRequest: Int) : ListenerSet.Event<AnalyticsListener>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun invoke(invoke: AnalyticsListener) {
        // Only 0 selects the DRM error, and every other value is treated as a format change.
        when (anyRequest) {
            0 -> invoke.onDrmSessionManagerError(any as AnalyticsListener.EventTime, any2 as Exception)

            else -> invoke.onDownstreamFormatChanged(any as AnalyticsListener.EventTime, any2 as MediaLoadData)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = any as EncryptionMainFragment
        val list = any2 as ArrayList<*>
        // The position comes from the mediator and indexes the list directly, so a list shorter
        // than the tab count throws IndexOutOfBoundsException.
        val value = list[position]

        // Inflated with a null root, so layout_ attributes on the layout's root element are not
        // applied.
        val inflate = view.layoutInflater.inflate(R.layout.tab_layout_encryption, null)
        // Each element must be a CharSequence, and other types fail this cast.
        inflate.findViewById<TextView>(com.app.base.R.id.text).text = value as CharSequence
        tab.customView = inflate
    }
}
