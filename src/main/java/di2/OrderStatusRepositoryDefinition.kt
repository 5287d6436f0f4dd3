/*
 * Creates the status repository around a TrackingCallback from the scope; because it is a single,
 * that one callback serves every presenter holding the repository.
 */
package di2

import app.order3.OrderStatusRepository
import app.tracking.TrackingCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderStatusRepositoryDefinition : (Scope, ParametersHolder) -> OrderStatusRepository {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderStatusRepository {
        return OrderStatusRepository(scope.get<TrackingCallback>())
    }
}
