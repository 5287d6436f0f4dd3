/*
 * Not a data class, unlike its siblings, so equality is by identity.
 */
package app.product.copy

class ProductCopyStarted(val productId: Long)
