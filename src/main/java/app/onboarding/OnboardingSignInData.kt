/*
 * Sign-in data whose four fields are all optional and default to null.
 */
package app.onboarding

data class OnboardingSignInData(
    val googleToken: String? = null,
    val email: String? = null,
    val storeId: Long? = null,
    val token: String? = null
)
