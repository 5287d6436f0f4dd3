package app.account2

import app.orderstatus.data.OrderStatusRepositoryCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : (Scope, ParametersHolder) -> OrderStatusRepositoryCache {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderStatusRepositoryCache {
        // Ignores scope and parameters. Each call builds a new OrderStatusRepositoryCache.
        return OrderStatusRepositoryCache()
    }
}
