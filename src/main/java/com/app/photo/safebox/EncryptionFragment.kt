/*
 * Shows the vault's "All" grid and moves selected files back out of the vault. `onCreate` inflates
 * the binding once, and `onCreateView` only wires pull-to-refresh and returns that same root.
 * `refreshItems` runs on every resume. It fills `encryptionPath` through `DataOperate`, then
 * either builds an `EncryptionAdapter` with full-width date headers or updates the existing one.
 * Last, it hides the grid while the parent's PIN pad is on screen. `encryptionMoveOut` picks one
 * destination folder, checks storage access for it, then asks the user to confirm before the
 * restore runs.
 */
package com.app.photo.safebox

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isVisible
import com.app.base.helpers.isRPlus
import com.app.base.views.MyGridLayoutManager
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.databinding.ActivityEncryptionPhotoListBinding
import com.app.photo.fragments.BaseFragment
import com.app.photo.interfaces.EncryptionOperationsListener
import com.app.photo.models.ThumbnailItem
import safebox.EncryptionFragmentCallback
import safebox.EncryptionFragmentRestoreLambda

/**
 * The vault tab's "All" page: every vaulted photo and video in a 4-column grid under date
 * headers. Like the Photos and Videos pages it stays hidden while the parent shows the PIN pad.
 */
@SuppressLint("UseRequireInsteadOfGet")
class EncryptionFragment : BaseFragment(), EncryptionOperationsListener {
    /**
     * Set in `onCreate` and used with `!!` everywhere else, so the other methods assume the
     * fragment is attached to a `MainActivity`.
     */
    var mActivity: MainActivity? = null
    lateinit var dataOperate: DataOperate
    /**
     * Inflated in `onCreate` rather than `onCreateView`, so each `onCreateView` call returns the
     * same view tree.
     */
    lateinit var binding: ActivityEncryptionPhotoListBinding
    /**
     * Filled by `DataOperate.initEncryption`. The first adapter gets a clone, so later refills of
     * this list do not reach the adapter until `updateEncryption` is called.
     */
    val encryptionPath = ArrayList<ThumbnailItem>()

    /** The [DataOperate.initEncryption] filter: all types. */
    val mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a `MainActivity`.
        mActivity = requireActivity() as MainActivity
        dataOperate = DataOperate(mActivity!!)
        binding = ActivityEncryptionPhotoListBinding.inflate(mActivity!!.layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.encryptionMainRefreshLayout.setOnRefreshListener { refreshItems() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        InterstitialAdManger.loadInterstitialAd(mActivity!!, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        refreshItems()
    }

    /** Reloads the grid from the vault records (on resume, pull to refresh and unlocking). */
    override fun refreshItems() {
        // The grid is built from whatever this call leaves in `encryptionPath`, using the
        // all-types filter `mode` 0.
        dataOperate.initEncryption(encryptionPath, mode)
        val adapter = binding.listEncryptionMain.adapter as? EncryptionAdapter
        if (encryptionPath.isNotEmpty()) {
            binding.encryptionMainEmptyTextPlaceholder.beGone()
            binding.encryptionMainEmptyImage.beGone()
            binding.encryptionMainFastscroller.beVisible()
            // Only the first non-empty load creates the adapter and the span setup; later loads go
            // through `updateEncryption`.
            if (adapter == null) {
                @Suppress("UNCHECKED_CAST")
                val newAdapter = EncryptionAdapter(mActivity!!, encryptionPath.clone() as ArrayList<ThumbnailItem>, this,
                    binding.listEncryptionMain, "", mode, EncryptionFragmentCallback(this))
                binding.listEncryptionMain.adapter = newAdapter
                val layoutManager = binding.listEncryptionMain.layoutManager as MyGridLayoutManager
                layoutManager.spanCount = 4
                // A header takes all 4 spans and every item takes 1. For example, a header at
                // position 0 fills a row alone, and items 1 to 4 share the next row.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = if (newAdapter.isASectionTitle(position)) layoutManager.spanCount else 1
                }
            } else {
                adapter.updateEncryption(encryptionPath)
            }
        } else {
            binding.encryptionMainEmptyTextPlaceholder.beVisible()
            binding.encryptionMainFastscroller.beGone()
            binding.encryptionMainEmptyImage.beVisible()
        }
        (parentFragment as EncryptionMainFragment).view?.let {
            if (it.findViewById<View>(R.id.privacy_vault).isVisible()) binding.root.beInvisible() else binding.root.beVisible()
        }
        // Stops the refresh spinner on both the empty and the non-empty path.
        binding.encryptionMainRefreshLayout.isRefreshing = false
    }

    override fun selectedPaths(paths: ArrayList<String>) {}

    /** After the right PIN: asks for media access, then opens the vault and shows this grid. */
    fun getPermission() = (parentFragment as EncryptionMainFragment).loadAfterPermission(this)

    /**
     * Moves the selected files back out, all into the original folder of the first one (the
     * storage root becomes Pictures), after a storage check and a confirmation.
     */
    fun encryptionMoveOut() {
        // Returns when the grid has never had items (no adapter) or when nothing is selected.
        val adapter = binding.listEncryptionMain.adapter as? EncryptionAdapter ?: return
        if (adapter.selectedKeys.isEmpty()) {
            return
        }
        val paths = adapter.getOldSelectedPaths()
        // Only the first selected path decides the destination for every file. It drops the
        // `<filesDir>/encryption` prefix and keeps the parent folder. For example,
        // `<filesDir>/encryption/storage/emulated/0/a.jpg` becomes `/storage/emulated/0`, the
        // storage root, which the next check turns into Pictures.
        var destination = paths[0].replaceFirst("${mActivity!!.filesDir}/encryption", "").getParentPath()
        if (destination == Environment.getExternalStorageDirectory().absolutePath) {
            destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        }
        // Copies the selected items before `updateSelectedItemPosition` runs, so the restore
        // receives the selection as it was at this moment.
        val items = ArrayList<ThumbnailItem>(adapter.getSelectedItems())
        adapter.updateSelectedItemPosition()
        val confirm: (Boolean) -> Unit = {
            if (it) {
                mActivity!!.openDialog(
                    getString(R.string.move_out_vault), getString(R.string.ok), getString(R.string.cancel),
                    getString(R.string.bath_move_out_vault, destination.substringAfterLast('/'), paths.size.toString()),
                    "bath_move_out", EncryptionFragmentRestoreLambda(this, destination, paths, adapter, items)
                )
            }
        }
        // Storage access is checked differently on Android R and later than on older versions. The
        // dialog opens only when the check reports `true`.
        if (isRPlus()) mActivity!!.handleSAFDialog(destination, confirm) else mActivity!!.handleSAFDialogSdk30(destination, confirm)
    }

    fun hiddenEmpty() {
        // Guarded by `isInitialized`, because the parent can call this before `onCreate` has
        // inflated the binding.
        if (this::binding.isInitialized) binding.root.beInvisible()
    }

    fun showEmpty() {
        if (this::binding.isInitialized) binding.root.beVisible()
    }

    /**
     * `path` is a file's vault `newPath`, and the extras tell the viewer that the call comes from
     * this page.
     */
    fun gotoPhotoViewPager(path: String) {
        val intent = Intent(mActivity!!, ViewPagerEncryptionActivity::class.java).apply {
            putExtra("show_favorites", false)
            putExtra("path", path)
            putExtra("show_recycle_bin", false)
            putExtra("show_all", false)
            putExtra("is_from_gallery", true)
            putExtra("safeBox", false)
            putExtra("media_files_choose", "media_files_encryption_fragment")
        }
        startActivity(intent)
    }
}
