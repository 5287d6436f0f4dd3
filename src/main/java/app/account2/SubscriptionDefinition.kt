package app.account2

import app.accounts.AccountItem
import app.coroutines.ScopeWithDispatchers
import app.graceperiod.GracePeriodMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import orderstatus.OrderStatusRepository

object SubscriptionDefinition : (Scope, ParametersHolder) -> OrderStatusRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderStatusRepository {
        // Registered as single, so the AccountItem and GracePeriodMonitor resolved here stay fixed
        // for its lifetime, although both are factories.
        return OrderStatusRepository(
            scope = scope.get<ScopeWithDispatchers>(),
            account = scope.get<AccountItem>(),
            gracePeriodMonitor = scope.get<GracePeriodMonitor>(),
        )
    }
}
