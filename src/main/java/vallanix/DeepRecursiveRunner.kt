/*
 * Runs deep recursion without growing the thread stack. Each recursive call suspends, storing its
 * argument in value and its caller in continuation instead of running block on the current stack.
 * The stored fields are the state the next step starts from, and result holds a completed value
 * waiting to be delivered. The runner itself is the first continuation, so resumeWith records the
 * outermost result and nulls continuation to mark that the whole computation has finished.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE",
    "UNCHECKED_CAST"
)

package vallanix

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.UNDEFINED_RESULT
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeepRecursiveRunner<T, R>(value: Any?, @JvmField var block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any?) : DeepRecursiveScope<T, R>(), Continuation<R> {
    @JvmField
    var continuation: Continuation<Any?>? = this as Continuation<Any?>
    @JvmField
    var value: Any? = value
    @JvmField
    var result: Result<Any?> = UNDEFINED_RESULT

    /**
     * For recursion into the same function, only the caller's continuation and the new argument
     * are stored. Returning COROUTINE_SUSPENDED unwinds the current stack frame.
     */
    override suspend fun callRecursive(value: T): R = suspendCoroutineUninterceptedOrReturn { cont ->
        this.continuation = cont as Continuation<Any?>
        this.value = value
        COROUTINE_SUSPENDED
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S = suspendCoroutineUninterceptedOrReturn { cont ->
        val function = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
        val runner = this@DeepRecursiveRunner
        val currentFunction = runner.block
        // This is an identity check on the block. If f calls g, g's block is swapped in, and g's
        // completion restores f's block and f's continuation.
        if (function !== currentFunction) {
            runner.block = function
            // Switching to another function: its completion restores the current block
            runner.continuation = Continuation(EmptyCoroutineContext) {
                runner.block = currentFunction
                runner.continuation = cont as Continuation<Any?>
                // The result is stored rather than delivered, and the restored continuation
                // receives it in a later step.
                runner.result = it
            }
        } else {
            runner.continuation = cont as Continuation<Any?>
        }
        runner.value = value
        COROUTINE_SUSPENDED
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        // A null continuation signals that the outermost call has completed.
        continuation = null
        this.result = result
    }
}
