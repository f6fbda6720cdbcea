/*
 * Exposes a java.util.Random through Kotlin's platform-random base class, which takes its values
 * from impl, here the wrapped instance.
 */
package app.random

import java.io.Serializable
import java.util.Random
import kotlin.random.AbstractPlatformRandom

class PlatformRandomWrapper(@JvmField val javaRandom: Random) : AbstractPlatformRandom(),
    Serializable {

    override val impl: Random
        get() = javaRandom

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
