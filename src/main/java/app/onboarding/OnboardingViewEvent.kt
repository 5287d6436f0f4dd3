/*
 * Events raised by the onboarding view, typed as ViewStateBase subtypes. Data-carrying events hold
 * start flags, the AuthMode of a clicked option, or Google sign-in results; the objects are plain
 * taps and closes with no payload.
 */
package app.onboarding

import app.auth.AuthError
import app.onboarding.auth.AuthMode

sealed class OnboardingViewEvent : ViewStateBase() {
    data class ViewStarted(val openSignUp: Boolean, val addAccount: Boolean, val showSuspended: Boolean) : OnboardingViewEvent()
    data class LoginWithGoogleClicked(val type: AuthMode) : OnboardingViewEvent()
    /**
     * Email is nullable, so a successful sign-in may come with only a token.
     */
    data class LoginWithGoogleSucceeded(val googleToken: String, val googleEmail: String?) :
        OnboardingViewEvent()

    data class LoginWithGoogleFailed(val error: AuthError) : OnboardingViewEvent()
    data class LoginNetworkConnectionFailed(val error: AuthError) : OnboardingViewEvent()
    data class BottomSheetDialogClicked(val type: AuthMode) : OnboardingViewEvent()
    object CreateAccountClicked : OnboardingViewEvent()
    object SignUpClicked : OnboardingViewEvent()
    object QrScannerClicked : OnboardingViewEvent()
    object ScanClosed : OnboardingViewEvent()
    object SkipClicked : OnboardingViewEvent()
    object BackClicked : OnboardingViewEvent()
    object CloseClicked : OnboardingViewEvent()
    object LoginClicked : OnboardingViewEvent()
    object RetryClicked : OnboardingViewEvent()
}
