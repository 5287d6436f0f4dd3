/*
 * Returns a copy of the sign-in data with the stored email and the other fields kept.
 */
package app.onboarding

internal class EmailUpdater(
    private val email: String
) : (OnboardingSignInData) -> OnboardingSignInData {

    override fun invoke(signInData: OnboardingSignInData): OnboardingSignInData {
        return signInData.copy(email = email)
    }
}
