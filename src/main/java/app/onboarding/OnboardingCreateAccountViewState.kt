/*
 * Create-account form flags; the defaults mean valid input and not loading.
 */
package app.onboarding

data class OnboardingCreateAccountViewState(
    val isEmailValid: EmailValidation = EmailValidation.VALID,
    val isPasswordValid: Boolean = true,
    val isLoading: Boolean = false
)
