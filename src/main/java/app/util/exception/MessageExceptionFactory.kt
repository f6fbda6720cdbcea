/*
 * Builds a new exception from the original's message through reflection, then attaches the
 * original as its cause.
 */
package app.util.exception

import java.lang.reflect.Constructor

/**
 * @param constructor A constructor accepting `(String?)`.
 */
class MessageExceptionFactory(private val constructor: Constructor<*>) : (Throwable) -> Throwable {
    override fun invoke(e: Throwable) = (constructor.newInstance(e.message) as Throwable).apply { initCause(e) }
}
