/*
 * Wraps a Kotlin lambda as a jdeferred DoneCallback that forwards each result.
 */
package app.consent

import org.jdeferred2.DoneCallback

class DoneCallbackAdapter(private val callback: (Any?) -> Unit) : DoneCallback<Any> {
    override fun onDone(result: Any?) {
        callback.invoke(result)
    }
}
