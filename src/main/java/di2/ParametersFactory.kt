/*
 * Wraps one ScanScreen as a Koin parameter supplier that produces a single-element holder when
 * invoked.
 */
package di2

import app.analytics4.ScanScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ParametersFactory(val argument: ScanScreen) : () -> ParametersHolder {
    override operator fun invoke() = parametersOf(argument)
}
