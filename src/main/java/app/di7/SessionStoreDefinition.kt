package app.di7

import app.lightspeed.banner.LspaymentsPromoFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a LspaymentsPromoFeature with its dispatcher already initialized.
 */
object SessionStoreDefinition: Function2<Scope, ParametersHolder, LspaymentsPromoFeature> {
   override fun invoke(scope: Scope, holder: ParametersHolder): LspaymentsPromoFeature {
      val feature =  LspaymentsPromoFeature();
      // Called before returning, so no consumer ever sees an instance without it.
      feature.initDispatcher();
      return feature;
   }
}
