/*
 * Zero-argument callback that sends SetupNavigationEvent.SkipClicked to the setup fragment's
 * store; the setup presenter answers SkipClicked with OnboardingEffect2.Dismiss.
 */
package app.storesetup

import app.onboarding.SetupNavigationEvent
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment

class NavigateNextAction(private val fragment: OnboardingSetupFragment) : () -> Unit {
    override fun invoke() {
        val dao = OnboardingSetupFragment.DEFAULT_VALUE
        fragment.store.onAction(SetupNavigationEvent.SkipClicked)
    }
}
