/*
 * Reports a failed variation image update, with the ids and the error.
 */
package app.variation.events

data class VariationImageUpdateError(
    val productId: Long,
    val variationId: Long,
    val error: Throwable
)
