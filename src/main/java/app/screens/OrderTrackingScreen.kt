/*
 * Navigation destination that opens the order tracking editor and copies the order id, shipping
 * method and tracking number into the new fragment's properties.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.order.tracking.view.OrderEditorOrderTrackingFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class OrderTrackingScreen(
    val orderId: String?,
    val shippingMethod: String?,
    val trackingNumber: String,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = OrderEditorOrderTrackingFragment().apply {
        // orderId and shippingMethod may be null and are passed on as null; trackingNumber is
        // non-null but may be empty.
        argOrderId = orderId
        argShippingMethod = shippingMethod
        argTrackingNumber = trackingNumber
    }
}
