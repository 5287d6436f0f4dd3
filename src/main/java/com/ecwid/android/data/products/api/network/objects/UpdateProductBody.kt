/*
 * Holds the fields of a product update as immutable values: one outer data class whose properties
 * are all nullable and have no defaults, so every caller must pass each one, even as null, plus
 * nested data classes for dimensions, subscriptions, attributes, related products, wholesale
 * tiers, media and ribbon. No type here has behaviour beyond the equals, hashCode, copy and
 * toString that data classes generate.
 */
package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep
import com.ecwid.android.data.products.objects.ProductOption

@Keep
data class UpdateProductBody(
    val name: String?,
    val nameTranslated: Map<String, String>?,
    val subtitle: String?,
    val subtitleTranslated: Map<String, String>?,
    val sku: String?,
    val ribbon: RibbonBody?,
    val ribbonTranslated: Map<String, String>?,
    val outOfStockVisibilityBehaviour: String?,
    val price: Double?,
    val compareToPrice: Double?,
    val unlimited: Boolean?,
    val quantity: Long?,
    val warningLimit: Long?,
    val weight: Double?,
    val enabled: Boolean?,
    val isShippingRequired: Boolean?,
    val description: String?,
    val descriptionTranslated: Map<String, String>?,
    val dimensions: Dimensions?,
    val subscriptionSettings: SubscriptionSettings?,
    val attributes: List<Attribute>?,
    val wholesalePrices: List<WholesalePrice>?,
    val showOnFrontpage: Long?,
    val options: List<ProductOption>?,
    val media: ProductMedia?,
    val fixedShippingRateOnly: Boolean?,
    val fixedShippingRate: Double?,
    val seoTitle: String?,
    val seoTitleTranslated: Map<String, String>?,
    val seoDescription: String?,
    val seoDescriptionTranslated: Map<String, String>?,
    val relatedProducts: RelatedProducts?
) {
    /**
     * The empty companion gives a receiver that companion extension functions can target; it adds
     * no members here.
     */
    companion object
    @Keep
    data class Dimensions(
        val length: Double?,
        val width: Double?,
        val height: Double?
    ) {
        companion object
    }

    /**
     * Every property defaults to null, so SubscriptionSettings() builds a value with nothing set.
     */
    @Keep
    data class SubscriptionSettings(
        val subscriptionAllowed: Boolean? = null,
        val oneTimePurchaseAllowed: Boolean? = null,
        val recurringChargeSettings: List<RecurringChargeSettings>? = null
    ) {
        companion object
    }

    @Keep
    data class RecurringChargeSettings(
        val recurringInterval: String? = null,
        val recurringIntervalCount: Long? = null
    ) {
        companion object
    }

    @Keep
    data class Attribute(
        val id: Long,
        val value: String?,
        val valueTranslated: Map<String, String>?
    )

    /**
     * relatedCategory is non-null even when productIds is null, so callers must always build a
     * RelatedCategory.
     */
    @Keep
    data class RelatedProducts(
        val productIds: List<Long>?,
        val relatedCategory: RelatedCategory,
    ) {
        companion object
    }

    /**
     * categoryId has no default and must be passed; RelatedCategory(categoryId = null) yields
     * enabled false and productCount 0.
     */
    @Keep
    data class RelatedCategory(
        val enabled: Boolean? = false,
        val categoryId: Long?,
        val productCount: Long? = 0
    ) {
        companion object
    }

    /**
     * Both fields are non-null, so each tier must carry a quantity and a price.
     */
    @Keep
    data class WholesalePrice(
        val quantity: Long,
        val price: Double
    )

    @Keep
    data class ProductMedia(
        val images: List<ProductMediaImage>
    ) {
        companion object
    }

    /**
     * isMain is a var, so it can change after construction; as a constructor property it feeds
     * equals and hashCode, so changing it changes their results.
     */
    @Keep
    data class ProductMediaImage(
        val id: String,
        val type: String,
        var isMain: Boolean,
        val orderBy: Int,
        val imageData: ImageDataReference
    ) {
        companion object
    }

    @Keep
    data class ImageDataReference(
        val image160pxUrl: String? = null,
        val image400pxUrl: String? = null,
        val image800pxUrl: String? = null,
        val image1500pxUrl: String? = null,
        val imageOriginalUrl: String? = null
    )

    @Keep
    data class RibbonBody(
        val text: String?,
        val color: String?
    ) {
        companion object
    }
}
