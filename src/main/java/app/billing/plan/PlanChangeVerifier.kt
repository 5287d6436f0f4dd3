/*
 * Checks whether the account plan actually changed. It saves the current plan, reloads the profile
 * and license status, force-refreshes the view model's plan state, and compares the two. A change
 * is sent to analytics. No change shows an error that offers support and logs a billing error.
 * Loading is cleared at the end either way.
 */
package app.billing.plan

import androidx.lifecycle.viewModelScope
import app.account2.ResourceStrings
import app.channel.AwaitAllHelper
import app.resources.StringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun verifyPlanChange(
    scope: CoroutineScope,
    viewModel: SubscriptionViewModel,
) {
    // Captured before any reload so it can be compared with the refreshed plan.
    val savedPlan = viewModel.state.value.accountPlanInfo
    // Both loads start as separate async children of scope, so they run concurrently before the
    // refresh.
    AwaitAllHelper.awaitAll(
        listOf(
            scope.async {
                viewModel.profileRepository.load()
            },
            scope.async {
                viewModel.licenseRepository.awaitStatus()
            },
        )
    )
    viewModel.refreshPlanState(focusedPlan = null, forceState = true)
    val newPlan = viewModel.state.value.accountPlanInfo
    // If both infos are null, the plan counts as unchanged and the error path runs. Going from
    // null to a plan counts as changed but is not tracked.
    val planChanged = savedPlan?.accountPlan != newPlan?.accountPlan
    val screenName = viewModel.screenName
    val analytics = viewModel.analytics
    if (planChanged) {
        if (savedPlan != null && newPlan != null) {
            analytics.trackPlanChanged(screenName, savedPlan, newPlan)
        }
    } else {
        // Launched as its own coroutine, so the analytics call and loading reset below don't wait
        // for the emit.
        viewModel.viewModelScope.launch {
            viewModel.commands.emit(
                ShowSubscriptionError(
                    title = ResourceStrings.getStringRes(StringIds.Dialog_Billing_InvalidSubscription_Title),
                    message = ResourceStrings.getStringRes(StringIds.Dialog_Billing_InvalidSubscription_Description),
                    resolutionAction = ResolutionAction.OPEN_SUPPORT,
                )
            )
        }
        analytics.track(
            "billing_error",
            screenName,
            arrayOf(
                "value" to "plan_not_changed_after_acknowledgement",
                "forwarded_to_web" to "false",
            ),
        )
    }
    viewModel.updateState {
        it.copy(loadingState = LoadingState.NONE)
    }
}
