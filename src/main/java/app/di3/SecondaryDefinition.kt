/*
 * Like RootDefinition, this ignores its arguments and returns the OrdersModel object, which
 * AppModule binds as TokenSink.
 */
package app.di3

import app.orders2.OrdersModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecondaryDefinition : (Scope, ParametersHolder) -> OrdersModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OrdersModel
}
