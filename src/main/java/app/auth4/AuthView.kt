/*
 * Contract for the sign-in screen: it shows and hides loading, logs sign-up and login outcomes,
 * tracks the three onboarding answers, and reacts to the user picking a sign-in method.
 */
package app.auth4

import app.onboarding4.OnboardingAnswer

interface AuthView {

    fun showLoading()
    fun hideLoading()
    fun onLoginScreenShown()
    fun logSignUpFailure(method: SignInMethod, error: String?)
    fun logLoginCancelled(method: AuthMethod)
    fun logLoginFailure(method: AuthMethod, error: String?)
    fun trackLoginSuccess(method: AuthMethod)
    fun trackBusinessAreaSelected(area: OnboardingAnswer?)
    fun trackOwnWebsiteSelected(ownsWebsite: OnboardingAnswer?)
    fun trackSalesExperienceSelected(hasSold: OnboardingAnswer?)
    fun onSignInMethodSelected(method: SignInMethod)
    fun showSignInMethod(method: AuthMethod)

    enum class SignInMethod {
        GOOGLE,
        APPLE,
        EMAIL
    }

    /**
     * Login methods: the sign-in choices plus QR, used for login tracking and showSignInMethod.
     */
    enum class AuthMethod {
        GOOGLE,
        APPLE,
        QR,
        EMAIL
    }
}
