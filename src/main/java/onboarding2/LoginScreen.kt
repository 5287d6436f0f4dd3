/*
 * Navigates to the login fragment with three flags. It defines no equals, so two instances with
 * the same flags are still distinct.
 */
package onboarding2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import app.language.convert.AppUtils
import com.ecwid.android.ui.onboarding.mvi.login.OnboardingLoginFragment
import ui.navigation.FragmentDestination

/**
 * A destination that renders the login screen.
 */
internal class LoginScreen(
    private val openSignup: Boolean,
    private val addAccount: Boolean = false,
    private val showSuspended: Boolean = false,
) : FragmentDestination {

    override fun getScreenName(): String {
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardingLoginFragment().apply {
            // The flags go in under open_signup, add_account and show_suspended. The last two
            // default to false, so LoginScreen(true) sends true, false, false.
            arguments = AppUtils.toBundle(
                "open_signup" to openSignup,
                "add_account" to addAccount,
                "show_suspended" to showSuspended,
            )
        }
    }

    override fun onPrepared() {

    }
}
