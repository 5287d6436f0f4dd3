/*
 * Sealed OnboardingAction branch that ActionEvent extends.
 */
package app.onboarding

sealed class ViewStateBase : OnboardingAction()
