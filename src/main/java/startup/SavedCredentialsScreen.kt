package startup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment
import ui.navigation.FragmentDestination

/**
 * Shown at start-up when a sign-up saved its store id and token but no session holds them yet:
 * the store setup that follows sign-up.
 */
object SavedCredentialsScreen : FragmentDestination {

    override fun getScreenName(): String {
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardingSetupFragment()
    }

    override fun onPrepared() {

    }
}
