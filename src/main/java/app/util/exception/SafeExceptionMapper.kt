/*
 * Keeps the mapped exception only if its message equals the original's message or string form. A
 * mapper that throws yields null.
 */
package app.util.exception

class SafeExceptionMapper(private val mapper: (Throwable) -> Throwable) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? = runCatching { mapper(e).takeIf { e.message == it.message || it.message == "$e" } }.getOrNull()
}
