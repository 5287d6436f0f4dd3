/*
 * Each invocation builds a fresh Retrofit delete call for the stored customer id; it is sent only
 * when executed.
 */
package data.customers

import com.ecwid.android.data.customers.api.network.objects.CustomerDeletionResponse
import retrofit2.Call

class DeleteCustomerCall(
    private val repository: CustomerRepository,
    private val customerId: Long
) : () -> Call<CustomerDeletionResponse> {

    override fun invoke(): Call<CustomerDeletionResponse> {
        return repository.api().deleteCustomer(customerId)
    }
}
