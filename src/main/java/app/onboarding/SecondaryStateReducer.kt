/*
 * Updates only the regional field of setup data through the given function, copying every other
 * field.
 */
package app.onboarding

class SecondaryStateReducer(private val reducer: (OnboardingAldeTra) -> OnboardingAldeTra) :
    (OnboardingSetupData) -> OnboardingSetupData {
    override fun invoke(setupData: OnboardingSetupData): OnboardingSetupData {
        return setupData.copy(
            regional = reducer.invoke(setupData.regional)
        )
    }
}
