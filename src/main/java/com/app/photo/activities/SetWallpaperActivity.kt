/*
 * Lets the user crop an image to the device's wallpaper proportions and sets the crop as
 * wallpaper. onCreate either takes the image URI from the launching intent or, without one, asks
 * MainActivity to pick an image and continues in onActivityResult; both paths reach
 * loadImageFromIntent, which starts async loading in the crop view and applies the ratio. When the
 * crop view finishes, onCropImageComplete scales the bitmap on an IO coroutine, sets it, records
 * the result code and finishes. aspectMode picks the crop ratio, and wallpaperFlags is passed to
 * setBitmap on Nougat and later.
 */
package com.app.photo.activities

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.extends__2
import app.copymove.ActionClickListener
import com.app.base.extensions.checkAppSideloading
import com.app.base.extensions.toast
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.NavigationIcon
import com.app.base.helpers.isNougatPlus
import com.app.photo.R
import com.app.photo.databinding.ActivityLayoutSetWallpaperBinding
import com.app.photo.databinding.BottomLayoutSetWallpaperActionsBinding
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetWallpaperActivity : SimpleActivity(), CropImageView.OnCropImageCompleteListener {
    companion object {
        private const val DEFAULT_VALUE = 0

    }

    /**
     * Passed as the last setBitmap argument on Nougat and later; starts at -1.
     */
    var wallpaperFlags = -1
    private val aspectModeWidth = 1
    /**
     * Takes DEFAULT_VALUE, aspectModeWidth or aspectModeHeight; maxAspectMode exposes the highest
     * value, 2.
     */
    var aspectMode = DEFAULT_VALUE
    private val aspectModeHeight = 2
    val maxAspectMode = aspectModeHeight
    private val pickRequestCode = 1
    lateinit var uri: Uri
    lateinit var binding: ActivityLayoutSetWallpaperBinding
    private lateinit var bottomBinding: BottomLayoutSetWallpaperActionsBinding
    lateinit var wallpaperManager: WallpaperManager


    private fun loadImageFromIntent(intent: Intent) {
        // Assumes the intent carries data; onCreate calls this only after checking intent.data.
        uri = intent.data!!
        val isFile = uri.scheme == "file"
        // Only file and content URIs are loaded; any other scheme shows a toast and closes the
        // screen.
        if (!isFile && uri.scheme != "content") {
            toast(R.string.unknown_file_location)
            finish()
            return
        }

        // Assigned only here, yet both applyAspectRatio and onCropImageComplete read it, so they
        // depend on this having run.
        wallpaperManager = WallpaperManager.getInstance(applicationContext)
        binding.cropImageView.apply {
            setOnCropImageCompleteListener(this@SetWallpaperActivity)
            setImageUriAsync(uri)
        }
        applyAspectRatio()
    }

    fun applyAspectRatio() {
        var expectedWidth = wallpaperManager.desiredMinimumWidth
        val expectedHeight = wallpaperManager.desiredMinimumHeight
        // Example: desired size 1080 by 1080 halves the width to 540, so default mode sets
        // 1080:540, width mode 540:1080 and the remaining mode 540:540.
        if (expectedWidth == expectedHeight) {
            expectedWidth /= 2
        }

        if (aspectMode == DEFAULT_VALUE) {
            binding.cropImageView.setAspectRatio(expectedHeight, expectedWidth)
        } else if (aspectMode == aspectModeWidth) {
            binding.cropImageView.setAspectRatio(expectedWidth, expectedHeight)
        } else {
            binding.cropImageView.setAspectRatio(expectedWidth, expectedWidth)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Only the pick request is handled; a cancel or a missing result leaves nothing to crop,
        // so the screen closes.
        if (requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK && resultData != null) {
                loadImageFromIntent(resultData)
            } else {
                finish()
            }
        }

        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutSetWallpaperBinding.inflate(layoutInflater)
        // The action bar is bound from the same root, so its views live inside the inflated
        // layout.
        bottomBinding = BottomLayoutSetWallpaperActionsBinding.bind(binding.root)

        setContentView(binding.root)


        bottomBinding.bottomSetWallpaperAspectRatio.setOnClickListener(ActionClickListener(this, 2));

        // When this returns true, the aspect-ratio button stays wired but no toolbar actions or
        // image are set up.
        if (checkAppSideloading()) {
            return
        }
        binding.setWallpaperToolbar.setOnMenuItemClickListener(extends__2(this, 1));

        // With no image URI, the pick request goes to MainActivity and loading resumes in
        // onActivityResult.
        if (intent.data == null) {
            Intent(applicationContext, MainActivity::class.java).apply {
                action = Intent.ACTION_PICK
                type = "image/*"
                startActivityForResult(this, pickRequestCode)
            }
            return
        }

        loadImageFromIntent(intent)
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult) {
        // The crop can finish after the activity is gone; nothing is set in that case.
        if (isDestroyed)
            return

        if (result.error == null) {
            toast(R.string.setting_wallpaper)
            lifecycleScope.launch(Dispatchers.IO) {
                val wantedHeight = wallpaperManager.desiredMinimumHeight
                val bitmap = result.bitmap
                // Scales to the desired height while keeping the crop's proportions: an 800 wide,
                // 1200 high crop with desired height 2400 gives ratio 2 and a 1600 by 2400 bitmap.
                val ratio = wantedHeight.toFloat() / bitmap.height
                val wantedWidth = (bitmap.width * ratio).toInt()
                try {
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, wantedWidth, wantedHeight, true)
                    if (isNougatPlus()) {
                        wallpaperManager.setBitmap(scaledBitmap, null, true, wallpaperFlags)
                    } else {
                        wallpaperManager.setBitmap(scaledBitmap)
                    }
                    setResult(Activity.RESULT_OK)
                } catch (e: OutOfMemoryError) {
                    FirebaseUtils.fireBaseErrorLog("setWall_onCropImageComplete")
                    toast(R.string.out_of_memory_error)
                    setResult(Activity.RESULT_CANCELED)
                }

                // Reached on both branches, so the activity closes whether setting succeeded or
                // ran out of memory.
                finish()

            }
        } else {
            toast(getString(R.string.image_editing_failed) + ": ${result.error?.message}")
        }


    }

    override fun onResume() {
        super.onResume()
        // Toolbar setup is repeated on every resume, not only at creation.
        setupToolbar(binding.setWallpaperToolbar, NavigationIcon.Arrow)
    }
}
