/*
 * Same behavior as CreateAccountUpdater: the createAccountState of any view state is swapped for
 * the stored value.
 */
package app.onboarding

internal class ViewStateUpdater(
    private val createAccountState: OnboardingCreateAccountViewState
) : (OnboardingViewState) -> OnboardingViewState {

    override fun invoke(viewState: OnboardingViewState): OnboardingViewState {
        return viewState.copy(createAccountState = createAccountState)
    }
}
