/*
 * Koin factory building a StoreOrdersSettingsSaver from a scope-resolved dependency and a
 * ProfileRepository created on each call.
 */
package app.filterorders.di

import app.account.settings2.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterOrdersFactory
: (Scope, ParametersHolder) -> StoreOrdersSettingsSaver {
    override operator fun invoke(
        scp: Scope,
        prm: ParametersHolder
    ) =

        StoreOrdersSettingsSaver(
            scp.get(), ProfileRepository())
}
