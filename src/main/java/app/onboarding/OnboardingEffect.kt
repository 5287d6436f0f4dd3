/*
 * One-off effects, typed as onboarding intents: navigating back, showing help screens, the terms
 * dialog, account and profile-not-found notices, the branch dialog, or a bottom sheet for a given
 * AuthMode.
 */
package app.onboarding

import app.onboarding.auth.AuthMode

sealed class OnboardingEffect : OnboardingIntent() {
    object NavigateBack : OnboardingEffect()
    object ShowSignUpHelp : OnboardingEffect()
    object ShowTermsDialog : OnboardingEffect()
    object ShowAccountNotice : OnboardingEffect()
    object ShowQrCodeHelp : OnboardingEffect()
    object ShowPasswordHelp : OnboardingEffect()
    object ShowScannerHelp : OnboardingEffect()
    object ShowBranchDialog : OnboardingEffect()
    object ShowProfileNotFound : OnboardingEffect()
    data class OpenOnboardingBottomSheetDialog(val type: AuthMode) : OnboardingEffect()
}
