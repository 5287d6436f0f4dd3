/*
 * Creates a customer remotely from an optional name, email and phone, replacing blank values with
 * defaults. It then fetches the created record by its returned id and stores it locally before
 * returning it.
 */
package app.customers

import com.ecwid.android.data.customers.api.network.objects.CustomerCreationData
import customer.Customer
import data.customers.CreateCustomerCall
import app.util2.RetrofitCallUtils
import java.util.concurrent.TimeUnit

internal class CreateCustomerTask(private val service: CustomerRepositories,
                                  private val name: String?, private val email: String?, private val phone: String?)
    : () -> Customer {

    override fun invoke(): Customer {

        val api = service.customerApi

        val billingName = if (name.isNullOrBlank()) "Customer" else name

        val billingEmail = if (email.isNullOrBlank()) "notifications${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())}@store.example" else email

        val billingPhone = if (phone.isNullOrBlank()) null else phone

        val creationData =
                CustomerCreationData(
                        email = billingEmail,
                        password = "",
                        billingPerson = CustomerCreationData.BillingPersonData(billingName, billingPhone)
                )

        val result = RetrofitCallUtils.executeCall(CreateCustomerCall(api, creationData))

        // Re-reads the customer by id instead of using the create response. A null id throws
        // before anything is written locally.
        val newCustomer = api.getCustomer(result.id!!)

        service.customerStore.insertOrReplace2(newCustomer)

        return newCustomer
    }
}
