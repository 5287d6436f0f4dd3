package app.account2

import storage.RealmStorage
import app.coroutines.ScopeWithDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.orderstatus.data.OrderStatusRepository

object SubscriptionDefinition : (Scope, ParametersHolder) -> OrderStatusRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderStatusRepository {
        // Registered as single, so the RealmStorage and orderstatus.OrderStatusRepository resolved here stay fixed
        // for its lifetime, although both are factories.
        return OrderStatusRepository(
            storage = scope.get<ScopeWithDispatchers>(),
            api = scope.get<RealmStorage>(),
            cache = scope.get<orderstatus.OrderStatusRepository>(),
        )
    }
}
