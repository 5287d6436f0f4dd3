/*
 * Applies intents to the billing period state. The counter goes up on each started update and down
 * on each finished one, so overlapping selections keep isUpdating true until all have finished.
 */
package app.billing4

import belririo.TypedReducer

class BillingPeriodSelectionReducer : TypedReducer<BillingPeriodSelectionState, BillingPeriodAction, BillingPeriodIntent>(BillingPeriodIntent::class.java) {
    override fun reduceTyped(state: BillingPeriodSelectionState, action: BillingPeriodIntent) = when (action) {
        is BillingPeriodIntent.SetInitialData -> state.copy(
            productId = action.productId,
            selectedBillingPeriod = action.selectedBillingPeriod,
        )

        is BillingPeriodIntent.SetBillingPeriodUpdateStarted -> state.copy(
            selectedBillingPeriod = action.newBillingPeriod,
            updatingCounter = state.updatingCounter + 1
        )

        // With two selections in flight the counter goes 0, 1, 2, then back down to 0 only after
        // both have finished.
        BillingPeriodIntent.BillingPeriodUpdateFinished -> state.copy(
            updatingCounter = state.updatingCounter - 1
        )
    }
}
