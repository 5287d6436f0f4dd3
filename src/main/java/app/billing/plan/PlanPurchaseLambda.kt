package app.billing.plan

import android.app.Activity
import app.account.settings2.AccountSettings
import app.billing3.SubscriptionInfo
import app.navigation4.NavigationHelper
import app.payments.BillingManager
import com.ecwid.android.utm.UtmSource as CacheOwner

class PlanPurchaseLambda(
    private val presenter: SubscriptionViewModel,
    private val activity: Activity,
    private val plan: AccountSettings.PricingPlanType,
    private val productDetails: SubscriptionInfo.SubscriptionPeriod,
    private val purchaseFlow: CacheOwner,
) {
    suspend operator fun invoke() {
        val result = presenter.billingRepository.startPurchaseFlow(activity, plan, productDetails)
        // Store conflicts and already-owned plans go straight to the error. Other launch failures
        // open the plan's web billing page instead when the store may be sent to the web.
        when (result) {
            is BillingManager.LaunchResult.OtherStoreAssigned,
            BillingManager.LaunchResult.AlreadyOwned,
            -> presenter.showBillingError(result)

            BillingManager.LaunchResult.BillingNotReady,
            is BillingManager.LaunchResult.LaunchError,
            is BillingManager.LaunchResult.AccountPlanNotFound,
            is BillingManager.LaunchResult.ProductNotFound,
            is BillingManager.LaunchResult.OfferNotFound,
            -> {
                // When allowed, the web billing page replaces the error, and the failure is
                // tracked with the flag set to true.
                if (presenter.purchaseChecker.isAllowedToRedirectToWeb()) {
                    val destination = presenter.planRepository.planState
                        .createSession(
                            purchaseFlow,
                            com.google.android.play.core.appupdate.d_2.i(plan.name)
                        )
                    NavigationHelper.instance.getModalNavigator().showDialog(destination)
                    presenter.analytics.trackBillingError(result, presenter.screenName, true)
                } else {
                    presenter.showBillingError(result)
                }
            }

            // A successful launch needs no follow-up in this method.
            BillingManager.LaunchResult.LaunchSucceeded -> {}
        }
    }
}
