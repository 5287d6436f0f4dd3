/*
 * Carries a store id and token, which the reducer copies into signInData.
 */
package app.onboarding

sealed class OnboardingAction2 : OnboardingEventBase() {

    data class UpdateStoreData(
        val storeId: Long,
        val token: String
    ) : OnboardingAction2()

}
