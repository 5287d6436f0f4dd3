/*
 * Reducer that sets isBillingOpened to true, the same effect as BillingOpenedReducer.
 */
package app.billing.plan

object SecondBillingOpenedReducer : (InAppsState) -> InAppsState {
  override fun invoke(state: InAppsState): InAppsState {
    return state.copy(isBillingOpened = true)
  }
}
