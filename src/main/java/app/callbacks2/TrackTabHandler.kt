/*
 * Builds a custom view for each tab from an inflated layout, or forwards a playlist metadata
 * change to one analytics listener. Each path casts the shared constructor values on its own, so
 * an instance suits only one of them.
 */
package app.callbacks2

import android.widget.TextView
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.app.photo.R
import com.app.photo.fragments.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * id and data change meaning per interface: HomeFragment and a list of tab titles for tabs,
 * EventTime and MediaMetadata for playlist metadata.
 */
class TrackTabHandler(
    private val id: Any,
    private val data: Any,
) : TabLayoutMediator.TabConfigurationStrategy, ListenerSet.Event<AnalyticsListener> {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val mark = data as ArrayList<*>
        val get = id as HomeFragment
        // With a null parent and attachToRoot false, the view stays detached so the tab can take
        // it as its custom view.
        val homeName = get.layoutInflater.inflate(R.layout.tab_layout_homes, null, false)
        // position indexes the list directly, so it needs an entry for every tab the mediator
        // creates, and each entry must be a CharSequence.
        homeName.findViewById<TextView>(R.id.homeText).text = mark[position] as CharSequence
        tab.customView = homeName
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.onPlaylistMetadataChanged(
            (id as AnalyticsListener.EventTime),
            (data as MediaMetadata)
        )
    }
}
