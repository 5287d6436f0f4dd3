package app.account.settings2

import app.contracts.Session
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.module.Module

object AccountSettingsModules {
    @JvmField
    val accountSettingsModule: Module = module(moduleDeclaration = AccountSettingsModuleDefinition)

    /**
     * Registers AccountSettingsManager as a root-scope singleton built by RootServiceProvider,
     * with no qualifier and no secondary types.
     */
    object AccountSettingsModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single<AccountSettingsManager>(definition = RootServiceProvider) bind Session::class
        }

    }
}
