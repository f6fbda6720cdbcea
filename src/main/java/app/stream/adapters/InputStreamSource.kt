/*
 * Okio Source that reads a java.io InputStream directly into the tail segment of the destination
 * Buffer; the suppression allows the internal access. Each read fills at most the tail's free
 * space, so a read can return fewer bytes than requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stream.adapters

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

/**
 * 反映输入流操作的数据源。
 */
class InputStreamSource(@JvmField val input: InputStream, @JvmField val timeout: Timeout) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // For example, with tail.limit at 8000 and a segment size of 8192, a 1000-byte request
            // copies at most 192 bytes.
            val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // 该 segment 为空，将其释放。
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            // Both limit and size are advanced by the same count so that the buffer's size matches
            // its segments.
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // An AssertionError from Android's getsockname is rethrown as IOException, and other
            // assertion errors propagate unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}
