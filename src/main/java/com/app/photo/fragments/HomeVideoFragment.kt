package com.app.photo.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.extends__2
import androidx.recyclerview.widget.GridLayoutManager
import app.photo.tasks.ShowVideoEmptyState
import app.photo.tasks.ShowVideoFastscroller
import app.photo.tasks.ShowVideoRefreshing
import app.photo.tasks.updateVideoEmptyState
import app.photo.tasks.videoMediaInserter
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.GalleryPermissionUtils
import com.app.base.views.MyGridLayoutManager
import com.app.photo.activities.MainActivity
import com.app.photo.activities.MediaActivity
import com.app.photo.activities.ViewPagerActivity
import com.app.photo.adapters.ImageSegmentAdapter
import com.app.photo.databinding.FragmentLayoutHomeVideoBinding
import com.app.photo.extensions.getFavoritePaths
import com.app.photo.helpers.MediaFileQuery
import com.app.photo.models.Medium
import com.app.photo.models.MediumCount
import com.app.photo.models.ThumbnailItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The videos tab of [HomeFragment]: every video in date sections, in the same grid as the photos
 * tab. Pull to refresh reads them again.
 */
class HomeVideoFragment : BaseFragment(), ImageSegmentAdapter.OnImageItemClickListener {
    lateinit var binding: FragmentLayoutHomeVideoBinding
    var mainActivity: MainActivity? = null
    private var videoAdapter: ImageSegmentAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLayoutHomeVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = requireActivity() as MainActivity
        FirebaseUtils.fireBaseActivityLog("homeVideo_fr")
        binding.videoRefreshLayout.setOnRefreshListener(extends__2(this, 0))
        reloadVideos()
    }

    /** Reads every video again once the media permission is granted. */
    fun reloadVideos() {
        GalleryPermissionUtils.requestPhotoAndVideoPermission(requireActivity(), { loadVideos() }, { ShowVideoEmptyState(this) })
    }

    private fun loadVideos() {
        ShowVideoRefreshing(this).run()
        lifecycleScope.launch(Dispatchers.IO) {
            val activity = mainActivity ?: return@launch
            val videos = MediaFileQuery.queryAllData(activity, activity.getFavoritePaths(), Medium.TYPE_VIDEOS)
            mMedia = videos
            withContext(Dispatchers.Main) { updateVideoEmptyState(videos, this@HomeVideoFragment) }
            // Only media outside the recycle bin are cached.
            videoMediaInserter(this@HomeVideoFragment, videos.filterIsInstance<Medium>().filter { it.deletedTS == 0L })
        }
    }

    /** Builds the grid on the first call; later calls only hand it the new list. */
    fun setupAdapter() {
        val adapter = videoAdapter ?: ImageSegmentAdapter().also { newAdapter ->
            videoAdapter = newAdapter
            newAdapter.onImageClickListener = this
            val layoutManager = binding.videoGrid.layoutManager as? GridLayoutManager ?: MyGridLayoutManager(requireContext(), 4)
            layoutManager.spanCount = 4
            // Section titles fill a row; each video takes one cell.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (newAdapter.isASectionTitle(position)) layoutManager.spanCount else 1
            }
            binding.videoGrid.layoutManager = layoutManager
            binding.videoGrid.adapter = newAdapter
            binding.videoFastscroller.attachFastScrollerToRecyclerView(binding.videoGrid)
        }
        adapter.setImageSegmentList(mMedia)
        if (mMedia.isNotEmpty()) {
            ShowVideoFastscroller(this).run()
        }
    }

    /** A "+N" tile opens all videos of its day; a video opens the viewer on the tab's list. */
    override fun onItemClick(item: ThumbnailItem) {
        val activity = mainActivity ?: return
        if (item is MediumCount) {
            val intent = Intent(activity, MediaActivity::class.java)
            intent.putExtra("titledate", item.date)
            intent.putExtra("get_video_intent", true)
            startActivity(intent)
        } else if (item is Medium) {
            val intent = Intent(activity, ViewPagerActivity::class.java)
            intent.putExtra("path", item.path)
            intent.putExtra("show_all", true)
            intent.putExtra("is_only_video", true)
            intent.putExtra("is_from_gallery", true)
            intent.putExtra("media_files_choose", "media_files_home_video_fragment")
            startActivity(intent)
        }
    }

    companion object {
        /** The tab's list (sections, videos, "+N" tiles), read by the viewer opened from here. */
        var mMedia = ArrayList<ThumbnailItem>()
    }
}
