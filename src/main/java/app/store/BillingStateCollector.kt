/*
 * Watches the presenter's settings locator for billing availability, skips null values and, for
 * each state, sets plan, enabled, loading and sales flags on the presenter's view. Each flag is
 * recomputed from scratch on every emission.
 */
package app.store

import app.account.settings2.AccountSettingsManager
import app.billing.BillingMode
import app.util2.PlanManager
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull

internal class BillingStateCollector(private val property: StorePresenter) {

    suspend fun run() {
        // The collect call suspends until the flow completes or the calling coroutine is
        // cancelled.
        property.settingsLocator.availabilityState.filterNotNull().collect { availabilityState ->
            with(property) {
                view.showPlan(availabilityState)
                // The view is enabled, and trial days are checked, only for a trial plan in
                // DIRECTLY_WEB mode.
                val isDirectWebTrial =
                    PlanManager.isTrial() && availabilityState == BillingMode.DIRECTLY_WEB
                view.setEnabledState(isDirectWebTrial)
                if (isDirectWebTrial) {
                    PlanManager.checkTrialDays(view::showBadgeCount, view::showExpiration)
                }
                val isFeatureEnabled =
                    preferences.vkMarket.get() || availabilityState.isAnyBilling
                // Both a region test and the feature flag must hold. For example, company country
                // "US", device language "ru", no VK app, vkMarket false and no billing gives
                // false.
                view.setLoadingVisible(
                    (AccountSettingsManager.currentSettings.companyCountry == "RU" ||
                            Locale.getDefault().language == "ru" ||
                            view.isVkInstalled()) && isFeatureEnabled
                )
                view.setSalesEnabled(preferences.isPreordersEnabled() || availabilityState.isAnyBilling)
            }
        }
    }

}
