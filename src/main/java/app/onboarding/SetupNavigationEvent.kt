/*
 * Sealed set of setup screen UI events: answer selection and deselection, back, skip, next, jump
 * to a step, done and get started.
 */
package app.onboarding

import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep

sealed class SetupNavigationEvent : ViewStateBase() {
    data class ChoiceSelected(val choice: OnboardingAnswer) : SetupNavigationEvent()
    data class ChoiceUnSelected(val choice: OnboardingAnswer) : SetupNavigationEvent()
    object BackClicked : SetupNavigationEvent()
    object SkipClicked : SetupNavigationEvent()
    object NextStepClicked : SetupNavigationEvent()
    data class MoveToStepClicked(val step: OnboardingStep) : SetupNavigationEvent()
    /**
     * returnedFromFinal defaults to false, so a plain back click needs no argument.
     */
    data class NavigationBackClick(val returnedFromFinal: Boolean = false) : SetupNavigationEvent()
    object DoneClicked : SetupNavigationEvent()
    object GetStartedClicked : SetupNavigationEvent()
}
