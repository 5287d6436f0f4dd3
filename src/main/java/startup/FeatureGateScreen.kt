package startup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.ui.onboarding.mvi.update.OnboardingCriticalUpdateFragment
import ui.navigation.FragmentDestination

/**
 * The start-up gate: the critical update screen, shown before anything else while the gate is on.
 */
object FeatureGateScreen : FragmentDestination {

    override fun getScreenName(): String {
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardingCriticalUpdateFragment()
    }

    override fun onPrepared() {

    }
}
