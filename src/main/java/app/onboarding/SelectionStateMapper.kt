/*
 * Copies the held action's isOpened value into a login view state's isScannedOpened field.
 */
package app.onboarding

internal class SelectionStateMapper(private val selection: LoginAction.SetScannerOpened) :
    (OnboardingLoginViewState) -> OnboardingLoginViewState {
    override fun invoke(state: OnboardingLoginViewState) =
        state.copy(isScannedOpened = selection.isOpened)
}
