package app.customers

import app.helpers.CustomerMapper
import app.helpers.toCustomer
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import customer.CustomerPage
import data.customers.SearchCustomersCall

class FetchCustomersPageAction(
    val repositories: CustomerRepositories,
    val searchQuery: String,
    val offset: Int,
    val size: Int,
) : () -> CustomerPage {

    override fun invoke(): CustomerPage {
        val customersResponse: CustomersResponse = RetrofitCallUtils.executeCall(SearchCustomersCall(
            repositories.customerApi,
            searchQuery,
            offset,
            size
        ))

        val customers = customersResponse.items
            .map { CustomerMapper.toCustomer(it) }
        // The page carries the requested offset and size, not the number of items received.
        val customerPage = CustomerPage(offset, size, customers)

        // Fetched customers are written locally so later local searches and sorted pages see them.
        repositories.customerStore.insertOrReplaceAll2(customers)
        return customerPage

    }

}
