/*
 * Supplies a lazily resolved Kodein for a delegated property, looked up from the receiver and a
 * supplied context.
 */
package app.di

import android.content.Context
import kotlin.reflect.KProperty
import org.kodein.di.Kodein
import org.kodein.di.android.KodeinPropertyDelegateProvider
import org.kodein.di.android.closestKodein

class KodeinDelegateProvider(private val getContext: () -> Context) : KodeinPropertyDelegateProvider<Any?> {
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): Lazy<Kodein> = lazy {

        // The context is fetched inside lazy, so the lookup waits until the property's first read.
        val context = getContext();
        closestKodein(thisRef, context);
    }
}
