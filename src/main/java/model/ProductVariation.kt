/*
 * Holds one product variation: its id, image, SKU, chosen options, stock, prices, wholesale
 * prices, weight, shipping need, attributes, list position and out-of-stock visibility.
 */
package model

import app.product.model.Product
import app.product.model.ProductAttribute
import app.product.model.WholesalePrice
import com.ecwid.android.data.products.objects.images.ImageReference

/**
 * Stock, price, weight and shipping fields are nullable, but id, image, options and orderInList
 * are always set. ReloadCallback sorts by orderInList, highest first.
 */
data class ProductVariation(
    val variationId: Long,
    val variationImage: ImageReference,
    val sku: String?,
    val options: List<ProductVariationOption>,
    val quantity: Long?,
    val warningLimit: Long?,
    val unlimited: Boolean?,
    val price: Double?,
    val wholesalePrices: List<WholesalePrice>,
    val weight: Double?,
    val isShippingRequired: Boolean?,
    val orderInList: Long,
    val attributes: List<ProductAttribute>,
    val compareToPrice: Double?,
    val outOfStockVisibilityBehaviour: Product.Visibility?
) {
    /**
     * The empty companion object lets extension functions be declared on
     * ProductVariation.Companion.
     */
    companion object
}
