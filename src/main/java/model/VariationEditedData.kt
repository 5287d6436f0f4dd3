/*
 * Holds edits to a variation. Every field is nullable and defaults to null, so
 * VariationEditedData(price = 9.5) leaves the other nine fields null.
 */
package model

import app.product.model.Product
import app.product.model.ProductAttribute

data class VariationEditedData(
    val sku: String? = null,
    val price: Double? = null,
    val unlimited: Boolean? = null,
    val quantity: Long? = null,
    val warningLimit: Long? = null,
    val weight: Double? = null,
    val isShippingRequired: Boolean? = null,
    val attributes: List<ProductAttribute>? = null,
    val compareToPrice: Double? = null,
    val outOfStockVisibilityBehaviour: Product.Visibility? = null
)
