/*
 * Results reported back to onboarding: an error by resource id, a branch error, create-account
 * validity, an email sign-in URL, and fixed network, server, generic, email, sign-up, unknown and
 * scan errors.
 */
package app.onboarding

sealed class OnboardingFeedback {

    data class Error(val messageResId: Int) : OnboardingFeedback()
    data class BranchError(val branchErrorType: app.branch2.BranchError) : OnboardingFeedback()
    data class FeedbackCreateAccount(val isValid: Boolean) : OnboardingFeedback()
    data class OpenSignInWithEmail(val url: String) : OnboardingFeedback()

    object NetworkError : OnboardingFeedback()
    object ServerError : OnboardingFeedback()
    object GenericError : OnboardingFeedback()
    object EmailError : OnboardingFeedback()
    object SignUpError : OnboardingFeedback()
    object UnknownError : OnboardingFeedback()
    object ScanError : OnboardingFeedback()

}
