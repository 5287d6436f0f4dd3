package app.product.model

/**
 * Pairs a quantity with a price that may be null.
 */
data class WholesalePrice(val quantity: Long, val price: Double?)
