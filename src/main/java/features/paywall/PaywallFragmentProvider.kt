/*
 * Navigation destination that creates the paywall fragment and reports a factory name keyed to
 * this object.
 */
package features.paywall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import ui.navigation.FragmentDestination
import com.ecwid.android.features.paywall.impl.PaywallFragment

object PaywallFragmentProvider : FragmentDestination {

    /**
     * Ignores the given factory and constructs PaywallFragment directly.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment = PaywallFragment()

    override fun getFactoryName(): String {
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    /**
     * Does nothing when the destination is prepared.
     */
    override fun onPrepared() {
    }

}
