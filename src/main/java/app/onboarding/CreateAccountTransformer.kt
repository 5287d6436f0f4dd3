/*
 * Lifts a function over OnboardingCreateAccountViewState to the whole OnboardingViewState. It
 * applies the function to createAccountState and copies the other fields unchanged.
 */
package app.onboarding

internal class CreateAccountTransformer(
    private val transform: (OnboardingCreateAccountViewState) -> OnboardingCreateAccountViewState
) : (OnboardingViewState) -> OnboardingViewState {

    override fun invoke(viewState: OnboardingViewState): OnboardingViewState {
        return viewState.copy(createAccountState = transform(viewState.createAccountState))
    }
}
