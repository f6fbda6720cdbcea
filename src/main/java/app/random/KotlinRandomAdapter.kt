/*
 * Presents a Kotlin Random as a java.util.Random by forwarding every generation call to the
 * wrapped instance.
 */
package app.random

import java.util.Random
import kotlin.random.Random as KRandom

class KotlinRandomAdapter(@JvmField val impl: KRandom) : Random() {
    @JvmField
    var seedSet = false

    override fun nextBytes(buf: ByteArray) {
        impl.nextBytes(buf)
    }

    override fun nextInt(): Int {
        return impl.nextInt()
    }

    /**
     * The first call only records that a seed was set and never reseeds the wrapped generator; any
     * later call throws.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        } else {
            seedSet = true
        }
    }

    override fun nextInt(bound: Int): Int {
        return impl.nextInt(bound)
    }

    /**
     * Maps to nextBits so any inherited method relying on next still draws from the wrapped
     * generator.
     */
    override fun next(bitCount: Int): Int {
        return impl.nextBits(bitCount)
    }

    override fun nextBoolean(): Boolean {
        return impl.nextBoolean()
    }

    override fun nextDouble(): Double {
        return impl.nextDouble()
    }

    override fun nextFloat(): Float {
        return impl.nextFloat()
    }

    override fun nextLong(): Long {
        return impl.nextLong()
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
