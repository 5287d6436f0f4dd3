/*
 * Builds the customer API from the shared default Retrofit client on every call, and fetches one
 * customer synchronously, mapping the response to a domain Customer.
 */
package data.customers

import app.helpers.CustomerMapper
import app.helpers.map
import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import customer.Customer
import java.io.IOException

class CustomerRepository {

    internal fun api(): CustomerApi {
        return RetrofitClients.defaultApi.create(CustomerApi::class.java)
    }

    @Throws(IOException::class)
    fun getCustomer(customerId: Long): Customer {
        // Execution failures surface as IOException to the caller.
        return CustomerMapper.map(RetrofitCallUtils.executeCall { api().getCustomer(customerId) })
    }
}
