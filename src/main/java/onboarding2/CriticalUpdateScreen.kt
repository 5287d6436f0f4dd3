/*
 * A singleton destination that returns a new OnboardingCriticalUpdateFragment on each
 * createFragment call, ignoring the given factory, and passes no arguments.
 */
package onboarding2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.ui.onboarding.mvi.update.OnboardingCriticalUpdateFragment
import ui.navigation.FragmentDestination

/**
 * A destination that renders the critical update screen.
 */
object CriticalUpdateScreen : FragmentDestination {

    override fun getScreenName(): String {
        return FragmentKeys.FactoryNames.nameOf(CriticalUpdateScreen)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardingCriticalUpdateFragment()
    }

    override fun onPrepared() {

    }
}
