/*
 * Wraps a Throwable; unlike ProductCreated, it does not implement ProductEvent.
 */
package app.product.event

data class ProductCreationError(val error: Throwable)
