package app.onboarding

internal data class OnboardingViewState(
    val login: OnboardingLoginViewState = OnboardingLoginViewState(false, false, false, false),
    val setup: OnboardingSetupViewState = OnboardingSetupViewState(),
    val createAccount: OnboardingCreateAccountViewState = OnboardingCreateAccountViewState()
)
