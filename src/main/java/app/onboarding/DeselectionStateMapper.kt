/*
 * Copies the held action's loading value into a login view state's qrLoading field.
 */
package app.onboarding

internal class DeselectionStateMapper(private val deselection: LoginAction.UpdateBranchLoading) :
    (OnboardingLoginViewState) -> OnboardingLoginViewState {
    override fun invoke(state: OnboardingLoginViewState) =
        state.copy(qrLoading = deselection.loading)
}
