package com.ecwid.android.data.orders.api.network.objects

import com.google.gson.annotations.SerializedName

/**
 * The body of an order create, update or calculate call: only the fields that are set (non-null)
 * are sent, so an update changes just those.
 */
data class UpdateOrder(
    val paymentStatus: String? = null,
    val fulfillmentStatus: String? = null,
    @SerializedName("trackingNumber") val trackingCode: String? = null,
    @SerializedName("privateAdminNotes") val note: String? = null,
    val billingPerson: PersonInfo? = null,
    val shippingPerson: PersonInfo? = null,
    val items: List<UpdateOrderItem>? = null,
    val paymentMethod: String? = null,
    // the customer the order is for
    val email: String? = null,
    val customerId: Long? = null,
)
