/*
 * Callback taking an OnboardingAnswer that sends ChoiceUnSelected to the setup fragment's store;
 * the presenter then clears that step's stored answer and dispatches UpdateChoice.
 */
package app.storesetup

import app.onboarding.SetupNavigationEvent
import app.onboarding4.OnboardingAnswer
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment

class ProductClearedAction(private val fragment: OnboardingSetupFragment) : (OnboardingAnswer) -> Unit {
    override fun invoke(choice: OnboardingAnswer) {
        val dao = OnboardingSetupFragment.DEFAULT_VALUE
        fragment.store.onAction(SetupNavigationEvent.ChoiceUnSelected(choice))
    }
}
