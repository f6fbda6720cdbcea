/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer, passing each value, null included,
 * straight to it.
 */
package app.callbacks

import io.reactivex.functions.Consumer

class Function1Consumer(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
