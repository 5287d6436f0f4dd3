package app.onboarding

/**
 * Copies only the loading flag into isStoreBeingLaunched. A null state throws on the !!.
 */
class StepUpdateLambda(private val step: OnboardingAction3.SetStoreBeingLaunched) : Function1<Any?, Any?> {
    override fun invoke(update: Any?): Any? {
        val oldSetup = update as OnboardingSetupViewState?
        return oldSetup!!.copy(isStoreBeingLaunched = step.loading)
    }
}
