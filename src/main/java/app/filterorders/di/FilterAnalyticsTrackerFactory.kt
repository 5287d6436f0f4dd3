/*
 * Koin factory function that builds a new FilterAnalyticsTracker per call, ignoring scope and
 * parameters.
 */
package app.filterorders.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterAnalyticsTrackerFactory :
(Scope, ParametersHolder) -> FilterAnalyticsTracker{
    override operator fun invoke(

        scp: Scope,
        prm: ParametersHolder

    ) =
        FilterAnalyticsTracker()
}
