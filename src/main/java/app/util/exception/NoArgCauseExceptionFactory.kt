/*
 * Builds an exception through its no-argument constructor by reflection, then attaches the
 * original throwable as its cause.
 */
package app.util.exception

import java.lang.reflect.Constructor

/**
 * @param constructor A constructor accepting `()`.
 */
class NoArgCauseExceptionFactory(private val constructor: Constructor<*>) : (Throwable) -> Throwable {
    override fun invoke(e: Throwable) = (constructor.newInstance() as Throwable).apply { initCause(e) }
}
