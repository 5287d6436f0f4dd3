/*
 * Groups the login, setup and create-account view states; the login default passes four false
 * values positionally.
 */
package app.onboarding

data class OnboardingViewState(
    val loginState: OnboardingLoginViewState = OnboardingLoginViewState(false, false, false, false),
    val setupState: OnboardingSetupViewState = OnboardingSetupViewState(),
    val createAccountState: OnboardingCreateAccountViewState = OnboardingCreateAccountViewState()
)
