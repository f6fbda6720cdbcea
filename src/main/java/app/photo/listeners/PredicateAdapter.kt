/*
 * Wraps a Kotlin (Any?) -> Boolean function as a java.util.function.Predicate, forwarding each
 * test call to it.
 */
package app.photo.listeners

import java.util.function.Predicate

class PredicateAdapter(private val function: Function1<Any?, Boolean>) : Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        return function.invoke(t)
    }
}
