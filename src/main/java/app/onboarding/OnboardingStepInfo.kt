/*
 * Step position; defaults to SALES_EXPERIENCE, with lastMovementForward null and returnedFromFinal
 * false.
 */
package app.onboarding

import app.onboarding4.OnboardingStep

data class OnboardingStepInfo(
    val currentStep: OnboardingStep = OnboardingStep.SALES_EXPERIENCE,
    val lastMovementForward: Boolean? = null,
    val returnedFromFinal: Boolean = false
)
