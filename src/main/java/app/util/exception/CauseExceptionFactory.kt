package app.util.exception

import java.lang.reflect.Constructor

/**
 * @param constructor A constructor accepting `(Throwable)`.
 */
class CauseExceptionFactory(private val constructor: Constructor<*>) : (Throwable) -> Throwable {
    /**
     * The message is whatever the constructor derives from e; failures propagate.
     */
    override fun invoke(e: Throwable) = constructor.newInstance(e) as Throwable
}
