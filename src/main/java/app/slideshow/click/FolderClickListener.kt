/*
 * Marks the clicked row as the adapter's selected position, redraws every row, then reports the
 * folder name and parent path to the adapter's listener if one is set.
 */
package app.slideshow.click

import android.view.View
import com.app.photo.slideshow.adapter.FolderAdapter

class FolderClickListener(private val folderAdapter: FolderAdapter, private val holder: FolderAdapter.ViewHolder, private val folderName: String, val parentPath: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        folderAdapter.selectedPosition = holder.adapterPosition
        folderAdapter.notifyDataSetChanged()
        folderAdapter.folderSelectListener?.onFolderSelect(folderName, parentPath)
    }
}
