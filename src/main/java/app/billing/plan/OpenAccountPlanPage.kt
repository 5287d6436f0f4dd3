/*
 * A billing destination that names which pricing plan's page to open.
 */
package app.billing.plan

import app.account.settings2.AccountSettings

data class OpenAccountPlanPage(val accountPlan: AccountSettings.PricingPlanType) : BillingDestination
