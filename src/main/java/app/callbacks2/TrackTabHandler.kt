package app.callbacks2

import android.widget.TextView
import androidx.media3.common.MediaMetadata
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.app.photo.R
import com.app.photo.fragments.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.ImmutableList

/**
 * id and data change meaning per interface: HomeFragment and a list of tab titles for tabs,
 * EventTime and MediaMetadata for playlist metadata, Parameters and a String for track info.
 */
class TrackTabHandler(
    private val id: Any,
    private val data: Any,
) : TabLayoutMediator.TabConfigurationStrategy, ListenerSet.Event<AnalyticsListener>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.new__2> {

    /**
     * position indexes data directly, so the list needs at least as many entries as there are
     * tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val mark = data as ArrayList<*>
        val get = id as HomeFragment
        val postHomeScreenAd = HomeFragment.ChromeCastHelper
        // Inflated without a parent, because the tab takes it as its custom view.
        val homeName = get.layoutInflater.inflate(R.layout.tab_layout_homes, null, false)
        homeName.findViewById<TextView>(R.id.homeText).text = mark[position] as CharSequence
        tab.customView = homeName
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.onPlaylistMetadataChanged(
            (id as AnalyticsListener.EventTime),
            (data as MediaMetadata)
        )
    }

    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupport: IntArray,
    ): List<DefaultTrackSelector.new__2> {
        val id = id as DefaultTrackSelector.Parameters
        val data = data as String
        val ordering = DefaultTrackSelector.break__3
        val builder: ImmutableList.Builder<DefaultTrackSelector.new__2> =
            ImmutableList.builder()
        // One entry per track, in group order. formatSupport is read per track, so it must hold at
        // least trackGroup.length values.
        for (i in 0 until trackGroup.length) {
            builder.add(
                DefaultTrackSelector.new__2(
                    rendererIndex, trackGroup, i, id, formatSupport[i], data
                )
            )
        }
        return builder.build()
    }
}
