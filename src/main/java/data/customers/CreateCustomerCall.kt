/*
 * Each invocation builds a fresh Retrofit call that creates a customer from the stored data;
 * nothing is sent until it is executed.
 */
package data.customers

import com.ecwid.android.data.customers.api.network.objects.CustomerCreationData
import com.ecwid.android.data.customers.api.network.objects.CustomerUpdateResponse
import retrofit2.Call

class CreateCustomerCall(
    private val repository: CustomerRepository,
    private val customerData: CustomerCreationData
) : () -> Call<CustomerUpdateResponse> {

    override fun invoke(): Call<CustomerUpdateResponse> {
        return repository.api().createCustomer(customerData)
    }
}
