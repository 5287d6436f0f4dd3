/*
 * Models one order line item sent in an order update, with nested taxes, options and dimensions.
 * Every field is nullable and defaults to null, so a caller can name only the fields it has.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateOrderItem(
    val id: Long? = null,
    val name: String? = null,
    val price: Double? = null,
    val productPrice: Double? = null,
    val quantity: Long? = null,
    val productId: Long? = null,
    val imageUrl: String? = null,
    val sku: String? = null,
    val tax: Double? = null,
    val taxes: List<UpdateOrderItemTax>? = null,
    val selectedOptions: List<UpdateOrderItemOption>? = null,
    val isShippingRequired: Boolean? = null,
    val fixedShippingRateOnly: Boolean? = null,
    val fixedShippingRate: Double? = null,
    val weight: Double? = null,
    val dimensions: UpdateOrderItemDimensions? = null,
    val discountsAllowed: Boolean? = null,
    val giftCard: Boolean? = null,
    val taxable: Boolean? = null,
    val isPreorder: Boolean? = null
) {
    companion object
}
