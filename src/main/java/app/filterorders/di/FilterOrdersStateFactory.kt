/*
 * Koin factory returning a new SelectionRepository on each call, ignoring scope and parameters.
 */
package app.filterorders.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterOrdersStateFactory :
(Scope, ParametersHolder) -> SelectionRepository{
    override operator fun invoke(

        scp: Scope,
        prm: ParametersHolder

    ) =
        SelectionRepository()
}
