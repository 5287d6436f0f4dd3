/*
 * Carries the fields for updating a product variation, including stock, price and shipping
 * settings and a list of nested attribute records. Every property is nullable, so a body can leave
 * any field unset.
 */
package com.ecwid.android.data.variations.api.network.objects

import androidx.annotation.Keep

@Keep
data class VariationUpdateBody(
    val sku: String?,
    val price: @JvmSuppressWildcards Double?,
    val unlimited: Boolean?,
    val quantity: Long?,
    val warningLimit: Long?,
    val weight: @JvmSuppressWildcards Double?,
    val isShippingRequired: Boolean?,
    val attributes: List<Attribute>?,
    val compareToPrice: @JvmSuppressWildcards Double?,
    val outOfStockVisibilityBehaviour: String?
) {
    companion object

    @Keep
    data class Attribute(
        val id: Long?,
        val name: String?,
        val value: String?,
        val show: String?,
        val type: String?
    )
}
