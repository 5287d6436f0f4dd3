package converters

import app.customergroups.CustomerGroup
import customer.Customer
import mapping.PersonInfoMappers
import java.util.Date

/**
 * A stored customer as the app's model, the reverse of the record's Customer(CustomerData)
 * constructor; missing text becomes "", missing dates the epoch, and a customer without a group
 * record is in the general group (id 0).
 */
fun mapCustomer(record: customer4.Customer): Customer = Customer(
    customerId = record.customerId,
    name = record.name ?: "",
    email = record.email,
    registered = record.registered ?: Date(0L),
    updated = record.updated ?: Date(0L),
    totalOrderCount = record.totalOrderCount,
    group = record.customerGroup?.let { CustomerGroup(it.customerGroupId, it.customerGroupName) } ?: CustomerGroup(0L, ""),
    billingPerson = record.billingPerson?.let { PersonInfoMappers.mapPersonInfo(it) },
    shippingAddresses = record.shippingAddresses.map { PersonInfoMappers.mapPersonInfo(it) },
    taxExempt = record.taxExempt,
    taxIdValid = record.taxIdValid,
)
