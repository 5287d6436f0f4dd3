/*
 * Actions of the account-creation flow, typed as onboarding events: email edits, email and
 * password validation results, clearing, submitting, and saving a store id with its token.
 */
package app.onboarding

sealed class CreateAccountAction : OnboardingEventBase() {
    data class UpdateEmail(val email: String) : CreateAccountAction()
    data class UpdateCreateAccount(val emailValid: EmailValidation, val isPasswordValid: Boolean) : CreateAccountAction()
    data class UpdateEmailCreateAccount(val emailValid: EmailValidation) : CreateAccountAction()
    object ClearCreateAccount : CreateAccountAction()
    object SubmitCreateAccount : CreateAccountAction()
    data class UpdateStoreData(val storeId: Long, val token: String) : CreateAccountAction()
}
