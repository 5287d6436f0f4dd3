/*
 * Koin definition lambda that ignores its scope and parameters and yields the NavigationHelper
 * object every time; the companion keeps one shared instance for reuse.
 */
package app.di13

import app.navigation4.NavigationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolveLambda : (Scope, ParametersHolder) -> NavigationHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): NavigationHelper {
        // Returns the singleton NavigationHelper
        return NavigationHelper
    }

    companion object {
        val instance: ResolveLambda = ResolveLambda()
    }
}
