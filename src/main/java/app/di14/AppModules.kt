/*
 * Groups the Koin modules that bind app contracts to the definition lambdas in this package; every
 * binding is a singleton except ActivityHook.
 */
package app.di14

import app.billing.di.BillingGateway
import app.contracts.ShareLauncher
import app.di7.ActivityHook
import app.modules.TermsCallbacks
import dialogs.DialogManager
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val settingsModule: Module = module {
        single<DialogManager>(definition = SettingsDefinition.instance)
    }
    val cacheModule: Module = module {
        single<BillingGateway>(definition = CacheFactoryDefinition.instance)
    }
    val dataModule: Module = module {
        single<ShareLauncher>(definition = AdminHelperDefinition.instance)
        // This is a factory, so each injection builds a new PromoLauncher around the ShareLauncher
        // singleton declared just above.
        factory<ActivityHook>(definition = DataRepositoryDefinition.instance)
    }
    val analyticsModule: Module = module {
        single<TermsCallbacks>(definition = AnalyticsSessionDefinition.instance)
    }
}
