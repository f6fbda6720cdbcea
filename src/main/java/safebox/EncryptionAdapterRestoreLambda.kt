/*
 * Runs when the user answers a restore confirmation. A false answer does nothing. A true one
 * updates the adapter's selected position, then hands the paths and destination to the activity's
 * restoreEncryptionPaths with a MoveOutVideoCallback holding the same fragment, adapter and items.
 */
package safebox

import com.app.photo.activities.MainActivity
import com.app.photo.extensions.restoreEncryptionPaths
import com.app.photo.models.ThumbnailItem
import com.app.photo.safebox.EncryptionAdapter
import com.app.photo.safebox.EncryptionVideoFragment

class EncryptionAdapterRestoreLambda(private val fragment: EncryptionVideoFragment, private val destination: String, private val paths: ArrayList<String>, private val adapter: EncryptionAdapter, private val items: ArrayList<ThumbnailItem>) : (Boolean) -> Unit {
    override fun invoke(confirmed : Boolean) {
        if (confirmed) {
            adapter.updateSelectedItemPosition()
            // The cast throws unless the fragment is attached to a MainActivity.
            val activity = fragment.activity as MainActivity
            val destination : String = destination
            val paths : ArrayList<String> = paths
            val adapter : EncryptionAdapter = adapter
            val items : ArrayList<ThumbnailItem> = items
            activity.restoreEncryptionPaths(paths, destination, MoveOutVideoCallback(fragment, adapter, items))
        }
    }
}
