/*
 * Shared singleton zero-argument function whose invocation does nothing.
 */
package app.photo.listeners

object NoOpCallback : () -> Unit {

    override fun invoke() {
    }
}
