/*
 * Maps each billing period to the string resource id used as its in-app purchase label.
 */
package app.billing.plan

import app.account.settings2.AccountSettings
import app.resources.StringIds
import java.util.EnumMap

object BillingPeriodLabels {
  /**
   * The EnumMap is keyed by the enum class, so a period with no entry returns null from get.
   */
  val BILLING_PERIOD_LABELS: EnumMap<AccountSettings.BillingPeriod, Int> =
    EnumMap<AccountSettings.BillingPeriod, Int>(AccountSettings.BillingPeriod::class.java).apply {
      putAll(
        arrayOf(
          AccountSettings.BillingPeriod.ANNUAL to StringIds.in_app_purchase_annual_billing_period,
          AccountSettings.BillingPeriod.MONTHLY to StringIds.in_app_purchase_monthly_billing_period,
          AccountSettings.BillingPeriod.THREE_MONTH to StringIds.in_app_purchase_three_month_billing_period,
        ),
      )
    }
}
