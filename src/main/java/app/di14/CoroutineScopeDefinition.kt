package app.di14

import app.product.model.ModelMappers
import app.util3.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutineScopeDefinition {
    /**
     * Unconfined starts work on the calling thread and keeps it there until the first suspension.
     * The job comes from ModelMappers.createJob().
     */
    val instance: (Scope, ParametersHolder) -> CoroutineScope = { _: Scope, _: ParametersHolder ->
        AppHelpers.createScopeWithJob(
            SupervisorJob() + ModelMappers.createJob() + Dispatchers.Unconfined,
        )
    }
}
