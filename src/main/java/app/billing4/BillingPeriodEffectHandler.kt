/*
 * Turns billing period effects into navigation; finishing the billing period goes back one screen.
 */
package app.billing4

import belririo.TypedNavigationHandler
import app.navigation4.NavigationHelper

class BillingPeriodEffectHandler : TypedNavigationHandler<BillingPeriodAction, BillingPeriodEffect>(BillingPeriodEffect::class.java) {
    override fun navigate(navigation: BillingPeriodEffect) {
        when (navigation) {
            BillingPeriodEffect.BillingPeriodFinished -> NavigationHelper.navigateBack()
        }
    }
}
