package app.helpers

import app.customergroups.CustomerGroup
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import com.ecwid.android.data.orders.api.network.OrdersResponse
import com.ecwid.android.data.orders.objects.PersonInfo
import customer.Customer
import java.util.Date

/**
 * A customer as the API returns it, as the app's model. Missing text becomes "", missing dates the
 * epoch and a missing order count 0, as in the stored customers; a customer without a group is in
 * the general group (id 0).
 */
fun CustomerMapper.Companion.map(customer: CustomersResponse.Customer): Customer = Customer(
    customerId = customer.id,
    name = customer.name ?: "",
    email = customer.email,
    registered = customer.registered ?: Date(0L),
    updated = customer.updated ?: Date(0L),
    totalOrderCount = customer.totalOrderCount ?: 0L,
    group = CustomerGroup(customer.customerGroupId ?: 0L, customer.customerGroupName ?: ""),
    billingPerson = customer.billingPerson?.let { toPersonInfo(it) },
    shippingAddresses = customer.shippingAddresses.map { toPersonInfo(it) },
    taxExempt = customer.taxExempt,
    taxIdValid = customer.taxIdValid,
)

/** The same as [map]. */
fun CustomerMapper.Companion.toCustomer(customer: CustomersResponse.Customer): Customer = map(customer)

/** An address as the API returns it, as the app's model; missing text becomes "". */
fun CustomerMapper.Companion.toPersonInfo(person: OrdersResponse.PersonInfo): PersonInfo = PersonInfo(
    name = person.name ?: "",
    companyName = person.companyName ?: "",
    email = person.email ?: "",
    location = Location(
        street = person.street,
        city = person.city,
        postalCode = person.postalCode,
        countryCode = person.countryCode,
        stateOrProvinceCode = person.stateOrProvinceCode,
        stateOrProvinceName = person.stateOrProvinceName,
    ),
    phone = person.phone ?: "",
    countryCode = person.countryCode,
    stateOrProvinceCode = person.stateOrProvinceCode,
)
