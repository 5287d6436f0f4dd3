/*
 * Reports a finished variation update with the new details and the edited data.
 */
package app.variation.events

import model.VariationDetails
import model.VariationEditedData

data class VariationUpdated(
    val productId: Long,
    val variationId: Long,
    val details: VariationDetails,
    val data: VariationEditedData
)
