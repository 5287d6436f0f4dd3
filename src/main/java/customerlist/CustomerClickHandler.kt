/*
 * Handles a tap on a customer row. In select mode it hands the customer back to the presenter;
 * otherwise it caches the customer, clears search, hides the keyboard and opens the customer's
 * details dialog.
 */
package customerlist

import customer.Customer
import customers.CustomerListMode
import customers.CustomerListPresenter
import app.customers.CustomersSync
import app.navigation4.NavigationHelper
import app.screens.CustomerDetailsPagerFactory

internal class CustomerClickHandler(
    private val receiver: CustomerListPresenter
) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        // In SELECT_CUSTOMER mode a click hands the customer back to the presenter instead of opening
        // details.
        if (receiver.view?.mode == CustomerListMode.SELECT_CUSTOMER) {
            receiver.onCustomerSelected(customer)
        } else {
            CustomersSync.cacheCustomer(customer)
            receiver.view?.clearSearch()
            receiver.view?.hideKeyboard()
            NavigationHelper.getCurrentNavigator().showDialog(CustomerDetailsPagerFactory(customer.customerId))
        }

        // This runs after either branch, so every tap is logged as a list item click.
        receiver.screenTracker.logButtonClick("list_item")
    }
}
