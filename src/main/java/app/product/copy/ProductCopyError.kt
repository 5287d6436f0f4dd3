/*
 * Event pairing the id of the product whose copy failed with the thrown error.
 */
package app.product.copy

data class ProductCopyError(val productId: Long, val error: Throwable)
