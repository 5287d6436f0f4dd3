/*
 * Opens the generic field editor with the EDIT_USPS_SHIPPING_METHOD_NAME target, prefilled with
 * initialValue; the factory argument is not used and onPrepared does nothing.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.common.editfields.EditFieldsFragment
import shipping.method.ShippingMethodNameTarget
import ui.navigation.FragmentDestination

class EditUspsShippingMethodNameScreen(private val initialValue: String) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory) =
            EditFieldsFragment.newInstance(ShippingMethodNameTarget.EDIT_USPS_SHIPPING_METHOD_NAME, initialValue)
    override fun onPrepared() {}
}
