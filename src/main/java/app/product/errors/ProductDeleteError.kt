/*
 * A value pairing a product id with a Throwable; data class equality compares both fields.
 */
package app.product.errors

data class ProductDeleteError(
    val productId: Long,
    val error: Throwable,
)
