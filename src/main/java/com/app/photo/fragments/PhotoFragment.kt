package com.app.photo.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.MultiActionClickListener
import app.listeners.MultiClickListener
import app.photo.listeners.ViewClickDispatcher
import app.photo.tasks.PhotoTouchListener
import app.photo.tasks.ScrollPortraitStripe
import app.photo.tasks.ScrollToPhotoPath
import app.photo.tasks.SnapToNearestTouchListener
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisibleIf
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.isMediaFile
import com.app.photo.adapters.PortraitPhotosAdapter
import com.app.photo.databinding.PagerLayoutPhotoItemBinding
import com.app.photo.extensions.config
import com.app.photo.models.Medium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.max

/**
 * A photo page of the viewer: the image of the "medium" argument, decoded to fit the screen,
 * zoomable in the gesture view. A tap toggles full screen, the edge strips step to the previous /
 * next item when instant change is on, and a quick swipe down closes the viewer when the down
 * gesture is allowed.
 */
class PhotoFragment : ViewPagerFragment() {

    lateinit var binding: PagerLayoutPhotoItemBinding
    lateinit var mMedium: Medium

    /** The path shown; differs from the medium's for a portrait photo's other shots. */
    var currentPath = ""

    /** True while the portrait strip is being scrolled by the code, not by the user. */
    var isScrollLocked = false

    private var isFullscreen = false

    /** The zoom of the gesture view, 1 when not zoomed. */
    val zoomScale: Float
        get() = binding.gesturesView.controller.state.zoom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PagerLayoutPhotoItemBinding.inflate(inflater, container, false)
        mMedium = requireArguments().getSerializable("medium") as Medium
        currentPath = mMedium.path

        binding.subsamplingView.beGone()
        binding.gifViewFrame.beGone()
        binding.photoPortraitStripeWrapper.beGone()
        binding.gesturesView.setOnClickListener(MultiClickListener(this, 5))
        binding.gesturesView.setOnTouchListener(PhotoTouchListener(this))

        val instantChange = requireContext().config.allowInstantChange
        binding.instantPrevItem.beVisibleIf(instantChange)
        binding.instantNextItem.beVisibleIf(instantChange)
        binding.instantPrevItem.setOnClickListener(ViewClickDispatcher(this, 3))
        binding.instantNextItem.setOnClickListener(MultiActionClickListener(this, 5))

        if (requireArguments().getBoolean("should_init_fragment", true)) {
            loadCurrentMedia()
        }
        if (mMedium.type == Medium.TYPE_PORTRAITS) {
            setupPortraitStripe()
        }
        updateUi(false)
        return binding.root
    }

    /** Lists the other shots of a portrait photo (the files of its folder) in the strip. */
    private fun setupPortraitStripe() {
        val shots = File(mMedium.parentPath).listFiles()?.filter { it.isFile && it.path.isMediaFile() }
            ?.map { it.path }?.sorted() ?: return
        if (shots.size < 2) {
            return
        }
        val paths = ArrayList<String>().apply {
            add("")
            addAll(shots)
            add("")
        }
        val viewWidth = resources.displayMetrics.widthPixels
        val itemWidth = (resources.displayMetrics.density * 64).toInt()
        val adapter = PortraitPhotosAdapter(requireContext(), paths, viewWidth / 2 - itemWidth / 2,
            ScrollToPhotoPath(this, viewWidth, itemWidth, paths))
        binding.photoPortraitStripe.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.photoPortraitStripe.adapter = adapter
        binding.photoPortraitStripe.setOnTouchListener(SnapToNearestTouchListener(viewWidth, itemWidth, adapter))
        val index = paths.indexOf(currentPath)
        binding.photoPortraitStripe.post { ScrollPortraitStripe(this, index, 0, itemWidth, adapter).invoke() }
    }

    /** Decodes [currentPath] off the main thread, scaled down to the screen and turned by EXIF. */
    fun loadCurrentMedia() {
        val path = currentPath
        val maxSide = max(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = decodeSampled(path, maxSide) ?: return@launch
            withContext(Dispatchers.Main) {
                if (path == currentPath) {
                    binding.gesturesView.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun decodeSampled(path: String, maxSide: Int): Bitmap? {
        val resolver = requireContext().contentResolver
        val isContent = path.startsWith("content://")
        fun decode(options: BitmapFactory.Options): Bitmap? = if (isContent) {
            resolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it, null, options) }
        } else {
            BitmapFactory.decodeFile(path, options)
        }

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            decode(bounds)
        } catch (e: Exception) {
            return null
        }
        var sample = 1
        while (maxSide > 0 && max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2
        }
        val bitmap = try {
            decode(BitmapFactory.Options().apply { inSampleSize = sample })
        } catch (e: Exception) {
            null
        } ?: return null
        val degrees = try {
            if (isContent) {
                resolver.openInputStream(Uri.parse(path))?.use { ExifInterface(it).rotationDegrees } ?: 0
            } else {
                ExifInterface(path).rotationDegrees
            }
        } catch (e: Exception) {
            0
        }
        if (degrees == 0) {
            return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Puts the shown file's name in the details line; the line stays hidden in full screen. */
    fun updateUi(animate: Boolean) {
        binding.photoDetails.text = currentPath.getFilenameFromPath()
        binding.photoDetails.beVisibleIf(!isFullscreen)
    }

    override fun fullscreenToggled(isFullscreen: Boolean) {
        this.isFullscreen = isFullscreen
        isScrollLocked = isFullscreen
        if (this::binding.isInitialized) {
            binding.photoPortraitStripeWrapper.animate().alpha(if (isFullscreen) 0f else 1f).start()
            updateUi(true)
        }
    }
}
