/*
 * Callback taking an OnboardingAnswer that sends ChoiceSelected to the setup fragment's store; the
 * presenter then stores the answer under its step and dispatches UpdateChoice.
 */
package app.storesetup

import app.onboarding.SetupNavigationEvent
import app.onboarding4.OnboardingAnswer
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment

class ProductSelectedAction(private val fragment: OnboardingSetupFragment) : (OnboardingAnswer) -> Unit {
    override fun invoke(choice: OnboardingAnswer) {
        val dao = OnboardingSetupFragment.DEFAULT_VALUE
        fragment.store.onAction(SetupNavigationEvent.ChoiceSelected(choice))
    }
}
