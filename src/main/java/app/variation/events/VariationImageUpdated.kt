/*
 * Reports a finished variation image update with the resulting variation details.
 */
package app.variation.events

import model.VariationDetails

data class VariationImageUpdated(
    val productId: Long,
    val variationId: Long,
    val details: VariationDetails
)
