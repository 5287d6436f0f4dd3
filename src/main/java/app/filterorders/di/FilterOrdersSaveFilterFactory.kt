/*
 * Koin factory building FilterOrdersCustomFilterUseCase: the caller must supply the first call
 * parameter, the second dependency comes from the scope, and a named logger is created per call.
 */
package app.filterorders.di

import app.orders.filter.FilterOrdersCustomFilterUseCase
import logging.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterOrdersSaveFilterFactory :
(Scope, ParametersHolder) -> FilterOrdersCustomFilterUseCase{
    override operator fun invoke(

        scp: Scope,
        prm: ParametersHolder
    ) =
        FilterOrdersCustomFilterUseCase (

            prm[0], scp.get(),
            LoggerFactory.getLogger("FilterOrdersSaveFilterViewModel")
        )
}
