/*
 * Lists the items returned by getMyStudioItems in a four-column grid, opens sharing on tap, and
 * deletes files one at a time from a bottom-sheet menu or several at once in a long-press select
 * mode. initViews creates the binding and adapter, so it must run before initActions, which wires
 * the adapter callbacks. The selectMode flag is read by those callbacks, the right-hand delete
 * button and back handling. File deletion runs on Dispatchers.IO, adapter changes switch to Main,
 * and updateEmptyIcon then toggles the empty-state icon. onResume reloads the whole list every
 * time the screen comes back.
 */
package com.app.photo.slideshow.ui.my_video

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.extensions.beGone
import com.app.base.extensions.beVisible
import com.app.base.extensions.getFilenameFromPath
import com.app.base.extensions.getIsPathDirectory
import com.app.base.extensions.isMediaFile
import com.app.base.helpers.FirebaseUtils
import com.app.base.views.MyGridLayoutManager
import com.app.photo.R
import com.app.photo.activities.MainActivity
import com.app.photo.databinding.ActivityBaseLayoutBinding
import com.app.photo.databinding.ActivityMyVideoBinding
import com.app.photo.databinding.BottomLayoutVideoDialogBinding
import com.app.photo.slideshow.adapter.AllMyStudioAdapter
import com.app.photo.slideshow.base.BaseActivity
import com.app.photo.slideshow.models.MyStudioDataModel
import com.app.photo.slideshow.ui.share_video.ShareVideoActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyVideoActivity : BaseActivity() {
    lateinit var myVideoBinding: ActivityMyVideoBinding
    /**
     * True only between openSelectMode and closeSelectMode; while true, taps don't open sharing
     * and back leaves select mode instead of the screen.
     */
    private var selectMode: Boolean = false
    /**
     * View type that takes one grid column; every other type spans the full row.
     */
    private val singleSpanViewType: Int = 2
    lateinit var mAllMyStudioAdapter: AllMyStudioAdapter
    private lateinit var baseActivityBinding: ActivityBaseLayoutBinding

    override fun initViews() {
        myVideoBinding = ActivityMyVideoBinding.inflate(layoutInflater)
        baseActivityBinding = getBaseActivityBinding()
        // The base layout's content area is cleared first so only this screen's root is shown in
        // it.
        baseActivityBinding.mainContentLayout.removeAllViews()
        baseActivityBinding.mainContentLayout.addView(myVideoBinding.root)
        mAllMyStudioAdapter = AllMyStudioAdapter(this)
        baseActivityBinding.headerView.root.beVisible()
        baseActivityBinding.headerView.screenTitle.text = screenTitle()
        setRightButton(R.drawable.ic_mipmap_bottom_delete) {
            // With zero items selected only a toast appears; otherwise deletion waits for the
            // dialog's callback to report confirmed.
            if (mAllMyStudioAdapter.getNumberItemSelected() < 1)
                showToast(getString(R.string.nothing_item_selected))
            else {
                openDialog(
                    getString(R.string.delete),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    getString(R.string.do_you_want_delete_items),
                    "deleteVideo_dg"
                ) { confirmed ->
                    if (confirmed) deleteItemSelected()
                }
            }
        }
        // Hidden straight after setup and shown only by openSelectMode, so bulk delete is
        // reachable only in select mode.
        hideRightButton()
        setScreenTitle(getString(R.string.my_studio))

        myVideoBinding.allMyStudioListView.apply {
            adapter = mAllMyStudioAdapter
            val layoutManager = MyGridLayoutManager(
                this.context,
                4,
                RecyclerView.VERTICAL,
                false
            )
            // Example: a position whose view type is 2 gets 1 of the 4 spans, so four such cells
            // share a row; any other type gets all 4 and sits alone.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (mAllMyStudioAdapter.getItemViewType(position)) {
                        singleSpanViewType -> 1
                        else -> 4
                    }
                }
            }
            setLayoutManager(layoutManager)
        }
    }

    override fun initActions() {
        mAllMyStudioAdapter.setOnLongPress {
            // Enters select mode once; further long presses while already selecting do nothing
            // here.
            if (!selectMode) {
                openSelectMode()
            }
        }
        mAllMyStudioAdapter.setOnClickItem {
            // In select mode a tap does not navigate.
            if (!selectMode) {
                ShareVideoActivity.gotoActivity(this, it.filePath)
            }
        }
        // Each menu tap builds a new bottom sheet, logs "slideOperation_dg", and every button
        // dismisses the sheet before acting.
        mAllMyStudioAdapter.setOnClickOpenMenu { _: View, myStudioDataModel: MyStudioDataModel ->
            val dialog = BottomSheetDialog(this)
            val layoutBottomMenuBinding = BottomLayoutVideoDialogBinding.inflate(layoutInflater)
            dialog.setContentView(layoutBottomMenuBinding.root)
            dialog.show()
            FirebaseUtils.fireBaseActivityLog("slideOperation_dg")

            layoutBottomMenuBinding.apply {
                videoDialogName.text = myStudioDataModel.filePath.getFilenameFromPath()
                videoDialogDelete.setOnClickListener {
                    dialog.dismiss()
                    // Single deletes go through onDeleteItem, which asks for its own confirmation.
                    onDeleteItem(myStudioDataModel.filePath)
                }
                videoDialogShare.setOnClickListener {
                    dialog.dismiss()
                    ShareVideoActivity.gotoActivity(this@MyVideoActivity, myStudioDataModel.filePath)
                }
                videoDialogClosure.setOnClickListener {
                    dialog.dismiss()
                }

            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun openSelectMode() {
        selectMode = true
        mAllMyStudioAdapter.setSelectMode(selectMode)
        // A full rebind so every visible cell picks up the select-mode state.
        mAllMyStudioAdapter.notifyDataSetChanged()
        showRightButton()
    }

    // Asks for confirmation before deleting a single media file; directories are ignored
    fun onDeleteItem(path: String) {
        // Directories and non-media paths are ignored without any dialog.
        if (!getIsPathDirectory(path) && path.isMediaFile()) {
            openDialog(
                getString(R.string.delete),
                getString(R.string.delete),
                getString(R.string.cancel),
                getString(R.string.do_you_want_delete_item),
                "deleteVideo_dg"
            ) { confirmed ->
                if (!confirmed) return@openDialog
                lifecycleScope.launch(Dispatchers.IO) {
                    // The Boolean from File.delete is not checked, so the adapter row is removed
                    // either way.
                    File(path).delete()
                    withContext(Dispatchers.Main) {
                        mAllMyStudioAdapter.removeItem(path)
                    }
                    // Runs after the Main-thread removal, so the count it reads already reflects
                    // the deleted row.
                    updateEmptyIcon()
                }
            }
        }
    }

    private fun deleteItemSelected() {
        // toList copies the selection before the IO coroutine starts, so the loop works on a fixed
        // list.
        val selectedItems = mAllMyStudioAdapter.getSelectedItems().toList()
        lifecycleScope.launch(Dispatchers.IO) {
            selectedItems.forEach { File(it.filePath).delete() }
            withContext(Dispatchers.Main) {
                mAllMyStudioAdapter.removeSelectedItems()
                // Removal happens before closeSelectMode, whose setOffAll then clears whatever
                // selection is left.
                closeSelectMode()
            }
            updateEmptyIcon()
        }
    }

    fun updateEmptyIcon() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Zero items shows iconNoItem; any other count hides it.
            val isEmpty = mAllMyStudioAdapter.itemCount == 0
            withContext(Dispatchers.Main) {
                if (isEmpty) myVideoBinding.iconNoItem.beVisible() else myVideoBinding.iconNoItem.beGone()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun closeSelectMode() {
        selectMode = false
        mAllMyStudioAdapter.setSelectMode(selectMode)
        mAllMyStudioAdapter.notifyDataSetChanged()
        hideRightButton()
        mAllMyStudioAdapter.setOffAll()
    }

    override fun onBackPressed() {
        // The first back press in select mode only leaves that mode.
        if (selectMode) {
            closeSelectMode()
        } else {
            val intentMain = Intent(this, MainActivity::class.java)
            // Opens MainActivity with selectPage set to 3 and finishes, so this screen leaves the
            // back stack.
            intentMain.putExtra("selectPage", 3)
            startActivity(intentMain)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on IO, hands it to the adapter on Main, then refreshes the empty icon.
        lifecycleScope.launch(Dispatchers.IO) {
            val myStudioItems = getMyStudioItems()
            withContext(Dispatchers.Main) {
                mAllMyStudioAdapter.setItemList(myStudioItems)
            }
            updateEmptyIcon()
        }
    }
}
