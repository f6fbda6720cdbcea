package com.app.photo.slideshow.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.photo.R
import com.app.photo.activities.SimpleActivity
import com.app.photo.databinding.ActivityBaseLayoutBinding
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.utils.Utils
import java.io.File

/**
 * Base of the slideshow screens: a header (back, title, right button) over a content area
 * ([ActivityBaseLayoutBinding.mainContentLayout]) that each screen fills in [initViews].
 */
abstract class BaseActivity : SimpleActivity() {

    lateinit var binding: ActivityBaseLayoutBinding

    private var progressView: View? = null

    abstract fun initViews()

    abstract fun initActions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headerView.icBack.setOnClickListener { onBackPressed() }
        binding.headerView.rightButton.beGone()
        initViews()
        initActions()
    }

    fun getBaseActivityBinding(): ActivityBaseLayoutBinding = binding

    /** The text of the header title. */
    var screenTitle: String
        get() = binding.headerView.screenTitle.text.toString()
        @JvmName("changeScreenTitle") set(value) {
            binding.headerView.screenTitle.text = value
        }

    fun screenTitle(): String = screenTitle

    fun setScreenTitle(title: String) {
        screenTitle = title
    }

    /** Shows the header's right button with [icon]; a tap runs [action]. */
    fun setRightButton(@DrawableRes icon: Int, action: () -> Unit) {
        binding.headerView.rightButton.apply {
            setImageResource(icon)
            beVisible()
            setOnClickListener { action() }
        }
    }

    fun hideRightButton() {
        binding.headerView.rightButton.beGone()
    }

    fun showRightButton() {
        binding.headerView.rightButton.beVisible()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Covers the screen with the processing overlay until [dismissProgressDialog]. */
    fun showProgressDialog() {
        if (progressView == null) {
            progressView = LayoutInflater.from(this)
                .inflate(R.layout.layout_safebox_processing_dialog, binding.root, false)
            binding.root.addView(progressView)
        }
    }

    fun dismissProgressDialog() {
        progressView?.let { binding.root.removeView(it) }
        progressView = null
    }

    /**
     * The videos in the My Studio folder, newest first; a file whose length can't be read is
     * left out.
     */
    fun getMyStudioItems(): ArrayList<MyStudioDataModel> {
        val items = ArrayList<MyStudioDataModel>()
        File(Utils.getMyStuioFolderPath()).listFiles()?.forEach {
            try {
                items.add(MyStudioDataModel(it.absolutePath, it.lastModified(), Utils.getVideoDuration(it.absolutePath)))
            } catch (e: Exception) {
                // not a readable video
            }
        }
        items.sort()
        return items
    }

    /** Tells the media scanner that the file at [path] changed or is gone. */
    fun doSendBroadcast(path: String) {
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
    }
}
