package app.account2

import app.accounts.AccountItem
import app.coroutines.ScopeWithDispatchers
import org.koin.dsl.module
import app.graceperiod.GracePeriodMonitor
import app.checkout3.OrderRepository
import orderstatus.OrderStatusRepository

/**
 * Регистрирует фабрики [AccountItem] и [GracePeriodMonitor],
 * а также синглтоны [ScopeWithDispatchers], [OrderStatusRepository] и [OrderRepository].
 */
val TertiaryModules = module {
    // Each get creates a new AccountItem. Singletons below keep whichever instance they first
    // received.
    factory<AccountItem>(definition = AccountDefinition)
    factory<GracePeriodMonitor>(definition = SessionDefinition)
    // One ScopeWithDispatchers is shared by everything that resolves it, including
    // OrderStatusRepository.
    single<ScopeWithDispatchers>(definition = RepositoryBindingDefinition)
    single<OrderStatusRepository>(definition = SubscriptionDefinition)
    single<OrderRepository>(definition = CartDefinition)
}
