/*
 * Koin definition that builds a BadgeTracker backed by the Analytics object. It ignores both the
 * scope and the parameters it receives.
 */
package app.store

import app.analytics4.Analytics
import app.badges.BadgeTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreViewModelFactory : Function2<Scope, ParametersHolder, BadgeTracker> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        BadgeTracker(analytics = Analytics)

    companion object {

        val instance = StoreViewModelFactory()

    }

}
