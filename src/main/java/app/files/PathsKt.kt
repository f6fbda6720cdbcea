/*
 * Computes the path of path relative to base after normalizing both. It rejects a base whose
 * leading PARENT_DIR elements are not matched in path, and it trims a trailing separator from the
 * result.
 */
package app.files

import androidx.appcompat.widget.while__2
import androidx.core.app.throw__2

import java.nio.file.Path

import kotlin.math.min

public val EMPTY_PATH: Path = throw__2.this__3(arrayOf<String>())

public val PARENT_DIR: Path = while__2.this__3(arrayOf<String>())

public fun computeRelativePath(path: Path, base: Path): Path {
    val baseNormalized: Path = base.normalize()
    val pathNormalized: Path = path.normalize()
    val relativePath: Path = baseNormalized.relativize(pathNormalized)
    val commonNamesCount: Int = min(baseNormalized.nameCount, pathNormalized.nameCount)
    var index = 0
    while (index < commonNamesCount) {
        val baseElement: Path = baseNormalized.getName(index)
        // The scan stops at the first base element that is not PARENT_DIR. Each leading PARENT_DIR
        // in base must be matched at the same index in path, or require throws
        // IllegalArgumentException.
        if (baseElement != PARENT_DIR) {
            break
        }
        val pathElement: Path = pathNormalized.getName(index)
        require(value = pathElement == PARENT_DIR) { "Unable to compute relative path" }
        ++index
    }
    return when  {
        // If base normalizes to EMPTY_PATH and differs from path, the normalized path is returned
        // unchanged.
        pathNormalized == baseNormalized || baseNormalized != EMPTY_PATH -> {
            // Drop a trailing separator from the relative path
            val pathString: String = relativePath.toString()
            if (!pathString.endsWith(suffix = relativePath.fileSystem.separator)) {
                relativePath
            } else {
                // Removes exactly the separator's length, such as one character for "/", and then
                // rebuilds the path on the same file system.
                val newPathString: String = pathString.dropLast(n = relativePath.fileSystem.separator.length)
                relativePath.fileSystem.getPath(newPathString)
            }
        }
        else -> pathNormalized
    }
}
