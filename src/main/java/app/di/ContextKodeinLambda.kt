/*
 * Adapts a Context into a no-argument function that returns its nearest Kodein container.
 */
package app.di

import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein

class ContextKodeinLambda(val context: Context) : () -> Kodein {
    override fun invoke(): Kodein {
        return closestKodein(context, context)
    }

}
