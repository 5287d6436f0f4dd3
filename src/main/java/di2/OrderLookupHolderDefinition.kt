/*
 * Builds an OrderLookupHolder with no dependencies and ignores its parameters; because it is
 * registered as a single, the result is shared.
 */
package di2

import app.errors.OrderLookupHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderLookupHolderDefinition : (Scope, ParametersHolder) -> OrderLookupHolder {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderLookupHolder {
        return OrderLookupHolder()
    }
}
