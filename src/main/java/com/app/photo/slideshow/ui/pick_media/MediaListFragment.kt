/*
 * Loads the device's photos from MediaStore on an IO coroutine, newest first and optionally kept
 * to one folder, then posts them to the shared PickMediaViewModel. Observer classes registered
 * here on that view model apply the loaded list, new media, removals and count changes back to
 * this fragment. A pick made in the grid goes through the adapter's callback into the view model,
 * which counts picks per path. The view model is scoped to the activity, so the picker screen and
 * this grid share the same counts and events.
 */
package com.app.photo.slideshow.ui.pick_media

import android.app.Activity
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.base.extensions.toast
import com.app.base.views.MyGridLayoutManager
import com.app.photo.R
import com.app.photo.databinding.FragmentMediaListBinding
import com.app.photo.slideshow.adapter.MediaListAdapter
import com.app.photo.slideshow.models.MediaData
import com.app.photo.slideshow.models.MediaDataModel
import com.app.photo.slideshow.utils.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pickmedia.ActiveCounterObserver
import pickmedia.MediaListLoadObserver
import pickmedia.NewMediaObserver
import pickmedia.PickedMediaRemoveObserver
import safebox.ObserverCallback
import java.io.File

/**
 * The picker's photo page: the photos of the device (or of one folder) by date, newest first,
 * with their pick counts. Pull down reloads.
 */
class MediaListFragment : Fragment() {

    lateinit var binding: FragmentMediaListBinding
    lateinit var mActivity: Activity
    lateinit var pickMediaViewModel: PickMediaViewModel
    lateinit var mediaListAdapter: MediaListAdapter

    val mediaModelList = ArrayList<MediaDataModel>()

    /** Picks brought in when the picker opens (path to count), applied on the first load. */
    val selectedPaths = HashMap<String, Int>()

    /** The folder shown; empty = all. */
    private var folderPath = ""

    /**
     * Same objects as the lateinit fields; reading either before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    val mPickMediaViewModel: PickMediaViewModel
        get() = pickMediaViewModel

    val mMediaListAdapter: MediaListAdapter
        get() = mediaListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediaListBinding.inflate(inflater, container, false)
        mActivity = requireActivity()
        // Asked for with the activity, not the fragment, so it is the same instance
        // PickMediaActivity creates and observes.
        pickMediaViewModel = ViewModelProvider(requireActivity())[PickMediaViewModel::class.java]
        // The adapter passes null when a pick is refused, and the toast names the 30-photo limit;
        // any other pick is counted in the view model, which then fires the add events.
        mediaListAdapter = MediaListAdapter(pickMediaViewModel) { picked ->
            if (picked == null) {
                mActivity.toast(getString(R.string.max_30_photos), Toast.LENGTH_SHORT)
            } else {
                pickMediaViewModel.addPick(picked)
            }
        }
        (mActivity as? PickMediaActivity)?.initialPicks?.let { selectedPaths.putAll(it) }
        // Four columns: cells of ITEM_VIEW_TYPE take one, any other view type spans the whole row.
        val layoutManager = MyGridLayoutManager(mActivity, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (mediaListAdapter.getItemViewType(position) == MediaListAdapter.ITEM_VIEW_TYPE) 1 else 4
        }
        binding.allMediaListView.layoutManager = layoutManager
        binding.allMediaListView.adapter = mediaListAdapter
        binding.pickRefreshLayout.setOnRefreshListener { loadMedia() }

        // Bound to the view's lifecycle, so these observers stop with the view and a recreated
        // view registers fresh ones.
        pickMediaViewModel.mediaList.observe(viewLifecycleOwner, MediaListLoadObserver(this))
        pickMediaViewModel.newMedia.observe(viewLifecycleOwner, NewMediaObserver(this))
        pickMediaViewModel.pickedMediaRemoved.observe(viewLifecycleOwner, PickedMediaRemoveObserver(this))
        pickMediaViewModel.activeCounter.observe(viewLifecycleOwner, ActiveCounterObserver(this))
        pickMediaViewModel.pickedCountChanged.observe(viewLifecycleOwner, ObserverCallback(this, 1))
        loadMedia()
        return binding.root
    }

    /** Shows only the photos in [parentPath] (empty = all). */
    fun showFolder(parentPath: String) {
        // Stored before reloading, since loadMedia reads the folder when it starts.
        folderPath = parentPath
        loadMedia()
    }

    private fun loadMedia() {
        binding.pickRefreshLayout.isRefreshing = true
        val context = mActivity.applicationContext
        // Copied before the coroutine starts, so a later showFolder call cannot change the filter
        // of a query already running.
        val folder = folderPath
        lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<MediaData>()
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            // Sorted by DATE_ADDED descending, so the newest photo comes first; that column is in
            // seconds, hence the × 1000 into ms below.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows without a file path are skipped.
                    val path = cursor.getString(0) ?: continue
                    // Only the direct parent is compared, so photos in subfolders of the chosen
                    // folder are left out. The filter runs after the query, so every photo row is
                    // still read.
                    if (folder.isNotEmpty() && File(path).parent != folder) continue
                    list.add(
                        MediaData(
                            cursor.getLong(1) * 1000, path, cursor.getString(2) ?: "", MediaType.PHOTO,
                            cursor.getString(3) ?: "", cursor.getString(4) ?: ""
                        )
                    )
                }
            }
            // postValue, because this runs on an IO thread where setValue is not allowed.
            pickMediaViewModel.mediaList.postValue(list)
        }
    }
}
