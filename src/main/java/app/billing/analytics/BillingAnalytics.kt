/*
 * Turns billing launch results and plan changes into analytics events whose properties are string
 * key-value pairs, and sends them through the injected ScreenEventLogger. The companion helpers
 * map plan types, billing periods and account state to fixed strings. trackBillingError and
 * trackPlanChanged build their property arrays from those helpers and pass them to track, which
 * adds the source and logs the event. trackPlanChanged can send two events from one call.
 */
package app.billing.analytics

import app.billing.plan.AccountPlanInfo
import app.billing.plan.TrialState
import app.analytics4.Analytics.ScreenEventLogger
import app.payments.BillingManager.LaunchResult
import app.account.settings2.AccountSettings.BillingPeriod
import app.account.settings2.AccountSettings.PricingPlanType

internal class BillingAnalytics(private val analytics: ScreenEventLogger) {
    var enabled = false

    companion object {
        /**
         * A null plan still produces a value, "Null", so the property is never left out.
         */
        fun planName(plan: PricingPlanType?): String {
            return when (plan) {
                PricingPlanType.VENTURE -> "Venture"
                PricingPlanType.BUSINESS -> "Business"
                PricingPlanType.UNLIMITED -> "Unlimited"
                PricingPlanType.FREE -> "Free"
                PricingPlanType.OTHER -> "Other"
                null -> "Null"
            }
        }

        /**
         * Returns the period length in months as text, for example ANNUAL gives "12" and UNDEFINED
         * gives "0".
         */
        fun planPeriodCode(period: BillingPeriod): String {
            return when (period) {
                BillingPeriod.MONTHLY     -> "1" // one month
                BillingPeriod.THREE_MONTH -> "3" // three months
                BillingPeriod.ANNUAL      -> "12" // 12 months
                BillingPeriod.UNDEFINED   -> "0" // 0 months
            }
        }

        /**
         * FREE is split by trial state, so a FREE plan whose trialState is TrialState.Trial
         * reports "trial", not "free"; OTHER and null both report "other".
         */
        fun accountStatus(plan: AccountPlanInfo): String {
            return when (plan.accountPlan) {
                PricingPlanType.FREE ->
                    if (plan.trialState is TrialState.Trial) "trial" else "free"
                PricingPlanType.VENTURE,
                PricingPlanType.BUSINESS,
                PricingPlanType.UNLIMITED -> "paid"
                PricingPlanType.OTHER,
                null -> "other"
            }
        }

        /**
         * The channel type comes from the old plan's whitelist flag. Both period keys are added
         * only when period is non-null, so a null period yields just three pairs. When the old
         * plan has no charge period, old_plan_period is an empty string.
         */
        fun buildPlanProperties(
            oldPlan: AccountPlanInfo,
            plan: PricingPlanType?,
            period: BillingPeriod?
        ): Array<Pair<String, String>> {
            val whiteListedStr = if (oldPlan.isBillingWhiteList) "white_list" else "black_list"
            val periodStr = period?.let { planPeriodCode(it) }
            return buildList {
                add("channel_type" to whiteListedStr)
                add("plan_name" to planName(plan))
                add("old_plan_name" to planName(oldPlan.accountPlan))
                if (periodStr != null) {
                    add("plan_period" to periodStr)
                    add("old_plan_period" to (oldPlan.chargePeriod?.let { planPeriodCode(it) } ?: ""))
                }
            }.toTypedArray()
        }
    }

    /**
     * Maps every LaunchResult to a status text, including LaunchSucceeded, so whatever a caller
     * passes here is logged as billing_error.
     */
    fun trackBillingError(
        result: LaunchResult,
        source: String,
        forwardedToWeb: Boolean,
    ) {
        val statusText = when (result) {
            LaunchResult.LaunchSucceeded -> "billing_flow_launched"
            LaunchResult.AlreadyOwned -> "already_purchased"
            LaunchResult.BillingNotReady -> "billing_client_not_ready_for_subscribing"
            is LaunchResult.LaunchError -> "unable_to_launch_flow"
            is LaunchResult.AccountPlanNotFound -> "product_id_not_found"
            is LaunchResult.ProductNotFound -> "plan_not_found"
            is LaunchResult.OfferNotFound -> "plan_period_not_found"
            is LaunchResult.OtherStoreAssigned -> "has_purchases_from_other_stores"
        }

        // Only the four results that carry a payload add extra pairs; OfferNotFound adds two, the
        // other three add one each.
        val extra = when (result) {
            is LaunchResult.LaunchError -> {
                arrayOf("billing_response_code" to result.billingResponseCode.toString())
            }

            is LaunchResult.ProductNotFound -> {
                arrayOf("plan" to result.productId)
            }

            is LaunchResult.OfferNotFound -> {
                arrayOf(
                    "plan" to result.productId,
                    "period" to result.billingPeriodName,
                )
            }

            is LaunchResult.AccountPlanNotFound -> {
                arrayOf("plan" to planName(result.accountPlan))
            }

            LaunchResult.LaunchSucceeded,
            LaunchResult.AlreadyOwned,
            LaunchResult.BillingNotReady,
            is LaunchResult.OtherStoreAssigned -> {
                null
            }
        }

        val properties = buildList {
            add("value" to statusText)
            add("forwarded_to_web" to forwardedToWeb.toString())
            // Extra pairs come after value and forwarded_to_web, and track adds source last.
            extra?.let { addAll(it) }
        }

        track("billing_error", source, properties.toTypedArray())
    }

    fun trackPlanChanged(
        source: String,
        oldPlan: AccountPlanInfo,
        newPlan: AccountPlanInfo,
    ) {
        // The channel type here uses the new plan's whitelist flag, while buildPlanProperties uses
        // the old plan's.
        val whiteListedStr = if (newPlan.isBillingWhiteList) "white_list" else "black_list"
        val oldPlanType = oldPlan.accountPlan
        val properties = arrayOf(
            "channel_type" to whiteListedStr,
            "plan_name" to planName(newPlan.accountPlan),
            "old_plan_name" to planName(oldPlanType),
            "plan_period" to (newPlan.chargePeriod?.let { planPeriodCode(it) } ?: ""),
            "old_plan_period" to (oldPlan.chargePeriod?.let { planPeriodCode(it) } ?: ""),
            "account_status" to accountStatus(newPlan),
            "prev_account_status" to accountStatus(oldPlan),
        )
        // An upgrade event with the same properties is sent first whenever the old plan type is
        // FREE, whatever the new plan is.
        if (oldPlanType == PricingPlanType.FREE) {
            track("upgrade", source, properties)
        }

        track("billing_plan_changed", source, properties)
    }

    internal fun track(eventName: String, source: String?, properties: Array<Pair<String, String>>) {
        // A null source is logged as an empty string, so the source key is always present.
        val finalProperties = properties + ("source" to (source ?: ""))
        analytics.logEvent(eventName, *finalProperties)
    }
}
