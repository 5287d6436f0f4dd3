/*
 * A value holding a product id, a file id and a Throwable; equality compares all three.
 */
package app.product.errors

data class ProductFileDeleteError(
    val productId: Long,
    val fileId: Long,
    val error: Throwable,
)
