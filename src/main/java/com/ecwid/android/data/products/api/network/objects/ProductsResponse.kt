/*
 * Describes a paged product listing as plain immutable data classes. The outer class holds four
 * integer counters and a list of product entries. Each entry nests further classes for attributes,
 * options, images, variant combinations, wholesale tiers, files, related items, subscription
 * terms, tax and ribbon. No logic runs here: values enter through constructors and leave through
 * properties, copy and the generated equals, hashCode and toString. Every type carries @Keep, so
 * code shrinking leaves its class and member names in place.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep
import java.util.Date

/**
 * The four counters default to 0 and items to an empty list, so these properties are non-null. A
 * call with no arguments yields zero counts and no items. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor on the JVM.
 */
@Keep
data class ProductsResponse(
    val total: Int = 0,
    val count: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val items: List<ProductResponse> = emptyList(),
) {

    /**
     * Every property is nullable and defaults to null, so a missing value stays distinct from
     * zero, false or empty, and callers must null-check each one. Some facts appear twice: created
     * and updated as Date beside createTimestamp and updateTimestamp as Long, and plain text
     * beside a ...Translated map of String to String. Nothing here keeps the two forms in
     * agreement.
     */
    @Keep
    data class ProductResponse(
        val id: Long? = null,
        val name: String? = null,
        val nameTranslated: Map<String, String>? = null,
        val subtitle: String? = null,
        val subtitleTranslated: Map<String, String>? = null,
        val ribbon: Ribbon? = null,
        val ribbonTranslated: Map<String, String>? = null,
        val outOfStockVisibilityBehaviour: String? = null,
        val sku: String? = null,
        val quantity: Long? = null,
        val warningLimit: Long? = null,
        val unlimited: Boolean? = null,
        val price: Double? = null,
        val compareToPrice: Double? = null,
        val weight: Double? = null,
        val enabled: Boolean? = null,
        val inStock: Boolean? = null,
        val priceInProductList: Double? = null,
        val isShippingRequired: Boolean? = null,
        val created: Date? = null,
        val updated: Date? = null,
        val createTimestamp: Long? = null,
        val updateTimestamp: Long? = null,
        val productClassId: Long? = null,
        val fixedShippingRateOnly: Boolean? = null,
        val fixedShippingRate: Double? = null,
        val defaultCombinationId: Long? = null,
        val url: String? = null,
        val description: String? = null,
        val descriptionTranslated: Map<String, String>? = null,
        val categoryIds: List<Long>? = null,
        val defaultCategoryId: Long? = null,
        val seoTitle: String? = null,
        val seoTitleTranslated: Map<String, String>? = null,
        val seoDescription: String? = null,
        val seoDescriptionTranslated: Map<String, String>? = null,
        val relatedProducts: RelatedProducts? = null,
        val subscriptionSettings: SubscriptionSettings? = null,
        val attributes: List<ProductAttribute>? = null,
        val options: List<ProductOption>? = null,
        val media: ProductMedia? = null,
        val combinations: List<Combination>? = null,
        val wholesalePrices: List<WholesalePrice>? = null,
        val files: List<ProductFile>? = null,
        val dimensions: ProductDimensions? = null,
        val showOnFrontpage: Long? = null,
        val isSampleProduct: Boolean? = null,
        val discountsAllowed: Boolean? = null,
        val isGiftCard: Boolean? = null,
        val tax: Tax? = null,
    )

    /**
     * Used by both ProductResponse.attributes and Combination.attributes, so a change here alters
     * both shapes.
     */
    @Keep
    data class ProductAttribute(
        val id: Long? = null,
        val name: String? = null,
        val nameTranslated: Map<String, String>? = null,
        val value: String? = null,
        val valueTranslated: Map<String, String>? = null,
        val type: String? = null,
        val show: String? = null,
    )

    /**
     * defaultChoice is a plain Int, and nothing here ties it to the bounds of choices. A caller
     * that indexes choices with it has to check the range and handle a null list.
     */
    @Keep
    data class ProductOption(
        val type: String? = null,
        val name: String? = null,
        val choices: List<ProductOptionChoice>? = null,
        val defaultChoice: Int? = null,
        val required: Boolean? = null,
    )

    /**
     * priceModifier and priceModifierType are stored side by side, and no price is computed from
     * them in this class.
     */
    @Keep
    data class ProductOptionChoice(
        val text: String? = null,
        val priceModifier: Double? = null,
        val priceModifierType: String? = null,
    )

    @Keep
    data class ProductMedia(
        val images: List<ProductImage>? = null,
    )

    /**
     * Unlike every other property of the nested classes, type defaults to the non-null string
     * "IMAGE", so an image built without a type still has one. The five URL fields are
     * independent, and any of them may be null.
     */
    @Keep
    data class ProductImage(
        val id: String? = null,
        val type: String? = "IMAGE",
        val isMain: Boolean? = null,
        val orderBy: Int? = null,
        val image160pxUrl: String? = null,
        val image400pxUrl: String? = null,
        val image800pxUrl: String? = null,
        val image1500pxUrl: String? = null,
        val imageOriginalUrl: String? = null,
    )

    /**
     * Repeats many product-level fields, such as sku, quantity, price and weight, for one variant.
     * A null here is not filled from the owning product.
     */
    @Keep
    data class Combination(
        val id: Long? = null,
        val combinationNumber: Long? = null,
        val options: List<CombinationOption>? = null,
        val sku: String? = null,
        val smallThumbnailUrl: String? = null,
        val thumbnailUrl: String? = null,
        val hdThumbnailUrl: String? = null,
        val imageUrl: String? = null,
        val originalImageUrl: String? = null,
        val quantity: Long? = null,
        val unlimited: Boolean? = null,
        val price: Double? = null,
        val wholesalePrices: List<WholesalePrice>? = null,
        val isShippingRequired: Boolean? = null,
        val weight: Double? = null,
        val warningLimit: Long? = null,
        val attributes: List<ProductAttribute>? = null,
        val compareToPrice: Double? = null,
        val outOfStockVisibilityBehaviour: String? = null,
    )

    @Keep
    data class CombinationOption(
        val name: String? = null,
        val value: String? = null,
    )

    @Keep
    data class ProductDimensions(
        val length: Double? = null,
        val width: Double? = null,
        val height: Double? = null,
    )

    /**
     * One tier pairs a quantity with a price. Lists of tiers keep the order they were given, with
     * no sorting here.
     */
    @Keep
    data class WholesalePrice(
        val quantity: Long? = null,
        val price: Double? = null,
    )

    @Keep
    data class ProductFile(
        val id: Long? = null,
        val name: String? = null,
        val description: String? = null,
        val size: Long? = null,
        val adminUrl: String? = null,
    )

    /**
     * productIds and relatedCategory are independent, so either one, both or neither may be set.
     */
    @Keep
    data class RelatedProducts(
        val productIds: List<Long>? = null,
        val relatedCategory: RelatedCategory? = null,
    )

    @Keep
    data class RelatedCategory(
        val enabled: Boolean? = null,
        val categoryId: Long? = null,
        val productCount: Long? = null,
    )

    @Keep
    data class SubscriptionSettings(
        val subscriptionAllowed: Boolean? = null,
        val oneTimePurchaseAllowed: Boolean? = null,
        val recurringChargeSettings: List<RecurringChargeSettings>? = null,
    )

    @Keep
    data class RecurringChargeSettings(
        val recurringInterval: String? = null,
        val recurringIntervalCount: Long? = null,
    )

    @Keep
    data class Tax(
        val taxable: Boolean? = null,
    )

    /**
     * color is kept as a raw String, and no format is checked here.
     */
    @Keep
    data class Ribbon(
        val text: String? = null,
        val color: String? = null,
    )
}
