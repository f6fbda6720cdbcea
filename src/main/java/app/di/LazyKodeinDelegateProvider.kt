/*
 * Property delegate provider for Context receivers, where the receiving context itself becomes the
 * source of a lazily resolved Kodein.
 */
package app.di

import android.content.Context
import kotlin.reflect.KProperty
import org.kodein.di.Kodein
import org.kodein.di.android.KodeinPropertyDelegateProvider

class LazyKodeinDelegateProvider : KodeinPropertyDelegateProvider<Context> {
    override fun provideDelegate(thisRef: Context, property: KProperty<*>): Lazy<Kodein> = lazy(ContextKodeinLambda(thisRef))
}
