/*
 * Koin definition that ignores scope and parameters and builds a new CartsStore on every call.
 */
package app.di3

import app.action.CartsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebsiteServiceDefinition : (Scope, ParametersHolder) -> CartsStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CartsStore()
}
