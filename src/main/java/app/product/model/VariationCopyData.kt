/*
 * Carries the fields of one product variation under its non-null id. Every other field is
 * nullable, so any of them may be absent.
 */
package app.product.model

import model.ProductVariationOption

data class VariationCopyData(
    val variationId: Long,
    val sku: String?,
    val options: List<ProductVariationOption>?,
    val quantity: Long?,
    val warningLimit: Long?,
    val unlimited: Boolean?,
    val price: Double?,
    val weight: Double?,
    val isShippingRequired: Boolean?,
    val orderInList: Long?,
    val attributes: List<ProductAttributeEditedData>?,
    val compareToPrice: Double?
)
