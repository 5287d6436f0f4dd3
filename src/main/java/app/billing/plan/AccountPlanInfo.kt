/*
 * Carries the account's current plan details as one data value with read-only properties; every
 * property except the plan name and the whitelist flag is nullable.
 */
package app.billing.plan

import app.account.settings2.AccountSettings
import app.di4.SyncState
import java.util.Date

data class AccountPlanInfo(
        val accountPlanName: String,
        val chargeDate: Date?,
        val chargeAmountFormatted: String?,
        val accountPlan: AccountSettings.PricingPlanType?,
        val gracePeriod: SyncState?,
        val chargePeriod: AccountSettings.BillingPeriod?,
        val trialState: TrialState?,
        val isBillingWhiteList: Boolean,
)
