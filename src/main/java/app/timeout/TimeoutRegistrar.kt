/*
 * Registers a select timeout clause. A timeMillis of zero or less selects this clause at once,
 * during registration. Otherwise, an action is scheduled through the context's delay to fire after
 * timeMillis, and its handle is disposed when the select completes.
 */
package app.timeout

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.`OnTimeout$register$$inlined$Runnable$1`
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

internal object TimeoutRegistrar : Function3<TimeoutClause, SelectInstance<Unit>, Any?, Unit> {

    override operator fun invoke(clause: TimeoutClause, instance: SelectInstance<Unit>, param: Any?) {
        val timeMillis = clause.timeMillis
        if (timeMillis <= 0L) instance.selectInRegistrationPhase(Unit)
        else {
            val action = `OnTimeout$register$$inlined$Runnable$1`(instance as SelectImplementation<*>, clause)
            // schedule the dispatch and dispose it upon completion
            instance.disposeOnCompletion(instance.context.delay.invokeOnTimeout(timeMillis, action, instance.context))
        }
    }

}
