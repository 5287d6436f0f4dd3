/*
 * Invoking it calls the fragment's initViews, taking no arguments and returning nothing.
 */
package app.callbacks

import com.ecwid.android.customers.creation.view.CustomerCreationFragment

class ShowCustomerFormAction(private val fragment: CustomerCreationFragment) : () -> Unit {

    override fun invoke() {
        fragment.initViews()
    }
}
