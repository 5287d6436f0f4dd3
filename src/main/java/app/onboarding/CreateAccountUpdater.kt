/*
 * Replaces createAccountState of any view state with the fixed value given at construction and
 * keeps the other fields.
 */
package app.onboarding

internal class CreateAccountUpdater(
    private val createAccountState: OnboardingCreateAccountViewState
) : (OnboardingViewState) -> OnboardingViewState {

    override fun invoke(viewState: OnboardingViewState): OnboardingViewState {
        return viewState.copy(createAccountState = createAccountState)
    }
}
