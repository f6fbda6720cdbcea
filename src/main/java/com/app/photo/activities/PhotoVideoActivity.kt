/*
 * Routes one media URI received from another app to the screen that fits it. A video from the
 * gallery viewer goes on to VideoPlayerActivity, and FLAG_ACTIVITY_FORWARD_RESULT lets the player
 * answer whoever started this activity. A URI that resolves to an existing file is handed to the
 * full viewer through openViewPagerCoroutine. Anything else is wrapped in a Medium built from the
 * URI and shown in a single PhotoFragment or VideoFragment. mIsVideo is read during onCreate and
 * picks both the route and the fragment type. As the fragment's listener it reacts only to taps
 * and play requests, because there is a single page.
 */
package com.app.photo.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.listeners2.SwitchClickListener
import app.photo.listeners.FullscreenToggleListener
import app.photo.listeners.ToolbarVisibilityRunnable2
import app.photo.listeners.openViewPagerCoroutine
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.getDoesFilePathExist
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getParentPath
import com.app.photo.databinding.BottomLayoutActionsBinding
import com.app.photo.databinding.FragmentHolderBinding
import com.app.photo.extensions.hideSystemUI
import com.app.photo.extensions.showSystemUI
import com.app.photo.fragments.PhotoFragment
import com.app.photo.fragments.VideoFragment
import com.app.photo.fragments.ViewPagerFragment
import com.app.photo.models.Medium
import kotlinx.coroutines.launch

/**
 * Shows one photo or video handed over by another app (VIEW intent). A video from the gallery's
 * own viewer (is_from_gallery) goes on to [VideoPlayerActivity], whose result reaches the viewer.
 * A file the gallery can reach by path is opened in the full viewer instead (ViewPagerActivity
 * with is_view_intent); anything else (a bare content URI) is shown here on its own, with the
 * editor in the bottom bar.
 * [PhotoActivity] and [VideoActivity] set [mIsVideo] before this runs.
 */
open class PhotoVideoActivity : SimpleActivity(), ViewPagerFragment.FragmentListener {

    var mIsVideo = false
    lateinit var binding: FragmentHolderBinding
    lateinit var bottomBinding: BottomLayoutActionsBinding
    /**
     * The single page shown. It stays null until showSingleMedium runs, which is why
     * fragmentClicked and launchViewVideoIntent reach it through safe calls.
     */
    var fragment: ViewPagerFragment? = null
    var mediaUri: Uri? = null
    var isFromGallery = false
    /**
     * Flipped by fragmentClicked. It starts false because the bars are visible when the screen
     * opens.
     */
    private var isFullscreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHolderBinding.inflate(layoutInflater)
        bottomBinding = binding.bottomActions
        setContentView(binding.root)

        val uri = intent.data
        // Without a URI there is nothing to show or forward, so the activity closes at once.
        if (uri == null) {
            finish()
            return
        }
        mediaUri = uri
        isFromGallery = intent.getBooleanExtra("is_from_gallery", false)
        if (mIsVideo && isFromGallery) {
            // Intent(intent) copies the data and every extra, including is_from_gallery and
            // real_file_path_2, into the player intent. FLAG_ACTIVITY_FORWARD_RESULT passes the
            // caller's result request on to the player, which is why this activity must finish
            // right after.
            startActivity(Intent(intent).setClass(this, VideoPlayerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
            finish()
            return
        }

        // A path supplied by the caller wins over one looked up from the URI, which saves a
        // content-resolver query.
        val realPath = intent.getStringExtra("real_file_path_2") ?: realPathOf(uri)
        if (realPath != null && getDoesFilePathExist(realPath)) {
            // finish() sits inside the coroutine, so the activity stays alive until
            // openViewPagerCoroutine returns. The return below stops the single-medium setup from
            // running in the meantime.
            lifecycleScope.launch {
                openViewPagerCoroutine(this@PhotoVideoActivity, realPath)
                finish()
            }
            return
        }
        showSingleMedium(uri)
    }

    /** The file path behind a file or media-store URI, or null. */
    private fun realPathOf(uri: Uri): String? {
        // A file URI carries its path directly; only other schemes need the MediaStore DATA
        // column.
        if (uri.scheme == "file") {
            return uri.path
        }
        // A provider that lacks the DATA column or refuses the query either throws or yields no
        // row. Both cases end as null, which sends onCreate on to showSingleMedium.
        return try {
            contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun showSingleMedium(uri: Uri) {
        // The last segment of a content URI may be an ID rather than a file name. When there is no
        // segment at all, the name is empty.
        val name = uri.lastPathSegment?.getFilenameFromPath() ?: ""
        val path = uri.toString()
        // The path is the URI string itself, not a file path. The type is 2 for video and 1 for
        // image, the same flag values the viewer uses.
        val medium = Medium(
            null, name, path, path.getParentPath(), 0L, 0L, 0L, if (mIsVideo) 2 else 1, 0, false, 0L, 0L
        )
        binding.fragmentViewerToolbar.title = name
        binding.fragmentViewerToolbar.setNavigationOnClickListener { finish() }

        val page = if (mIsVideo) VideoFragment() else PhotoFragment()
        page.arguments = Bundle().apply {
            putSerializable("medium", medium)
            putBoolean("should_init_fragment", true)
        }
        page.setListener(this)
        fragment = page
        // commitNow attaches the fragment synchronously, so the page exists before the bottom bar
        // and the listeners below are set up.
        supportFragmentManager.beginTransaction().replace(binding.fragmentPlaceholder.id, page).commitNow()

        bottomBinding.apply {
            // Favourite, details, delete, restore and project are all hidden for a bare URI. Edit
            // is the only action left, and only photos get it.
            for (view in arrayOf(bottomFavorite, bottomFavoriteText, bottomDetail, bottomDetailText, bottomDelete,
                bottomDeleteText, bottomRestore, bottomRestoreText, bottomProject, bottomProjectText)) {
                view.beGone()
            }
            if (mIsVideo) {
                bottomEdit.beGone()
                bottomEditText.beGone()
            } else {
                bottomEdit.beVisible()
                bottomEditText.beVisible()
                bottomEdit.setOnClickListener(SwitchClickListener(this@PhotoVideoActivity, 1))
                bottomEditText.setOnClickListener(SwitchClickListener(this@PhotoVideoActivity, 1))
            }
        }
        window.decorView.setOnSystemUiVisibilityChangeListener(FullscreenToggleListener(this))
    }

    override fun fragmentClicked() {
        // This flag decides everything: the system UI, the fragment and the overlays are all set
        // from it in one pass.
        isFullscreen = !isFullscreen
        if (isFullscreen) hideSystemUI(true) else showSystemUI(true)
        fragment?.fullscreenToggled(isFullscreen)
        val alpha = if (isFullscreen) 0f else 1f
        bottomBinding.bottomActionsWrapper.animate().alpha(alpha).start()
        binding.topShadow.animate().alpha(alpha).start()
        // The toolbar is made visible before it fades in. ToolbarVisibilityRunnable2 receives the
        // target alpha when the fade ends.
        if (!isFullscreen) {
            binding.fragmentViewerToolbar.beVisible()
        }
        binding.fragmentViewerToolbar.animate().alpha(alpha).withEndAction(ToolbarVisibilityRunnable2(this, alpha)).start()
    }

    /**
     * With a single page there is nothing to advance to. The end of a video is reported as not
     * handled, and the paging callbacks below do nothing.
     */
    override fun videoEnded() = false

    override fun goToPrevItem() {}

    override fun goToNextItem() {}

    /**
     * Plays the video inline in the VideoFragment instead of starting another activity. A
     * PhotoFragment page ignores the request.
     */
    override fun launchViewVideoIntent(path: String) {
        (fragment as? VideoFragment)?.playVideo()
    }

    override fun isSlideShowActive() = false
}
