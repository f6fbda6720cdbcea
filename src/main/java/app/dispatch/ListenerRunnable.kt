package app.dispatch

import kotlin.jvm.internal.Ref

/** Runnable shared by several call sites; [kind] selects which action runs. */
class ListenerRunnable(
    val owner: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Every kind runs the Boolean callback.
     */
    override fun run() {
        when (kind) {
            else -> {
                val block = owner as ((Boolean) -> Unit)?
                val wasSuccess = payload as Ref.BooleanRef
                // element is read when the runnable runs, not when it is posted, so writes made in
                // between are seen. A null block does nothing.
                block?.invoke(wasSuccess.element)
            }
        }
    }
}
