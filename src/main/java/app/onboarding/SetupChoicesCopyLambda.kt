/*
 * Returns a copy of the given OnboardingSetupData with its choices replaced by the captured ones.
 */
package app.onboarding

class SetupChoicesCopyLambda(private val choices: OnboardingSetupChoices) : Function1<Any?, Any?> {
    override fun invoke(update: Any?): Any? {
        val oldChoices = update as OnboardingSetupData?
        return oldChoices!!.copy(choices = choices)
    }
}
