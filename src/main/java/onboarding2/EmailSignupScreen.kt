/*
 * A singleton destination that returns a new OnboardingCreateAccountEmailFragment on each
 * createFragment call, ignoring the given factory. The fragment gets no arguments.
 */
package onboarding2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountEmailFragment
import ui.navigation.FragmentDestination

/**
 * A destination to the create account email screen.
 */
internal object EmailSignupScreen : FragmentDestination {

    override fun getScreenName(): String {
        return FragmentKeys.FactoryNames.nameOf(EmailSignupScreen)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardingCreateAccountEmailFragment()
    }

    override fun onPrepared() {

    }
}
