/*
 * Wraps a no-argument Kotlin function as an RxJava Action that calls it.
 */
package app.callbacks

import io.reactivex.functions.Action

class Function0Action(val function: Function0<Unit>) : Action {
    override fun run() {
        function()
    }
}
