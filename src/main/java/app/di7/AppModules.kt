/*
 * Builds the app's Koin module, declaring LspaymentsPromoFeature and MerchantStatusTracker as
 * singletons made by their definition objects.
 */
package app.di7

import app.analytics.merchant.MerchantStatusTracker
import app.lightspeed.banner.LspaymentsPromoFeature
import org.koin.dsl.module
import org.koin.core.module.Module

object AppModules {
   public val appModule: Module = module(moduleDeclaration = AppModuleDeclaration)
}

/* Wrapped Lambda */
object AppModuleDeclaration : (Module) -> Unit {
   override fun invoke(module: Module) {
      // As singles, each is created on first request and then reused.
      module.single<LspaymentsPromoFeature>(definition = SessionStoreDefinition)
      module.single<MerchantStatusTracker>(definition = ApiClientDefinition)
   }
}
