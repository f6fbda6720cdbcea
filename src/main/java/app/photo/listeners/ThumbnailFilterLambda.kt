/*
 * Filter predicate that keeps a ThumbnailItem only when it is a Medium whose path matches a path
 * in items.
 */
package app.photo.listeners

import com.app.base.models.FileDirItem
import com.app.photo.models.Medium
import com.app.photo.models.ThumbnailItem

class ThumbnailFilterLambda(private val items: ArrayList<FileDirItem>) : Function1<ThumbnailItem, Boolean> {

    override fun invoke(it: ThumbnailItem): Boolean {
        return items.map { it.path }.contains((it as? Medium)?.path)
    }
}
