package customerlist

import customer.Customer
import customers.CustomerListMode
import customers.CustomerListPresenter
import app.navigation4.NavigationHelper
import app.screens.CustomerDetailsPagerFactory

internal class CustomerClickHandler(
    private val receiver: CustomerListPresenter
) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        // In FORMS mode a click hands the customer back to the presenter instead of opening
        // details.
        if (receiver.view?.mode == CustomerListMode.FORMS) {
            receiver.onCustomerSelected(customer)
        } else {
            // The full customer is cached because the details dialog is given only its id.
            receiver.customersSync.cacheCustomer(customer)
            receiver.view?.clearSearch()
            receiver.view?.hideKeyboard()
            NavigationHelper.getCurrentNavigator().showDialog(CustomerDetailsPagerFactory(customer.customerId))
        }

        // Recorded in both modes.
        receiver.screenTracker.trackClick("list_item")
    }
}
