/*
 * Copy step for a tree copy that keeps an existing target directory rather than copying onto it.
 * When the source is a directory and the target already is one, the copy is skipped.
 */
package app.files

import java.nio.file.CopyOption
import java.nio.file.LinkOption
import java.nio.file.Path

import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

@ExperimentalPathApi
public object ExistingDirectoryCopyAction : CopyActionContext {
    override fun Path.copyToIgnoringExistingDirectory(
        target: Path,
        followLinks: Boolean
    ): CopyActionResult {
        val options = LinkFollowing.toLinkOptions(followLinks)
        if (!this.isDirectory(*options) || !target.isDirectory(LinkOption.NOFOLLOW_LINKS)) {
            val copyOptions: Array<out CopyOption> = options
            this.copyTo(target = target, *copyOptions)
        }
        // Always returns CONTINUE, so the walk still goes into the children of a directory.
        return CopyActionResult.CONTINUE
    }
}
