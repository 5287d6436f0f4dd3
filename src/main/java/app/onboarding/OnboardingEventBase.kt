package app.onboarding

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
internal sealed class OnboardingEventBase : OnboardingAction()
