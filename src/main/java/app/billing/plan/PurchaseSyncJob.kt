/*
 * Reloads the profile and, if its plan type differs from the stored one, shows the hint loader,
 * awaits license status, refreshes plan state and tracks the change.
 */
package app.billing.plan

import app.account.settings2.AccountSettings

suspend fun purchaseSync(viewModel: SubscriptionViewModel) {
    val currentPlan = viewModel.state.value.accountPlanInfo
    val previousState = currentPlan?.accountPlan
    // A failed profile load counts as the free plan
    val newState = (runCatching { viewModel.profileRepository.load() }.getOrNull() as? AccountSettings)
            ?.pricingPlanType
            ?: AccountSettings.PricingPlanType.FREE
    // With no stored plan, previousState is null and never equals the non-null newState, so the
    // refresh path runs but analytics is skipped.
    if (newState == previousState) {
        viewModel.updateState {
            it.copy(loadingState = LoadingState.NONE)
        }
    } else {
        viewModel.updateState {
            it.copy(loadingState = LoadingState.FULL_LOADING_WITH_HINT)
        }
        viewModel.licenseRepository.awaitStatus()
        viewModel.refreshPlanState(null, false)
        if (currentPlan != null) {
            val updatedPlan = viewModel.state.value.accountPlanInfo
            if (updatedPlan != null) {
                viewModel.analytics.trackPlanChanged(viewModel.screenName, currentPlan, updatedPlan)
            }
        }
        viewModel.updateState {
            it.copy(loadingState = LoadingState.NONE)
        }
    }
}
