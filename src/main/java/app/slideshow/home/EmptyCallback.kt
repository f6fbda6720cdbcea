/*
 * A shared no-op () -> Unit for callers that need a callback but have nothing to run.
 */
package app.slideshow.home

object EmptyCallback: () -> Unit {
    override fun invoke() {

    }

}
