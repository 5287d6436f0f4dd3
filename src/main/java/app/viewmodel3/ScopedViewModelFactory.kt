/*
 * ViewModelProvider factory that resolves the view model from a Koin scope, using the class,
 * qualifier and parameters held in the definition.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel2.ViewModelParameters
import org.koin.core.scope.Scope

class ScopedViewModelFactory<T : ViewModel>(private val scope: Scope,
                                            private val definition: ViewModelParameters<out T>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored, so the definition alone decides the returned type.
        return scope.get(definition.clazz, definition.qualifier, definition.parameters)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Extras are ignored and the same scope lookup is used.
        return create(modelClass)
    }
}
