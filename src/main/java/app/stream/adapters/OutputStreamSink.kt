/*
 * Okio Sink that writes a Buffer to an OutputStream segment by segment. It updates the buffer's
 * head and size and the segment pool directly. Closing it closes the stream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stream.adapters

import java.io.OutputStream
import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount

/**
 * 通过标准 OutputStream 输出数据的 Sink。
 * 关闭时同时关闭 OutputStream。
 */
class OutputStreamSink(@JvmField val output: OutputStream, @JvmField val timeout: Timeout) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Throws if byteCount is negative or exceeds the buffered size, so head is non-null while
        // bytes remain.
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            output.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // Fully written segments are unlinked and returned to the pool. A partly written
            // segment stays at the head for the next write.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        output.flush()
    }

    override fun close() {
        output.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "sink($output)"
}
