/*
 * Koin factory returning a new OrderRealmQueries for each call; scope and parameters are ignored.
 */
package app.filterorders.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderRealmQueriesFactory : (Scope, ParametersHolder) ->  OrderRealmQueries {

    override operator fun invoke(

        scp: Scope,
        prm: ParametersHolder

    ) =
        OrderRealmQueries()
}
