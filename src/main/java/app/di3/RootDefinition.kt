/*
 * Koin definition that ignores its scope and parameters and returns the OrdersModel object itself.
 */
package app.di3

import app.orders2.OrdersModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RootDefinition : (Scope, ParametersHolder) -> OrdersModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OrdersModel
}
