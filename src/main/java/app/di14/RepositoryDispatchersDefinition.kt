/*
 * Koin definition for DispatcherProvider that returns DefaultRepositoryDispatchers with its
 * default dispatchers, ignoring scope and parameters.
 */
package app.di14

import app.coroutines.DispatcherProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryDispatchersDefinition {
    val instance: (Scope, ParametersHolder) -> DispatcherProvider = { _: Scope, _: ParametersHolder ->
        DefaultRepositoryDispatchers()
    }
}
