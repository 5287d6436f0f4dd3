/*
 * Event with the new description set on one file of a product.
 */
package app.product.event2

data class ProductFileDescriptionUpdated(
        val productId: Long,
        val fileId: Long,
        val description: String
)
