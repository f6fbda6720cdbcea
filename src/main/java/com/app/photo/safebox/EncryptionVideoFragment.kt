/*
 * Shows the vault's items in a grid inside a parent EncryptionMainFragment and lets the user move
 * selected items back out to shared storage. refreshItems has DataOperate fill encryptionList. On
 * the first non-empty load it builds an EncryptionAdapter whose span lookup stretches section
 * titles across the whole row; on later loads it passes the new list to that adapter. The grid
 * stays invisible while the parent's privacy_vault layout is visible. Moving out goes from
 * encryptionMoveOut through a storage-access dialog to a confirmation dialog in moveOutVault.
 * Opening an item shows an interstitial ad and then starts ViewPagerEncryptionActivity, whether or
 * not the ad showed.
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
import kotlinx.coroutines.launch
import safebox.EncryptionAdapterRestoreLambda
import safebox.EncryptionResultHandler

@SuppressLint("UseRequireInsteadOfGet")
class EncryptionVideoFragment : BaseFragment(), EncryptionOperationsListener {
    /**
     * Set in onCreate; the code later dereferences it with !!, so onCreate must run before any
     * other member uses it.
     */
    var mActivity: MainActivity? = null
    val spanCount = 2
    lateinit var dataOperate: DataOperate
    /**
     * Inflated in onCreate, not in onCreateView, so onCreateView only wires the refresh listener
     * and returns the existing root.
     */
    lateinit var binding: ActivityEncryptionPhotoListBinding
    /**
     * DataOperate fills this list in place on each refresh. The adapter's first copy is a shallow
     * clone, so later refills do not change the list the adapter started with.
     */
    var encryptionList = arrayListOf<ThumbnailItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity() as MainActivity
        dataOperate = DataOperate(mActivity!!)
        binding = ActivityEncryptionPhotoListBinding.inflate(mActivity!!.layoutInflater)
        FirebaseUtils.fireBaseActivityLog("vaultVideo_fr")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val intent = mActivity!!.intent
        val getImageIntent = intent.getBooleanExtra("get_image_intent", false)
        val getVideoIntent = intent.getBooleanExtra("get_video_intent", false)
        val getAnyIntent = intent.getBooleanExtra("get_any_intent", false)
        val allowPhotoPickerIntent = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        // Pull to refresh reruns refreshItems, which stops the spinner at its end.
        binding.encryptionMainRefreshLayout.setOnRefreshListener {
            refreshItems()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends any active selection mode.
        getEncryptionAdapter()?.closeSelectMode("")
    }

    override fun onResume() {
        super.onResume()
        InterstitialAdManger.loadInterstitialAd(
            mActivity!!,
            "ca-app-pub-0000000000000000/0000000000"
        )
        // Reloads on every resume so the grid picks up vault changes made on other screens.
        refreshItems()
    }

    /** Reloads the grid from the vault records (on resume, pull to refresh and unlocking). */
    override fun refreshItems() {
        dataOperate.initEncryption(encryptionList, spanCount)
        val currentAdapter = binding.listEncryptionMain.adapter
        if (encryptionList.isNotEmpty()) {
            binding.encryptionMainEmptyTextPlaceholder.beGone()
            binding.encryptionMainEmptyImage.beGone()
            binding.encryptionMainFastscroller.beVisible()
            // A null adapter means this is the first load with items; later loads only update the
            // existing adapter.
            if (currentAdapter == null) {
                (binding.listEncryptionMain.layoutManager as MyGridLayoutManager).spanCount = 4
                val media = encryptionList.clone() as java.util.ArrayList<ThumbnailItem>
                val storage = binding.listEncryptionMain
                val activity = mActivity!!
                binding.listEncryptionMain.adapter = EncryptionAdapter(
                    activity,
                    media,
                    null,
                    storage,
                    "",
                    spanCount,
                    EncryptionResultHandler(this)
                )
                // The layout manager is set to vertical with 4 columns again once the adapter is
                // attached.
                val glm =
                    (binding.listEncryptionMain.layoutManager as MyGridLayoutManager).apply {
                        orientation = RecyclerView.VERTICAL
                        spanCount = 4
                    }
                val adapter = getEncryptionAdapter()
                // Section titles take every column and items take one. For example, a title at
                // position 0 fills a row of 4, and items at positions 1 to 4 share the next row.
                glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (adapter != null && adapter.isASectionTitle(position)) glm.spanCount else 1
                    }
                }

            } else {
                (currentAdapter as EncryptionAdapter).updateEncryption(encryptionList)
            }
        } else {
            binding.encryptionMainEmptyTextPlaceholder.beVisible()
            binding.encryptionMainFastscroller.beGone()
            binding.encryptionMainEmptyImage.beVisible()
        }
        // The cast requires this fragment to be hosted by EncryptionMainFragment; any other parent
        // throws ClassCastException.
        val encryptionMainFragment = parentFragment as EncryptionMainFragment
        encryptionMainFragment.view?.let {
            val privateVault = it.findViewById<ConstraintLayout>(R.id.privacy_vault)
            if (privateVault.isVisible()) {
                binding.root.beInvisible()
            } else {
                binding.root.beVisible()
            }
        }
        // Runs for both empty and non-empty lists, so the refresh spinner always stops.
        binding.encryptionMainRefreshLayout.isRefreshing = false
    }

    /** After the right PIN: asks for media access, then opens the vault and shows this grid. */
    fun getPermission() = (parentFragment as EncryptionMainFragment).loadAfterPermission(this)

    fun encryptionMoveOut() {
        // Without an adapter or a selection there is nothing to move.
        val adapter = (getEncryptionAdapter() ?: return)
        if (adapter.selectedKeys.isEmpty()) return

        val oldToNewPathList = adapter.getOldSelectedPaths()
        // The target folder comes from the first selected path only: the filesDir/encryption
        // prefix is stripped and the parent folder is taken. For example,
        // "<filesDir>/encryption/storage/emulated/0/Movies/a.mp4" gives
        // "/storage/emulated/0/Movies". Every selected item goes to that one folder.
        val path = (adapter.getOldSelectedPaths()[0] as String)
        var targetPath =
            path.replaceFirst("${mActivity!!.filesDir}/encryption", "")
                .getParentPath()
        // A file that came from the storage root is sent to the public Pictures folder instead.
        if (targetPath == Environment.getExternalStorageDirectory().absolutePath) {
            targetPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        }

        // The selected items are captured before updateSelectedItemPosition is called, then passed
        // on to the restore step.
        val removeFileSize = adapter.getSelectedItems() as ArrayList<ThumbnailItem>
        adapter.updateSelectedItemPosition()
        // Android 11 and later use handleSAFDialog, and older versions use handleSAFDialogSdk30.
        // In both cases a false result stops the move, and the early return stops the older branch
        // from running as well.
        if (isRPlus()) {
            mActivity!!.handleSAFDialog(targetPath) { onR ->
                if (!onR) return@handleSAFDialog
                moveOutVault(targetPath, oldToNewPathList, adapter, removeFileSize)
            }
            return
        }

        mActivity!!.handleSAFDialogSdk30(targetPath) { onR ->
            if (!onR) {
                return@handleSAFDialogSdk30
            }
            moveOutVault(targetPath, oldToNewPathList, adapter, removeFileSize)
        }

    }

    private fun moveOutVault(
        targetPath: String,
        oldToNewPathList: ArrayList<String>,
        adapter: EncryptionAdapter,
        removeFileSize: ArrayList<ThumbnailItem>
    ) {
        // The message names the target folder's last segment and the item count. For example,
        // "/storage/emulated/0/Movies" with 3 paths gives "Movies" and "3". The captured paths,
        // adapter and items go to openDialog inside EncryptionAdapterRestoreLambda.
        mActivity!!.openDialog(getString(R.string.move_out_vault),
            getString(R.string.ok),
            getString(R.string.cancel),
            String.format(
                mActivity!!.getString(
                    R.string.bath_move_out_vault,
                    targetPath.substringAfterLast('/'),
                    oldToNewPathList.size.toString()
                )
            ),
            "bath_move_out",
            EncryptionAdapterRestoreLambda(this, targetPath, oldToNewPathList, adapter, removeFileSize)
        )
    }

    override fun selectedPaths(paths: ArrayList<String>) {

    }

    fun hiddenEmpty() {
        // The isInitialized check makes calls before onCreate do nothing instead of throwing.
        if (!::binding.isInitialized) return
        binding.root.beInvisible()
    }

    fun showEmpty() {
        if (!::binding.isInitialized) return
        binding.root.beVisible()
    }

    /**
     * Returns null until refreshItems has attached an EncryptionAdapter.
     */
    fun getEncryptionAdapter() = (binding.listEncryptionMain.adapter as? EncryptionAdapter)

    /**
     * The extras tell the viewer which file to open and that the request comes from this video
     * grid, not the normal gallery.
     */
    private fun gotoPhotoViewPager(path: String) {
        val intent =
            Intent(mActivity!!, ViewPagerEncryptionActivity::class.java).apply {
                putExtra("show_favorites", false)
                putExtra("path", path)
                putExtra("show_recycle_bin", false)
                putExtra("show_all", false)
                putExtra("is_from_gallery", true)
                putExtra("media_files_choose", "media_files_encryption_video_fragment")
                putExtra("safeBox", false)
            }
        startActivity(intent)
    }

    fun showInterstitialAdForFile(
        safeBoxVideoFragment: EncryptionVideoFragment,
        file: Any
    ) {
        // Both the complete callback and the fail callback open the viewer, so a failed ad never
        // stops the file from opening. Only after an ad completes is the next ad loaded. file must
        // be an EncryptionFile, or the cast throws inside the callback.
        InterstitialAdManger.showInterstitialAd(
            safeBoxVideoFragment.mActivity!!,
            object : App.OnOnceShowAdCompleteListener {
                override fun onOnceShowAdComplete() {
                    InterstitialAdManger.loadInterstitialAd(
                        safeBoxVideoFragment.mActivity!!,
                        "ca-app-pub-0000000000000000/0000000000"
                    )
                    safeBoxVideoFragment.gotoPhotoViewPager((file as EncryptionFile).newPath)
                }

                override fun onOnceShowAdFail() {
                    val path: String = (file as EncryptionFile).newPath
                    safeBoxVideoFragment.gotoPhotoViewPager(path)
                }
            }, "ca-app-pub-0000000000000000/0000000000"
        )
    }

    companion object {
        const val defaultFlag = 0
    }
}
