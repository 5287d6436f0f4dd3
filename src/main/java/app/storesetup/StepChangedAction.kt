/*
 * Callback taking an OnboardingStep that sends MoveToStepClicked to the setup fragment's store;
 * the presenter then switches directly to that step.
 */
package app.storesetup

import app.onboarding.SetupNavigationEvent
import app.onboarding4.OnboardingStep
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment

class StepChangedAction(private val fragment: OnboardingSetupFragment) : (OnboardingStep) -> Unit {
    override fun invoke(step: OnboardingStep) {
        val dao = OnboardingSetupFragment.DEFAULT_VALUE
        fragment.store.onAction(SetupNavigationEvent.MoveToStepClicked(step))
    }
}
