/*
 * Koin definition that builds a MerchantStatusTracker around the Analytics instance resolved from
 * the calling scope.
 */
package app.di7

import app.analytics.merchant.MerchantStatusTracker
import app.analytics4.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiClientDefinition: Function2<Scope, ParametersHolder, MerchantStatusTracker> {
   override fun invoke(scope: Scope, holder: ParametersHolder): MerchantStatusTracker {
      // Resolved without a qualifier; Koin throws when no Analytics definition is registered.
      val analytics: Analytics = scope.get<Analytics>(Analytics::class, null, null);
      return MerchantStatusTracker(analytics);
   }
}
