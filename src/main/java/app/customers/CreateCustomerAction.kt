/*
 * Sends edited name, phone, e-mail and group to the server as an update for one customer id. It
 * then reads that customer back from the API, saves it locally and returns the fetched copy.
 */
package app.customers

import com.ecwid.android.data.customers.api.network.objects.CustomerEditingData
import app.util2.RetrofitCallUtils
import customer.Customer
import customer.CustomerEditedData
import data.customers.UpdateCustomerCall
import java.util.concurrent.TimeUnit

class CreateCustomerAction(
    val repositories: CustomerRepositories,
    val customerId: Long,
    val editingData: CustomerEditedData,
) : () -> Customer {

    override fun invoke(): Customer {
        // A blank e-mail is replaced by a generated placeholder address
        val email = editingData.email
            .takeIf { it != null && it.isBlank() }
            ?.let {
                // Only a non-null blank e-mail gets here, because null fails takeIf and stays null
                // through the elvis. Milliseconds are cut to whole seconds, so 5,250 gives 5.
                val time = System.currentTimeMillis()
                "notifications${TimeUnit.MILLISECONDS.toSeconds(time)}@mail.example"
            } ?: editingData.email
        val person = CustomerEditingData.BillingPersonData(
            editingData.name,
            editingData.phone,
        )
        val data = CustomerEditingData(email, editingData.groupId, person)

        RetrofitCallUtils.executeCall(UpdateCustomerCall(
            repositories.customerApi,
            customerId,
            data
        ))

        // Re-read after the update so the stored copy matches what the server returns.
        val customer = repositories.customerApi.getCustomer(customerId)
        repositories.customerStore.insertOrReplace2(customer)
        return customer
    }
}
