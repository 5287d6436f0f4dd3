/*
 * Immutable in-app plans screen state that reducers update through copy; a plan type may map to a
 * null price.
 */
package app.billing.plan

import app.account.settings2.AccountSettings
import app.billing2.PlanPrice

data class InAppsState(
  val loadingState: LoadingState = LoadingState.INITIAL_LOADING,
  val prices: Map<AccountSettings.PricingPlanType, PlanPrice?> = emptyMap(),
  val accountPlanInfo: AccountPlanInfo? = null,
  val isBillingOpened: Boolean = false,
)
