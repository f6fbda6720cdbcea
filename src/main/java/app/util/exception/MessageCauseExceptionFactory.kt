package app.util.exception

import java.lang.reflect.Constructor

/**
 * @param constructor A constructor accepting `(String?, Throwable)`.
 */
class MessageCauseExceptionFactory(private val constructor: Constructor<*>) : (Throwable) -> Throwable {
    /**
     * Keeps e's message and sets e as cause; reflection errors propagate.
     */
    override fun invoke(e: Throwable) = constructor.newInstance(e.message, e) as Throwable
}
