/*
 * Koin factory that ignores its scope and parameters and returns a new AppComponent on every call.
 */
package app.di18

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppComponentFactory : (Scope, ParametersHolder) -> AppComponent {
    override fun invoke(handle: Scope, holder: ParametersHolder): AppComponent = AppComponent()
}
