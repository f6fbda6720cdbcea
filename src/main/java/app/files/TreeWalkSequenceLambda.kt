/*
 * Lazily yields the paths of a tree walk and suspends at each yield. Nodes are added at the back
 * of the queue and taken from the front, so entries come out level by level. Directories are
 * checked for cycles and expanded, and other entries are yielded only if they exist.
 */
package app.files

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path

import kotlin.collections.ArrayDeque
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

@ExperimentalPathApi
public suspend fun SequenceScope<Path>.walkTree(walk: PathTreeWalk) {
    val stack: ArrayDeque<PathNode> = ArrayDeque()
    val directoryChildren: DirectoryEntriesReader = DirectoryEntriesReader(walk.followLinks)
    // The start node has no parent; its key comes from the walk's link options.
    stack.addLast(element = PathNode(walk.do__6, keyOf(walk.do__6, walk.linkOptions), null))

    while (!stack.isEmpty()) {
        val entry: PathNode = stack.removeFirst()
        val path: Path = entry.path
        if (path.isDirectory(*walk.linkOptions)) {
            if (entry.createsCycle()) {
                // A cycle ends the whole sequence with FileSystemLoopException instead of skipping
                // the directory.
                throw FileSystemLoopException(path.toString())
            }
            if (walk.includeDirectories) {
                yield(path)
            }
            if (path.isDirectory(*walk.linkOptions)) {
                stack.addAll(elements = directoryChildren.readEntries(entry))
            }
        } else if (path.exists(LinkOption.NOFOLLOW_LINKS)) {
            yield(path)
        }
    }
}
