/*
 * Each invocation builds a fresh Retrofit update call that sends the stored editing data for the
 * stored customer id; it is sent only when executed.
 */
package data.customers

import com.ecwid.android.data.customers.api.network.objects.CustomerEditingData
import com.ecwid.android.data.customers.api.network.objects.CustomerUpdateResponse
import retrofit2.Call

class UpdateCustomerCall(
    private val repository: CustomerRepository,
    private val customerId: Long,
    private val customerData: CustomerEditingData
) : () -> Call<CustomerUpdateResponse> {

    override fun invoke(): Call<CustomerUpdateResponse> {
        return repository.api().updateCustomer(customerId, customerData)
    }
}
