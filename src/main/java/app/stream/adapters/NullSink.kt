/*
 * Sink that drops written bytes by skipping them in the source. Flush and close do nothing, and it
 * never times out.
 */
package app.stream.adapters

import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * 丢弃所有传入数据的数据接收器。
 */
class NullSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
    }
}
