/*
 * Mapper that discards every throwable by always returning null.
 */
package app.util.exception

object NullExceptionMapper : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? = null
}
