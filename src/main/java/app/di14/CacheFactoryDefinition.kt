/*
 * Koin definition for BillingGateway that ignores scope and parameters and returns a new
 * DefaultCacheFactory on each call.
 */
package app.di14

import app.billing.di.BillingGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheFactoryDefinition {
    val instance: (Scope, ParametersHolder) -> BillingGateway = { _: Scope, _: ParametersHolder ->
        DefaultCacheFactory()
    }
}
