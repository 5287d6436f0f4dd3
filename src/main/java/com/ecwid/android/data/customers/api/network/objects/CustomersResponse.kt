/*
 * Describes one page of customers read from the network: paging numbers plus a mutable list of
 * customers, each with optional contact, group, date, order-count and tax fields, reusing order
 * person records for billing and shipping addresses.
 */
package com.ecwid.android.data.customers.api.network.objects

import androidx.annotation.Keep
import com.ecwid.android.data.orders.api.network.OrdersResponse
import java.util.Date

@Keep
class CustomersResponse {
    var count: Int = 0
    var limit: Int = 0
    var offset: Int = 0
    var total: Int = 0
    var items = arrayListOf<Customer>()

    @Keep
    class Customer {
        var id: Long = 0L
        // A blank e-mail is reported as missing
        var email: String? = null
            get() = if (field.isNullOrBlank()) null else field
        var name: String? = null
        var customerGroupName: String? = null
        var customerGroupId: Long? = null
        var registered: Date? = null
        var updated: Date? = null
        var totalOrderCount: Long? = null
        var billingPerson: OrdersResponse.PersonInfo? = null
        // Starts as an empty list rather than null, so callers can iterate it without a null
        // check.
        var shippingAddresses = arrayListOf<OrdersResponse.PersonInfo>()
        var taxExempt: Boolean? = null
        var taxIdValid: Boolean? = null
    }
}
