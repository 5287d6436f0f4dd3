/*
 * Carries the product and variation ids of an image to delete.
 */
package app.variation.events

data class VariationImageDeletionRequested(
    val productId: Long,
    val variationId: Long
)
