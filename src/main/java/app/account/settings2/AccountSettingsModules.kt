package app.account.settings2

import app.contracts.Session
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.core.module.Module

object AccountSettingsModules {
    @JvmField
    val accountSettingsModule: Module = module(moduleDeclaration = AccountSettingsModuleDefinition)

    /**
     * Registers AccountSettingsManager as a root-scope singleton built by RootServiceProvider,
     * with no qualifier, also bound as Session and as the account's settings switches; the current
     * AccountSettings snapshot is a factory over it.
     */
    object AccountSettingsModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single<AccountSettingsManager>(definition = RootServiceProvider) binds arrayOf(Session::class, app.contracts.AccountSettings::class)
            // The settings snapshot its readers take from Koin (product rows, editor): the current one at each get.
            module.factory<AccountSettings> { AccountSettingsManager.currentSettings }
            // The feature flags its screens inject (product details, stock, order details, code scanner).
            module.single<app.account2.FeatureFlags> { app.account2.FeatureFlags }
        }

    }
}
