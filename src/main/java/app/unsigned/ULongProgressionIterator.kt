/*
 * Iterates an unsigned long progression from first to last by a signed step, stopping after it
 * yields last.
 */
package app.unsigned

import kotlin.SinceKotlin

@SinceKotlin("1.3")
class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: Long = step
    private var next: ULong = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            // A negative step converted to ULong wraps modulo 2^64, so adding it subtracts: step
            // -2 takes 10 to 8.
            next += step.toULong()
        }
        return value
    }
}
