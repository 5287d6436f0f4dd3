package app.account2

import storage.RealmStorage
import app.coroutines.ScopeWithDispatchers
import org.koin.dsl.module
import app.checkout3.OrderRepository
import app.orderstatus.data.OrderStatusRepository

/**
 * Регистрирует фабрики [RealmStorage] и [orderstatus.OrderStatusRepository],
 * а также синглтоны [ScopeWithDispatchers], [OrderStatusRepository] и [OrderRepository].
 */
val TertiaryModules = module {
    // Each get creates a new RealmStorage. Singletons below keep whichever instance they first
    // received.
    factory<RealmStorage>(definition = AccountDefinition)
    factory<orderstatus.OrderStatusRepository> { orderstatus.OrderStatusRepository() }
    // One ScopeWithDispatchers is shared by everything that resolves it, including
    // OrderStatusRepository.
    single<ScopeWithDispatchers>(definition = RepositoryBindingDefinition)
    single<OrderStatusRepository>(definition = SubscriptionDefinition)
    single<OrderRepository>(definition = CartDefinition)
}
