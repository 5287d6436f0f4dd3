/*
 * Builds the SortOrdersPresenter for the Koin factory declared in KoinModules. It takes the
 * SortSource from the caller's parameters and the ResourceProvider from the scope.
 */
package app.di15

import app.async.ResourceProvider
import sort.orders.SortSource
import sortorders.SortOrdersPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinition : Function2<Scope, ParametersHolder, SortOrdersPresenter> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): SortOrdersPresenter {
        // The caller must pass the SortSource as the first parameter, since position 0 is read.
        val sortParams = holder.elementAt<SortSource>(0, SortSource::class)
        val result = SortOrdersPresenter(
            sortParams,
            scope.get<ResourceProvider>(ResourceProvider::class, null, null)
        )
        return result
    }

    companion object {
        val INSTANCE = FactoryDefinition()
    }
}
