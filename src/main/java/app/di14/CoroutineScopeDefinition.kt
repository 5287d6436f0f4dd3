package app.di14

import app.product.model.ModelMappers
import app.util3.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineName
import datasource.DataSourceType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutineScopeDefinition {
    /**
     * Unconfined starts work on the calling thread and keeps it there until the first suspension.
     * The job comes from ModelMappers.createJob(); the scope is named after its qualifier.
     */
    val instance: (Scope, ParametersHolder) -> CoroutineScope = { _: Scope, _: ParametersHolder ->
        AppHelpers.createScopeWithJob(
            CoroutineName(DataSourceType.REPOSITORY.name) + ModelMappers.createJob() + Dispatchers.Unconfined,
        )
    }
}
