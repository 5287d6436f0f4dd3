/*
 * Returns a copy of the state with loading cleared, other fields kept.
 */
package app.billing.plan

object ClearStateReducer : (InAppsState) -> InAppsState {
    override fun invoke(state: InAppsState): InAppsState = state.copy(loadingState = LoadingState.NONE)
}
