/*
 * Asks the presenter to create the customer only while the add button is enabled; otherwise does
 * nothing.
 */
package app.callbacks

import com.ecwid.android.customers.creation.view.CustomerCreationFragment

class SubmitIfEnabledAction(private val fragment: CustomerCreationFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.addButton.isEnabled) {
            fragment.presenter.createCustomer()
        }
    }
}
