package app.onboarding

/**
 * Replaces only stepInfo. A null state fails on the !! with a NullPointerException.
 */
class ChoiceUpdateLambda(private val choices: OnboardingStepInfo) : Function1<Any?, Any?> {
    override fun invoke(update: Any?): Any? {
        val oldChoices = update as OnboardingSetupViewState?
        return oldChoices!!.copy(stepInfo = choices)
    }
}
