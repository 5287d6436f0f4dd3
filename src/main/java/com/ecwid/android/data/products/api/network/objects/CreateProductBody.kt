/*
 * Describes the request body for creating a product. Only name is required, and every other field
 * defaults to null, so callers set just what they have. Nested types hold the structured parts:
 * wholesale prices, ribbon, attributes, dimensions and options. ProductOptionJson converts a
 * domain ProductOption into this body and turns its type into a string.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue

/**
 * Keep stops build-time minification from removing this class.
 */
@Keep
data class CreateProductBody(
    val name: String,
    val nameTranslated: Map<String, String>? = null,
    val subtitle: String? = null,
    val subtitleTranslated: Map<String, String>? = null,
    val ribbon: CreateRibbonBody? = null,
    val ribbonTranslated: Map<String, String>? = null,
    val quantity: Long? = null,
    val unlimited: Boolean? = null,
    val price: Double? = null,
    val wholesalePrices: List<WholesalePrice>? = null,
    val compareToPrice: Double? = null,
    val isShippingRequired: Boolean? = null,
    val weight: Double? = null,
    val enabled: Boolean? = null,
    val options: List<ProductOptionJson>? = null,
    val warningLimit: Long? = null,
    val fixedShippingRateOnly: Boolean? = null,
    val fixedShippingRate: Double? = null,
    val description: String? = null,
    val categoryIds: Collection<Long>? = null,
    val attributes: List<AttributeValue>? = null,
    val dimensions: Dimensions? = null,
    val showOnFrontpage: Long? = null,
    val outOfStockVisibilityBehaviour: String? = null
) {

    companion object

    /**
     * Pairs a quantity with a price; wholesalePrices holds a list of these pairs.
     */
    @Keep
    data class WholesalePrice(
        val quantity: Long,
        val price: Double
    )

    @Keep
    data class CreateRibbonBody(
        val text: String? = null,
        val color: String? = null
    ) {
        companion object
    }

    @Keep
    data class AttributeValue(
        val id: Long?,
        val alias: String?,
        val value: String?
    )

    /**
     * Each side is nullable, so a partial size, such as only a length, can be sent.
     */
    @Keep
    data class Dimensions(
        val length: Double?,
        val width: Double?,
        val height: Double?
    ) {
        companion object
    }

    @Keep
    data class ProductOptionJson(
        val name: String,
        val type: String,
        val choices: List<ProductOptionValue>,
        val required: Boolean
    ) {
        /**
         * Builds the option from a domain ProductOption, passing the same choices list and using
         * type's jsonName() string.
         */
        constructor(productOption: ProductOption): this(
            name = productOption.name,
            type = productOption.type.jsonName(),
            choices = productOption.choices,
            required = productOption.required
        )
    }
}
