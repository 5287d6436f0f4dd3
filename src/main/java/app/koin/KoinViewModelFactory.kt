/*
 * Builds a ViewModelProvider.Factory for Koin by packing the view model class, the optional
 * parameter definition and the store owner into ViewModelParameters, then handing those with the
 * given scope to ScopedViewModelFactory.
 */
package app.koin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel2.ViewModelParameters
import app.viewmodel3.ScopedViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

@KoinInternalApi
fun koinViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<out ViewModel>,
    parameters: ParametersDefinition?,
    scope: Scope,
): ViewModelProvider.Factory {
    // The fourth ViewModelParameters argument is always passed as null here.
    val viewModelParameters = ViewModelParameters(
        clazz,
        parameters,
        owner,
        null
    )
    return ScopedViewModelFactory(scope, viewModelParameters)
}
