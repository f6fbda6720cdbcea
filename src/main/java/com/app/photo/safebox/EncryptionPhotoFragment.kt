/*
 * Shows the vault's hidden items as a grid inside the parent EncryptionMainFragment and moves
 * selected items back out to public storage. onCreate builds the binding and a DataOperate before
 * any view exists, and both onResume and pull-to-refresh run refreshItems. refreshItems has
 * DataOperate fill encryptionList, then either creates the EncryptionAdapter once or pushes the
 * new list into it. The grid is hidden while the parent shows its privacy_vault lock view. Moving
 * out runs in order: encryptionMoveOut works out a target folder, a storage access dialog must
 * grant it, and then moveOutVault asks for confirmation and hands the work to
 * RestoreEncryptionCallback.
 */
package com.app.photo.safebox

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.extensions.beGone
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.getParentPath
import com.app.base.extensions.isVisible
import com.app.base.helpers.FirebaseUtils
import com.app.base.helpers.isRPlus
import com.app.base.views.MyGridLayoutManager
import com.app.photo.App
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.ads.InterstitialAdManger
import com.app.photo.databinding.ActivityEncryptionPhotoListBinding
import com.app.photo.fragments.BaseFragment
import com.app.photo.interfaces.EncryptionOperationsListener
import com.app.photo.models.ThumbnailItem
import safebox.PhotoPagerCallback
import safebox.RestoreEncryptionCallback
import kotlinx.coroutines.launch

@SuppressLint("UseRequireInsteadOfGet")
class EncryptionPhotoFragment : BaseFragment(), EncryptionOperationsListener {
    private lateinit var dataOperate: DataOperate
    /**
     * Cast from requireActivity() in onCreate, so hosting this fragment in any other activity
     * throws ClassCastException; later code dereferences it with !!.
     */
    var mActivity: MainActivity? = null
    /**
     * Inflated in onCreate with the activity's inflater, so it exists before onCreateView;
     * hiddenEmpty and showEmpty still check isInitialized before touching it.
     */
    lateinit var binding: ActivityEncryptionPhotoListBinding
    /**
     * Refilled by dataOperate on each refresh; the adapter gets a clone only when it is first
     * created, and after that it receives this list through updateEncryption.
     */
    var encryptionList: ArrayList<ThumbnailItem> = ArrayList()
    /**
     * Fixed at 1 and passed to both initEncryption and the adapter, so loading and display use the
     * same mode.
     */
    private val viewMode: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity() as MainActivity
        binding = ActivityEncryptionPhotoListBinding.inflate(mActivity!!.layoutInflater)
        dataOperate = DataOperate(mActivity!!)
        FirebaseUtils.fireBaseActivityLog("vaultPhoto_fr")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val intent = mActivity!!.intent
        val isGetImageIntent = intent.getBooleanExtra(GET_IMAGE_INTENT, false)
        val isGetVideoIntent = intent.getBooleanExtra(GET_VIDEO_INTENT, false)
        val isGetAnyIntent = intent.getBooleanExtra(GET_ANY_INTENT, false)
        val allowMultipleInput =
            intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        // Pull-to-refresh reloads through refreshItems, which also turns the spinner off at its
        // end.
        binding.encryptionMainRefreshLayout.setOnRefreshListener { refreshItems() }
        return binding.root
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // Requested again on every resume, before the grid reloads.
        InterstitialAdManger.loadInterstitialAd(
            mActivity!!, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        )
        refreshItems()
    }

    /** Reloads the grid from the vault records (on resume, pull to refresh and unlocking). */
    override fun refreshItems() {
        // encryptionList is read right after this call, so the grid shows whatever this call
        // leaves in it.
        dataOperate.initEncryption(encryptionList, viewMode)
        val adapter = binding.listEncryptionMain.adapter
        if (encryptionList.isNotEmpty()) {
            binding.encryptionMainEmptyTextPlaceholder.beGone()
            binding.encryptionMainEmptyImage.beGone()
            binding.encryptionMainFastscroller.beVisible()
            // The adapter is built only the first time the list is non-empty; if the vault is
            // empty at that point, no adapter is set and only the placeholder shows.
            if (adapter == null) {
                val layoutManager =
                    binding.listEncryptionMain.layoutManager as MyGridLayoutManager
                layoutManager.setSpanCount(4)
                binding.listEncryptionMain.adapter =
                    EncryptionAdapter(mActivity!!,
                        encryptionList.clone() as ArrayList<ThumbnailItem>,
                        null,
                        binding.listEncryptionMain,
                        "",
                        viewMode,
                        PhotoPagerCallback(this)
                    )
                // Section titles span the full row and thumbnails take one cell, so with 4 columns
                // a title fills a row by itself and thumbnails fill the rows under it four at a
                // time.
                val layoutManager2 =
                    binding.listEncryptionMain.layoutManager as MyGridLayoutManager
                layoutManager2.setOrientation(RecyclerView.VERTICAL)
                layoutManager2.setSpanCount(4)
                // Read after the adapter is set, so the lookup refers to the adapter just created;
                // the safe cast makes every position span 1 if it is not an EncryptionAdapter.
                val currGalleryItems =
                    binding.listEncryptionMain.adapter as? EncryptionAdapter
                layoutManager2.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (currGalleryItems?.isASectionTitle(position) == true) layoutManager2.getSpanCount() else 1
                    }
                })
            } else {
                (adapter as EncryptionAdapter).updateEncryption(encryptionList)
            }
        } else {
            binding.encryptionMainEmptyTextPlaceholder.beVisible()
            binding.encryptionMainFastscroller.beGone()
            binding.encryptionMainEmptyImage.beVisible()
        }
        // Throws if the parent is not EncryptionMainFragment; when the parent's view exists, the
        // whole grid is made invisible while its privacy_vault view is visible.
        val restorePwdFragment = parentFragment as EncryptionMainFragment
        restorePwdFragment.view?.let {
            val clPrivacy = it.findViewById<ConstraintLayout>(R.id.privacy_vault)
            if (clPrivacy.isVisible()) {
                binding.root.beInvisible()
            } else {
                binding.root.beVisible()
            }
        }
        // Runs on both the empty and non-empty paths, so the refresh spinner always stops.
        binding.encryptionMainRefreshLayout.isRefreshing = false
    }

    /** After the right PIN: asks for media access, then opens the vault and shows this grid. */
    fun getPermission() = (parentFragment as EncryptionMainFragment).loadAfterPermission(this)

    /**
     * Opens the encrypted pager at newPath; only the gallery flag is true, and the extra tags this
     * fragment as the source.
     */
    fun gotoPhotoViewPager(newPath: String) {
        val intent = Intent(
            mActivity!!, ViewPagerEncryptionActivity::class.java
        )
        intent.putExtra(EXTRA_SHOW_FAVORITES, false)
        intent.putExtra(PATH, newPath)
        intent.putExtra(EXTRA_SHOW_RECYCLE_BIN, false)
        intent.putExtra(EXTRA_SHOW_ALL, false)
        intent.putExtra(IS_FROM_GALLERY, true)
        intent.putExtra(IS_FROM_SAFE_BOX, false)
        intent.putExtra("media_files_choose", "media_files_encryption_photo_fragment")
        startActivity(intent)
    }

    /**
     * The GET_* keys are read from the activity intent in onCreateView.
     */
    companion object {
        const val GET_IMAGE_INTENT = "get_image_intent"
        const val GET_VIDEO_INTENT = "get_video_intent"
        const val GET_ANY_INTENT = "get_any_intent"
        private const val PATH = "path"

        private const val EXTRA_SHOW_FAVORITES = "show_favorites"
        private const val EXTRA_SHOW_RECYCLE_BIN = "show_recycle_bin"
        private const val EXTRA_SHOW_ALL = "show_all"
        private const val IS_FROM_SAFE_BOX = "safeBox"
        private const val IS_FROM_GALLERY = "is_from_gallery"

        const val DEFAULT_MODE = 0
    }

    override fun selectedPaths(paths: ArrayList<String>) {

    }

    /**
     * Does nothing when there is no adapter or nothing is selected. The target comes from the
     * first selected path only: the app's filesDir plus "/encryption" prefix is removed and the
     * parent is taken. For example, "<filesDir>/encryption/storage/emulated/0/DCIM/a.jpg" becomes
     * "/storage/emulated/0/DCIM". An item whose parent is the external storage root goes to the
     * public Pictures folder instead.
     */
    fun encryptionMoveOut() {
        val encryptionAdapter =
            binding.listEncryptionMain.adapter as? EncryptionAdapter ?: return
        if (encryptionAdapter.selectedKeys.isEmpty()) {
            return
        }
        val selectedPaths = encryptionAdapter.getOldSelectedPaths()
        val currDecryptPath = encryptionAdapter.getOldSelectedPaths()[0]
        var parentPath =
            currDecryptPath.replaceFirst(
                mActivity!!.filesDir.toString() + "/encryption",
                ""
            ).getParentPath()
        if (parentPath == Environment.getExternalStorageDirectory().absolutePath) parentPath =
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).absolutePath

        // The selected items are captured before updateSelectedItemPosition runs, and this list is
        // what reaches the restore callback.
        val selectedItems = encryptionAdapter.getSelectedItems() as ArrayList<ThumbnailItem>

        encryptionAdapter.updateSelectedItemPosition()

        // isRPlus() decides which SAF dialog handles the target folder; the move only continues
        // when that dialog reports true.
        if (isRPlus()) {
            mActivity!!.handleSAFDialog(parentPath) {
                if (it) {
                    moveOutVault(parentPath, selectedPaths, encryptionAdapter, selectedItems)
                }
            }
        } else {
            mActivity!!.handleSAFDialogSdk30(parentPath) {
                if (it) {
                    moveOutVault(parentPath, selectedPaths, encryptionAdapter, selectedItems)
                }
            }
        }
    }

    private fun moveOutVault(
        parentPath: String,
        selectedPaths: ArrayList<String>,
        encryptionAdapter: EncryptionAdapter,
        selectedItems: ArrayList<ThumbnailItem>
    ) {
        // The message is built from the target folder's last segment and the count, so
        // "/storage/emulated/0/Pictures" with 3 items fills in "Pictures" and "3".
        val message = String.format(
            mActivity!!.getString(
                R.string.bath_move_out_vault,
                parentPath.substringAfterLast('/'),
                selectedPaths.size.toString(),
            )
        )
        // Nothing moves here; RestoreEncryptionCallback gets the target folder, paths, adapter and
        // items, and the dialog is tagged "bath_move_out".
        mActivity!!.openDialog(
            getString(R.string.move_out_vault),
            getString(R.string.ok),
            getString(R.string.cancel),
            message,
            "bath_move_out", RestoreEncryptionCallback(
                this,
                parentPath,
                selectedPaths,
                encryptionAdapter,
                selectedItems
            )
        )
    }

    /**
     * Hides the whole grid root, not only the empty placeholder, and does nothing if called before
     * onCreate.
     */
    fun hiddenEmpty() {
        if (!this::binding.isInitialized) {
            return
        }
        binding.let { binding ->
            binding.root.beInvisible()
        }
    }

    /**
     * Shows the whole grid root again, with the same guard against being called before onCreate.
     */
    fun showEmpty() {
        if (!this::binding.isInitialized) {
            return
        }
        binding.let { binding ->
            binding.root.beVisible()
        }
    }
}
