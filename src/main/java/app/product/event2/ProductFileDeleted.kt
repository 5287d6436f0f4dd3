/*
 * Event naming the product and file ids after a file is deleted.
 */
package app.product.event2

data class ProductFileDeleted(
        val productId: Long,
        val fileId: Long
)
