/*
 * Describes a set of edits to a product. Every field defaults to null, so an instance can carry
 * any subset of the product's fields. hasContent turns the instance into one yes-or-no answer, so
 * callers can tell an edit with no values from one that sets something.
 */
package app.product.model

import app.product.media.ProductMediaImage
import com.ecwid.android.data.products.objects.ProductOption

/**
 * Every property is nullable and defaults to null. hasContent treats null as "not set", so a value
 * can only be included by making it non-null.
 */
data class ProductEditedData(
    val name: String? = null,
    val nameTranslated: Map<String, String>? = null,
    val subtitle: String? = null,
    val subtitleTranslated: Map<String, String>? = null,
    val ribbon: Ribbon? = null,
    val ribbonTranslated: Map<String, String>? = null,
    val sku: String? = null,
    val outOfStockVisibilityBehaviour: Product.Visibility? = null,
    val price: Double? = null,
    val compareToPrice: Double? = null,
    val unlimitedQuantity: Boolean? = null,
    val quantity: Long? = null,
    val warningLimit: Long? = null,
    val weight: Double? = null,
    val length: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val enabled: Boolean? = null,
    val isShippingRequired: Boolean? = null,
    val description: String? = null,
    val descriptionTranslated: Map<String, String>? = null,
    val subscriptionSettings: SubscriptionSettings? = null,
    val attributes: List<ProductAttributeEditedData>? = null,
    val files: List<ProductFile>? = null,
    val wholesalePrices: List<WholesalePrice>? = null,
    val showOnFrontPage: Long? = null,
    val options: List<ProductOption>? = null,
    val media: List<ProductMediaImage>? = null,
    val fixedShippingRateOnly: Boolean? = null,
    val fixedShippingRate: Double? = null,
    val seoTitle: String? = null,
    val seoTitleTranslated: Map<String, String>? = null,
    val seoDescription: String? = null,
    val seoDescriptionTranslated: Map<String, String>? = null,
    val relatedProducts: RelatedProducts? = null
) {

    // The result depends only on whether values are null, not on what they are. A field set to
    // false, 0, 0.0 or an empty string still counts as content. Only the maps and the attributes
    // list have their emptiness checked.
    @Suppress("RedundantNullableReturnType")
    fun hasContent(): Boolean {
        // A new field must be added here too, or setting only that field leaves hasContent false.
        // Translation maps and attributes go through takeIf { it.isNotEmpty() }, while files, wholesalePrices,
        // options and media are listed as they are, so an empty list there still counts as
        // content.
        val contentList: List<Any?> = listOf(
            name,
            nameTranslated?.takeIf { it.isNotEmpty() },
            subtitle,
            subtitleTranslated?.takeIf { it.isNotEmpty() },
            ribbon,
            ribbonTranslated?.takeIf { it.isNotEmpty() },
            sku,
            price,
            compareToPrice,
            unlimitedQuantity,
            quantity,
            warningLimit,
            weight,
            length,
            width,
            height,
            enabled,
            isShippingRequired,
            description,
            descriptionTranslated?.takeIf { it.isNotEmpty() },
            attributes?.takeIf { it.isNotEmpty() },
            files,
            wholesalePrices,
            showOnFrontPage,
            fixedShippingRateOnly,
            fixedShippingRate,
            seoTitle,
            seoTitleTranslated?.takeIf { it.isNotEmpty() },
            seoDescription,
            seoDescriptionTranslated?.takeIf { it.isNotEmpty() },
            options,
            media,
            relatedProducts,
            subscriptionSettings,
            outOfStockVisibilityBehaviour
        )
        // With no arguments, every entry is null and the method returns false.
        // ProductEditedData(nameTranslated = emptyMap()) also returns false, because the empty map
        // becomes null. ProductEditedData(enabled = false) and ProductEditedData(media =
        // emptyList()) both return true.
        return contentList.filterNotNull().isNotEmpty()
    }
}
