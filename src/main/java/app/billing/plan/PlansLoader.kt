/*
 * Loads plans for the in-apps screen according to the billing mode and writes their mapped prices
 * into the view model state.
 */
package app.billing.plan

import app.billing.BillingMode
import app.billing2.Plan
import app.language.convert.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlansLoader(private val viewModel: SubscriptionViewModel) {
  suspend fun load(scope: CoroutineScope) {
    // The plan-state refresh runs in its own coroutine, so loading plans does not wait for it.
    scope.launch {
      viewModel.refreshPlanState(viewModel.initialPlan, false)
    }

    val availability =
      viewModel.purchaseChecker
        .getAvailability()

    val plans: List<Plan> = when (availability) {
      BillingMode.IN_APPS_WITH_GOOGLE -> viewModel.restorePurchases()

      BillingMode.IN_APPS_WITH_WEB -> viewModel.configRepository.fetchStoreInfo().plans

      // These modes should not reach this screen, so the call logs a non-fatal error and returns
      // with the state unchanged.
      BillingMode.DIRECTLY_WEB, BillingMode.NONE -> {
        AppUtils.logNonFatalException(
          viewModel.errorManager,
          "In-apps opened but shouldn't be so. Please check the billing flow and fix it. " +
            "Received availability: $availability",
        )
        return
      }
      else -> return
    }

    // Only plans named exactly Venture, Business and Unlimited reach the mapper, and a missing
    // name passes null.
    viewModel.updateState {
      it.copy(
        loadingState = LoadingState.NONE,
        prices =
          viewModel.planMapper.map(
            plans.firstOrNull({ it.name == "Venture" }),
            plans.firstOrNull({ it.name == "Business" }),
            plans.firstOrNull({ it.name == "Unlimited" }),
          ),
      )
    }
  }
}
