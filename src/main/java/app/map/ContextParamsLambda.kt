/*
 * Wraps a context so a Koin lookup can receive it as its injection parameters.
 */
package app.map

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the context as injection parameters.
class ContextParamsLambda(val context: Context) : () -> ParametersHolder {
    override fun invoke() : ParametersHolder {
        return parametersOf(context)
    }
}
