package features.paywall

import app.billing.BillingAvailabilityManager
import app.contracts.Session
import logging.Logger2
import app.store2.StoreSetupSyncPreferences
import app.billing.plan2.PlanType
import app.util2.PlanManager

/**
 * Holds four dependencies supplied by the Koin module and decides whether the onboarding paywall
 * is due.
 */
internal class PaywallPresenter(
    val environment: StoreSetupSyncPreferences,
    val plans: BillingAvailabilityManager,
    val billing: Session,
    val analytics: Logger2
) {
    /**
     * Due once: on the first opening after an account reset, for a store on the free plan with
     * some billing available. Asking consumes the first-opening flag.
     */
    fun isPaywallRequired(): Boolean {
        if (!environment.isFirstTimeOpened) return false
        environment.isFirstTimeOpened = false
        val required = plans.getAvailability().isAnyBilling && PlanManager.planStore.getPlan() == PlanType.FREE
        analytics.info(required, "is the onboarding paywall required? {}")
        return required
    }
}
