/*
 * Returns a state copy with loading set to FULL_LOADING_WITH_HINT, rest unchanged.
 */
package app.billing.plan

object LoadingWithHintReducer : (InAppsState) -> InAppsState {
    override fun invoke(state: InAppsState): InAppsState = state.copy(loadingState = LoadingState.FULL_LOADING_WITH_HINT)
}
