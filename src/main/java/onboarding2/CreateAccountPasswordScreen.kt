/*
 * Navigates to the create-account password fragment, carrying the email as its only state. The
 * email is passed in the fragment arguments and also decides equality and hashing.
 */
package onboarding2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import app.language.convert.AppUtils
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountPasswordFragment
import ui.navigation.FragmentDestination

/**
 * A destination to the create account password screen.
 */
internal class CreateAccountPasswordScreen(
    private val email: String
) : FragmentDestination {

    override fun getScreenName(): String {
        // The name is taken from FragmentKeys.FactoryNames.nameOf for this instance, so it is not
        // one fixed value per class.
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return OnboardingCreateAccountPasswordFragment().apply {
            // A new fragment gets the email under the key extra_email; the given fragmentFactory
            // is not used.
            arguments = AppUtils.toBundle("extra_email" to email)
        }
    }

    override fun onPrepared() {

    }

    /**
     * Two instances are equal only when their emails match, so hashCode below uses the email alone
     * to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateAccountPasswordScreen) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "OnboardingCreateAccountPasswordScreen(email=$email)"
    }
}
