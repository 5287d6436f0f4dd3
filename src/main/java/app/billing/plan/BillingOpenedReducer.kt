/*
 * Reducer that marks billing as opened and leaves every other state field unchanged.
 */
package app.billing.plan

object BillingOpenedReducer : (InAppsState) -> InAppsState {
  override fun invoke(state: InAppsState): InAppsState {
    return state.copy(isBillingOpened = true)
  }
}
