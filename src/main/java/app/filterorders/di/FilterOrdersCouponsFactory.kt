/*
 * Koin factory building an OrdersRepositoryHolder from a dependency resolved by type in the given
 * scope.
 */
package app.filterorders.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterOrdersCouponsFactory :
(Scope, ParametersHolder) -> OrdersRepositoryHolder{
    override operator fun invoke(

        scp: Scope,
        prm: ParametersHolder

    ) =
        OrdersRepositoryHolder(scp.get())
}
