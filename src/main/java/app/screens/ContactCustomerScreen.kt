/*
 * Navigation destination that holds a customer's phone, email, name and an order id, which
 * createFragment copies into a new contact-customer bottom sheet.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.ui.order.contactcustomer.ContactCustomerBottomSheetFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Passes all four String arguments to ContactCustomerBottomSheetFragment.
 */
class ContactCustomerScreen(
    val customerPhone: String,
    val customerEmail: String,
    val customerName: String,
    val orderId: String,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = ContactCustomerBottomSheetFragment().also {
        // Bundle lookups match keys exactly, so whatever reads these values must use the same
        // snake_case strings; empty strings are stored as given.
        it.arguments = bundleOf(
            "customer_phone" to customerPhone,
            "customer_email" to customerEmail,
            "customer_name" to customerName,
            "order_id" to orderId,
        )
    }
}
