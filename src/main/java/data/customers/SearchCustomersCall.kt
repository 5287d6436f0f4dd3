/*
 * Deferred keyword search over customers, paged by offset and limit and always sorted "NAME_ASC".
 */
package data.customers

import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import retrofit2.Call

class SearchCustomersCall(
    private val repository: CustomerRepository,
    private val searchText: String,
    private val offset: Int,
    private val limit: Int
) : () -> Call<CustomersResponse> {

    override fun invoke(): Call<CustomersResponse> {
        return repository.api().searchCustomers(searchText, offset, limit, "NAME_ASC")
    }
}
