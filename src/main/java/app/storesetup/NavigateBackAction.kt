/*
 * Zero-argument callback that sends SetupNavigationEvent.BackClicked to the setup fragment's
 * store; the setup presenter answers BackClicked with OnboardingEffect2.Skip.
 */
package app.storesetup

import app.onboarding.SetupNavigationEvent
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment

class NavigateBackAction(private val fragment: OnboardingSetupFragment) : () -> Unit {
    override fun invoke() {
        val dao = OnboardingSetupFragment.DEFAULT_VALUE
        fragment.store.onAction(SetupNavigationEvent.BackClicked)
    }
}
