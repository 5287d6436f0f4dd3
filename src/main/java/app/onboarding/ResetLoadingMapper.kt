/*
 * Stateless singleton that clears isLoading and keeps the validation flags; its type matches
 * CreateAccountTransformer's parameter.
 */
package app.onboarding

internal object ResetLoadingMapper :
    (OnboardingCreateAccountViewState) -> OnboardingCreateAccountViewState {

    override fun invoke(
        state: OnboardingCreateAccountViewState
    ): OnboardingCreateAccountViewState {
        return state.copy(isLoading = false)
    }
}
