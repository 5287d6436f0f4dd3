package listeners

import com.ecwid.android.customers.details.view.CustomerDetailsFragment

/** Positive button of the delete confirmation: deletes the customer shown. */
class ConfirmDeleteCallback(private val fragment: CustomerDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteCustomer()
    }
}
