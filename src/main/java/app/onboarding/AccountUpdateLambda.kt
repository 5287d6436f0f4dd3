/*
 * Returns a copy of the given OnboardingSignInData with storeId and token replaced; a null or
 * other argument fails the cast.
 */
package app.onboarding

class AccountUpdateLambda(
    private val storeId: Long,
    private val token: String
) : Function1<Any?, Any?> {

    override fun invoke(oldSignIn: Any?): Any? {
        val oldSignIn: OnboardingSignInData = oldSignIn as OnboardingSignInData

        return oldSignIn.copy(
            storeId = storeId,
            token = token
        )
    }
}
