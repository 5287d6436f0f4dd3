package app.billing.plan

import app.account.settings2.AccountSettings.PricingPlanType
import app.billing2.Plan
import app.billing2.PlanPrice

/** Maps the loaded paid plans to the prices the plan screen shows; a missing plan has no price. */
class PlanMappings {
    fun map(venture: Plan?, business: Plan?, unlimited: Plan?): Map<PricingPlanType, PlanPrice?> = mapOf(
        PricingPlanType.VENTURE to venture?.price,
        PricingPlanType.BUSINESS to business?.price,
        PricingPlanType.UNLIMITED to unlimited?.price,
    )
}
