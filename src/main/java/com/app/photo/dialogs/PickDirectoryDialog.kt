package com.app.photo.dialogs

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DirectoryClickLambda
import app.dialogs.SubfolderCountLambda
import com.app.base.activities.BaseSimpleActivity
import com.app.base.extensions.getParentPath
import com.app.photo.databinding.DialogLayoutDirectoryPickerBinding
import com.app.photo.databinding.DirectoryLayoutItemListBinding
import com.app.photo.extensions.getCachedDirectories
import com.app.photo.extensions.getConfig
import com.app.photo.models.Directory
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing the gallery's folders to pick one, e.g. the destination of a copy or a
 * move. With direct-subfolder grouping on, a folder holding several subfolders opens as a group;
 * back steps out of it. A pick of [sourcePath] as destination, or of a folder Android keeps
 * apps out of, is refused (DirectoryClickLambda); any other pick goes to [callback].
 */
class PickDirectoryDialog(
    val activity: BaseSimpleActivity,
    val sourcePath: String,
    val isPickingDestination: Boolean,
    val callback: (path: String) -> Unit
) {
    companion object {
        /** Shows [dirs] in [dialog]; the form the folder-list task calls. */
        @JvmStatic
        fun `_access$getDirectories`(dialog: PickDirectoryDialog, dirs: ArrayList<Directory>) {
            dialog.getDirectories(dirs)
        }
    }

    /** The group opened, empty at the top level. */
    var currentPath = ""
    val openedPaths = ArrayList<String>()
    var allDirectories = ArrayList<Directory>()
    val bottomSheetDialog = BottomSheetDialog(activity)
    private val binding = DialogLayoutDirectoryPickerBinding.inflate(activity.layoutInflater)

    init {
        binding.directoriesGrid.layoutManager = LinearLayoutManager(activity)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP &&
                openedPaths.isNotEmpty()
            ) {
                openedPaths.removeAt(openedPaths.lastIndex)
                currentPath = openedPaths.lastOrNull() ?: ""
                getDirectories(allDirectories)
                true
            } else {
                false
            }
        }
        bottomSheetDialog.show()
        activity.getCachedDirectories(false, false, SubfolderCountLambda(this))
    }

    /** Shows the folders of [dirs] that belong to the opened group. */
    fun getDirectories(dirs: ArrayList<Directory>) {
        if (dirs.isEmpty()) {
            return
        }
        allDirectories = dirs
        val shown = dirs.filter { !it.areFavorites() && !it.isRecycleBin() }.filter {
            !activity.getConfig().groupDirectSubfolders || currentPath.isEmpty() ||
                it.path.getParentPath() == currentPath
        }
        binding.directoriesGrid.adapter = DirectoryAdapter(ArrayList(shown), DirectoryClickLambda(this))
    }

    /** Rows of folder name, path and file count. */
    private class DirectoryAdapter(val dirs: ArrayList<Directory>, val itemClick: (Directory) -> Unit) :
        RecyclerView.Adapter<DirectoryAdapter.ViewHolder>() {

        class ViewHolder(val binding: DirectoryLayoutItemListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DirectoryLayoutItemListBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = dirs.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dir = dirs[position]
            holder.binding.dirName.text = dir.name
            holder.binding.dirPath.text = dir.path
            holder.binding.photoCnt.text = dir.mediaCnt.toString()
            holder.binding.root.setOnClickListener { itemClick(dir) }
        }
    }
}
