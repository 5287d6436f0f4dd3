/*
 * Builds an ActivityHook as a PromoLauncher, pulling the ShareLauncher from the Koin scope, which
 * fails if no ShareLauncher is bound.
 */
package app.di14

import app.contracts.ShareLauncher
import app.di7.ActivityHook
import app.promo.PromoLauncher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataRepositoryDefinition {
    val instance: (Scope, ParametersHolder) -> ActivityHook = { scope,
                                                               _ ->
        PromoLauncher(scope.get(ShareLauncher::class))
    }
}
