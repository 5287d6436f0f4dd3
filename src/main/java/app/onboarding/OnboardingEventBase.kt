/*
 * Sealed OnboardingAction branch that declares no members of its own.
 */
package app.onboarding

sealed class OnboardingEventBase : OnboardingAction()
