/*
 * Koin definition that ignores scope and parameters and returns a new OrderRepository on each
 * call; TertiaryModules registers it as a single.
 */
package app.account2

import app.checkout3.OrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartDefinition : (Scope, ParametersHolder) -> OrderRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderRepository {
        return OrderRepository()
    }
}
