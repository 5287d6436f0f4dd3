/*
 * Reports a failed variation update, with the error and the edited data.
 */
package app.variation.events

import model.VariationEditedData

data class VariationUpdateError(
    val productId: Long,
    val variationId: Long,
    val error: Throwable,
    val data: VariationEditedData
)
