/*
 * Ignores the Int argument and asks the fragment's presenter to create the customer.
 */
package app.callbacks

import com.ecwid.android.customers.creation.view.CustomerCreationFragment

class SaveCustomerAction(private val fragment: CustomerCreationFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.presenter.createCustomer()
    }
}
