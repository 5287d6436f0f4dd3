/*
 * Sets the Google sign-in loading flag from the UpdateGoogleLoading action, keeping every other
 * login state field as it was.
 */
package app.onboarding

class GoogleLoadingReducer(private val googleLoadingAction: LoginAction.UpdateGoogleLoading) :
    (OnboardingLoginViewState) -> OnboardingLoginViewState {
    override fun invoke(state: OnboardingLoginViewState): OnboardingLoginViewState {
        val currentState = state
        return currentState.copy(
            googleLoading = googleLoadingAction.loading
        )
    }
}
