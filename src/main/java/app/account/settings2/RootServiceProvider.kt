/*
 * Koin definition returning the AccountSettingsManager object itself, so each resolution gives the
 * same instance.
 */
package app.account.settings2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RootServiceProvider: (Scope, ParametersHolder) -> AccountSettingsManager {
    override fun invoke(scope: Scope, holder: ParametersHolder) = AccountSettingsManager
}
