/*
 * Shows the photo grid pages in a ViewPager with tabs, above a horizontal strip of picked photos
 * driven by PickMediaViewModel events. Photos passed in under "list-photo" are counted per path
 * and added to the strip. Those counts reach the view model before the pager is set up. A folder
 * chosen in a popup list is handed to the MediaListFragment, which reloads just that folder. Start
 * and folder-button clicks go through listener classes built here with this activity.
 */
package com.app.photo.slideshow.ui.pick_media

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.copymove.ActionClickListener
import app.photo.clicklisteners.EditActionClickListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.views.MyLinearLayoutManager
import com.app.photo.R
import com.app.photo.databinding.ActivityPickMediaBinding
import com.app.photo.databinding.WindowImageFoldersBinding
import com.app.photo.slideshow.adapter.FolderAdapter
import com.app.photo.slideshow.adapter.MediaPickedAdapter
import com.app.photo.slideshow.adapter.PickMediaPagerAdapter
import com.app.photo.slideshow.base.BaseActivity
import com.app.photo.slideshow.models.MediaPickedDataModel
import com.app.photo.slideshow.utils.MediaType
import pickmedia.PickedMediaAddObserver

/**
 * The photo picker of the slideshow maker: a photo grid (with a folder chooser in the header) and
 * the strip of picked photos; Start makes a slideshow of the picks (at least 2, up to 30), or,
 * when opened from the editor to add photos ("action" 1003), hands them back to it.
 */
class PickMediaActivity : BaseActivity() {

    companion object {
        /** Opens the picker for a new slideshow. */
        fun gotoActivity(activity: Activity, mediaType: MediaType) {
            // The media type travels as its enum name under "media_type"; no "list-photo" extra is
            // sent, so a new slideshow starts with nothing picked.
            activity.startActivity(Intent(activity, PickMediaActivity::class.java).putExtra("media_type", mediaType.name))
        }
    }

    lateinit var pickMediaBinding: ActivityPickMediaBinding
    lateinit var pickMediaViewModel: PickMediaViewModel

    /**
     * Removing from the strip goes through the view model, which lowers the count and fires
     * pickedMediaRemoved. The lambda reads pickMediaViewModel only when called, after initViews
     * has set it.
     */
    val mediaPickedAdapter = MediaPickedAdapter { pickMediaViewModel.removePick(it) }

    /** The same adapter as [mediaPickedAdapter]. */
    val mMediaPickedAdapter: MediaPickedAdapter
        get() = mediaPickedAdapter

    /** True while Start may make the slideshow. */
    var pickMode = true

    /** The photos already in the slideshow (path to count) when adding more. */
    val initialPicks = HashMap<String, Int>()

    override fun initViews() {
        pickMediaBinding = ActivityPickMediaBinding.inflate(layoutInflater)
        // The base layout's content area is emptied and given this screen's layout instead.
        binding.mainContentLayout.removeAllViews()
        binding.mainContentLayout.addView(
            pickMediaBinding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setScreenTitle(getString(R.string.home_photos))
        // Scoped to this activity; MediaListFragment asks with the activity too and so gets this
        // same instance.
        pickMediaViewModel = ViewModelProvider(this)[PickMediaViewModel::class.java]

        pickMediaBinding.mediaPickedListView.layoutManager = MyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        pickMediaBinding.mediaPickedListView.adapter = mediaPickedAdapter
        mediaPickedAdapter.attachTo(pickMediaBinding.mediaPickedListView)
        // Hidden until there is a pick to show.
        pickMediaBinding.imagePickedArea.beGone()

        // A path passed twice counts twice: [a, b, a] gives a→2, b→1 and three strip items.
        intent.getStringArrayListExtra("list-photo")?.forEach {
            initialPicks[it] = (initialPicks[it] ?: 0) + 1
            mediaPickedAdapter.addItem(MediaPickedDataModel(it))
            pickMediaBinding.imagePickedArea.beVisible()
        }
        // Counts are handed over before the pager is set up, so the grid can show these picks.
        pickMediaViewModel.updateCount(initialPicks)

        pickMediaBinding.viewPager.adapter = PickMediaPagerAdapter(this, supportFragmentManager)
        pickMediaBinding.tabLayout.setupWithViewPager(pickMediaBinding.viewPager)
        // Photos picked in the grid arrive here through pickedMediaAdded.
        pickMediaViewModel.pickedMediaAdded.observe(this, PickedMediaAddObserver(this))
        // Run once here so the button shows the count of any passed-in photos.
        updateNumberImageSelected()
    }

    override fun initActions() {
        pickMediaBinding.startButton.setOnClickListener(ActionClickListener(this, 11))
        pickMediaBinding.cancelButton.setOnClickListener { finish() }
        binding.headerView.selectFolder.beVisible()
        val showFolders: (ConstraintLayout) -> Unit = { anchor -> showFolderWindow(anchor) }
        binding.headerView.selectFolder.setOnClickListener(EditActionClickListener(showFolders, this, 4))
    }

    /** Shows how many photos are picked on the Start button. */
    fun updateNumberImageSelected() {
        val count = mediaPickedAdapter.itemCount
        pickMediaBinding.startButton.text = getString(R.string.start_with_count, count)
        // Hides the strip when empty; this method never shows it again.
        if (count == 0) pickMediaBinding.imagePickedArea.beGone()
    }

    /** The folder chooser under the header. */
    private fun showFolderWindow(anchor: ConstraintLayout) {
        // The folder list is read again each time the window opens.
        val folders = getAllImageFolders(this)
        val windowBinding = WindowImageFoldersBinding.inflate(LayoutInflater.from(this))
        // The last argument makes the popup focusable, so a touch outside it or Back closes it.
        val window = PopupWindow(windowBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val folderAdapter = FolderAdapter(folders)
        folderAdapter.folderSelectListener = object : FolderAdapter.OnFolderSelectListener {
            override fun onFolderSelect(folderName: String, parentPath: String) {
                binding.headerView.tvFolderName.text = folderName
                (supportFragmentManager.fragments.firstOrNull { it is MediaListFragment } as? MediaListFragment)
                    ?.showFolder(parentPath)
                window.dismiss()
            }
        }
        windowBinding.rvMainImageFolders.layoutManager = MyLinearLayoutManager(this)
        windowBinding.rvMainImageFolders.adapter = folderAdapter
        window.showAsDropDown(anchor)
    }
}
