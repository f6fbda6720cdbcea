/*
 * Adds extension helpers on Throwable: a stack trace rendered as a string, a non-null stack trace
 * array, and access to suppressed exceptions through IMPLEMENTATIONS.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vallanix

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin("1.4")
fun Throwable.stackTraceToString(): String {
    // printStackTrace also writes causes and suppressed exceptions, and the flush pushes buffered
    // text into the StringWriter.
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()!!

@SinceKotlin("1.4")
val Throwable.suppressedExceptions: List<Throwable>
    get() = IMPLEMENTATIONS.getSuppressed(this)



@SinceKotlin("1.1")
@HidesMembers
fun Throwable.addSuppressed(exception: Throwable) {
    // Adding a throwable to itself is skipped, since Java's addSuppressed rejects that with
    // IllegalArgumentException.
    if (this !== exception) IMPLEMENTATIONS.addSuppressed(this, exception)
}
