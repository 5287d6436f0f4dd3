/*
 * Signals that an image upload began, giving the variation and the upload id.
 */
package app.variation.events

data class VariationImageUploadingStarted(
    val productId: Long,
    val variationId: Long,
    val uploadingId: Long
)
