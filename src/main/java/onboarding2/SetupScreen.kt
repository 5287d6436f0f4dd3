/*
 * A singleton destination that returns a new OnboardingSetupFragment on each call, with no
 * arguments and ignoring the given factory.
 */
package onboarding2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment
import ui.navigation.FragmentDestination

/**
 * A destination that renders the setup screen.
 */
object SetupScreen : FragmentDestination {

    override fun getScreenName(): String {
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardingSetupFragment()
    }

    override fun onPrepared() {

    }
}
