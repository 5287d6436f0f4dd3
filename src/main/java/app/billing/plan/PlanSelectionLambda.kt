/*
 * After a 1.5 second delay, switches billing analytics on and records a plan-selected event with
 * the plan's name. The event is skipped on the onboarding paywall when Business is picked while
 * analytics was off.
 */
package app.billing.plan

import app.account.settings2.AccountSettings
import app.billing.analytics.BillingAnalytics
import kotlinx.coroutines.delay

class PlanSelectionLambda(
    private val presenter: SubscriptionViewModel,
    private val plan: AccountSettings.PricingPlanType,
) {
    suspend operator fun invoke() {
        delay(1500)
        presenter.analytics.run {
            // This is read before enabling, so the check below can tell whether this call was the
            // one that switched analytics on.
            val previouslyDisabled = enabled.not()
            enabled = true

            if (presenter.screenName == "onboarding_paywall") {
                //Track non-business cases, or business only when it was already enabled before
                if (plan != AccountSettings.PricingPlanType.BUSINESS || !previouslyDisabled) {
                    track(
                        eventName = "billing_plan_selected",
                        source = presenter.screenName,
                        arrayOf("value" to BillingAnalytics.planName(plan))
                    )
                }
            } else {
                // Every other screen records the selection whatever the plan or the earlier
                // analytics state.
                track(
                    eventName = "billing_plan_selected",
                    source = presenter.screenName,
                    arrayOf("value" to BillingAnalytics.planName(plan))
                )
            }
        }
    }
}
