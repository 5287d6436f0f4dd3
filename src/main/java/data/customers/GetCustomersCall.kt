/*
 * Deferred listing call for customers updated within the stored window, paged by offset and limit
 * and always sorted "NAME_ASC".
 */
package data.customers

import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import date.ApiDate
import retrofit2.Call

class GetCustomersCall(
    private val repository: CustomerRepository,
    private val updatedFrom: ApiDate,
    private val updatedTo: ApiDate,
    private val offset: Int,
    private val limit: Int
) : () -> Call<CustomersResponse> {

    override fun invoke(): Call<CustomersResponse> {
        return repository.api().getCustomers(updatedFrom, updatedTo, offset, limit, "NAME_ASC")
    }
}
