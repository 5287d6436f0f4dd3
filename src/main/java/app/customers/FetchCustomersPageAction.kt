/*
 * Searches customers on the server and maps each response item to a Customer. It caches them in
 * the local store and returns them as one page.
 */
package app.customers

import app.helpers.CustomerMapper
import app.helpers.toCustomer
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import customer.CustomersPage
import data.customers.SearchCustomersCall

class FetchCustomersPageAction(
    val repositories: CustomerRepositories,
    val searchQuery: String,
    val offset: Int,
    val size: Int,
) : () -> CustomersPage {

    override fun invoke(): CustomersPage {
        val customersResponse: CustomersResponse = RetrofitCallUtils.executeCall(SearchCustomersCall(
            repositories.customerApi,
            searchQuery,
            offset,
            size
        ))

        val customers = customersResponse.items
            .map { CustomerMapper.toCustomer(it) }
        // The page keeps the requested offset and size, not the item count: offset 20 and size 10
        // with 4 hits gives CustomersPage(20, 10, four customers).
        val customerPage = CustomersPage(offset, size, customers)

        repositories.customerStore.insertOrReplaceAll2(customers)
        return customerPage

    }

}
