package app.di7

import app.promo.banner.PaymentsPromoFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a PaymentsPromoFeature with its dispatcher already initialized.
 */
object SessionStoreDefinition: Function2<Scope, ParametersHolder, PaymentsPromoFeature> {
   override fun invoke(scope: Scope, holder: ParametersHolder): PaymentsPromoFeature {
      val store =  PaymentsPromoFeature();
      // Called before returning, so no consumer ever sees an instance without it.
      store.initDispatcher();
      return store;
   }
}
