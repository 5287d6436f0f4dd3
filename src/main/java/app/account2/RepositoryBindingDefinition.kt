/*
 * Koin definition that combines the repository coroutine scope and the dispatcher provider into
 * one ScopeWithDispatchers and ignores its parameters.
 */
package app.account2

import app.coroutines.DispatcherProvider
import app.coroutines.ScopeWithDispatchers
import datasource.DataSourceType
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Собирает [ScopeWithDispatchers] из зависимости с квалификатором [DataSourceType.REPOSITORY]
 * и [DispatcherProvider].
 */
object RepositoryBindingDefinition : (Scope, ParametersHolder) -> ScopeWithDispatchers {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ScopeWithDispatchers {
        // The qualifier must match the one the repository CoroutineScope is declared under, or
        // resolution fails.
        val coroutineScope = scope.get<CoroutineScope>(named(DataSourceType.REPOSITORY))
        val dispatcherProvider = scope.get<DispatcherProvider>()
        // TertiaryModules registers this as a single, so the scope and provider captured here are
        // fixed for its lifetime.
        return ScopeWithDispatchers(coroutineScope, dispatcherProvider)
    }
}
