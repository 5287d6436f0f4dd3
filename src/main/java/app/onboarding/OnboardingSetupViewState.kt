/*
 * Holds the setup screen's display state; with no arguments it shows zero steps done, a disabled
 * next button, a visible skip button and a hidden back button.
 */
package app.onboarding

data class OnboardingSetupViewState(
    val stepInfo: OnboardingStepInfo = OnboardingStepInfo(),
    val isNextStepButtonEnabled: Boolean = false,
    val isSkipButtonVisible: Boolean = true,
    val isBackButtonVisible: Boolean = false,
    val nextStepButtonType: NextStepButtonType = NextStepButtonType.NEXT_STEP,
    val stepsDoneCount: Int = 0,
    val isStoreBeingLaunched: Boolean = false
) {
    enum class NextStepButtonType {
        NEXT_STEP, DONE, GET_STARTED
    }
}
