/*
 * Reducer that switches to full-screen loading and clears the billing-opened flag.
 */
package app.billing.plan

object FullLoadingReducer : (InAppsState) -> InAppsState {
  override fun invoke(state: InAppsState): InAppsState {
    return state.copy(loadingState = LoadingState.FULL_LOADING, isBillingOpened = false)
  }
}
