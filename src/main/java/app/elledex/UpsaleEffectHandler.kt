/*
 * Turns UpgradeAction values into navigation. The base handler is given UpgradeAction::class.java,
 * and navigate maps ResetAction to going back, InAppPurchase to a dialog built by
 * BillingFragmentFactory, and WebBilling to a BillingPlanWebScreen dialog.
 */
package app.elledex

import belririo.TypedNavigationHandler
import app.billing.di.BillingFragmentFactory
import com.ecwid.android.utm.UtmSource as CacheOwner
import app.navigation4.NavigationHelper
import app.elledex.UpgradeAction.InAppPurchase
import app.elledex.UpgradeAction.ResetAction
import app.elledex.UpgradeAction.WebBilling
import app.screens.BillingPlanWebScreen
import com.google.android.play.core.appupdate.d_2

internal class UpsaleEffectHandler : TypedNavigationHandler<ProfileEvent, UpgradeAction>(UpgradeAction::class.java) {

    override fun navigate(event: UpgradeAction) {
        when (event) {
            is ResetAction -> NavigationHelper.navigateBack()
            is InAppPurchase -> {
                val billingFragmentFactory = BillingFragmentFactory(
                        event.analyticsSource.source,
                        event.utmSource,
                        event.targetAccountPlan
                )
                NavigationHelper.showDialog(billingFragmentFactory)
            }
            is WebBilling -> {
                // The web screen gets the plan by its enum name passed through d_2.i, not the enum
                // value itself.
                val targetPlan = d_2.i(event.targetPlan.name)
                // Repeats the CacheOwner.APP fallback because WebBilling allows a null utmSource.
                val utmSource = event.utmSource ?: CacheOwner.APP
                NavigationHelper.showDialog(BillingPlanWebScreen(utmSource, targetPlan))
            }
        }
    }

}
