/*
 * Ignores the incoming step info and returns a fresh one set to the held step.
 */
package app.onboarding

import app.onboarding4.OnboardingStep

class ResetStepMapper(private val step: OnboardingStep) :
    (OnboardingStepInfo) -> OnboardingStepInfo {
    override fun invoke(stepInfo: OnboardingStepInfo) =
        OnboardingStepInfo(currentStep = step)
}
