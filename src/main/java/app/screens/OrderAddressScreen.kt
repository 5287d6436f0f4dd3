/*
 * Navigation destination that opens OrderAddressFragment for one OrderAddress, setting the
 * fragment's address and address type properties before returning it.
 */
package app.screens

import app.checkout.AddressType
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.orders.model.events.OrderAddress
import com.ecwid.android.ui.order.address.view.OrderAddressFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Always uses AddressType.SHIPPING.
 */
class OrderAddressScreen(val address: OrderAddress) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = OrderAddressFragment().apply {
        argOrderAddress = address
        // The type is fixed here, so this screen cannot ask for any other AddressType.
        argAddressType = AddressType.SHIPPING
    }
}
