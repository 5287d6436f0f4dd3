/*
 * Supplies a Koin parameter holder containing only the wrapped Context, built anew on each call.
 */
package app.receipt

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ContextParametersProvider(private val context: Context) : Function0<ParametersHolder> {
    override fun invoke() = parametersOf(context)
}
