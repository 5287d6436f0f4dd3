/*
 * Login-screen actions, as onboarding events: Google sign-in data, button expansion, Google and
 * branch loading with an optional BranchError, and scanner-open state.
 */
package app.onboarding

import app.branch2.BranchError

sealed class LoginAction : OnboardingEventBase() {
    data class UpdateGoogleSignInData(val googleToken: String, val googleEmail: String?) :
        LoginAction()
    data class ExpandButtons(val expand: Boolean) : LoginAction()
    data class UpdateGoogleLoading(val loading: Boolean) : LoginAction()
    data class UpdateBranchLoading(val loading:Boolean, val errorType: BranchError? ):
            LoginAction()
    data class SetScannerOpened(val isOpened:Boolean): LoginAction()
}
