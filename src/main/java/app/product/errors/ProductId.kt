/*
 * A plain wrapper for a product id; it is not a data class, so equality is by reference.
 */
package app.product.errors

class ProductId(val productId: Long)
