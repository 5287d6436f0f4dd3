package app.onboarding

/**
 * Sealed base under OnboardingAction. ActionEvent extends it.
 */
internal sealed class ViewStateBase : OnboardingAction()
