/*
 * Root onboarding state; each of its three parts defaults to a fresh instance.
 */
package app.onboarding

data class OnboardingState(
    val signInData: OnboardingSignInData = OnboardingSignInData(),
    val setupData: OnboardingSetupData = OnboardingSetupData(),
    val viewState: OnboardingViewState = OnboardingViewState()
)
