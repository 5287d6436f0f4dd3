/*
 * Wraps a Long product id; not being a data class, equality is by reference.
 */
package products

class ProductId(
    val productId: Long
)
