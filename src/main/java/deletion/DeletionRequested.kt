package deletion

/**
 * Event: deletion of a product was asked for; the product details presenter reacts when the id is
 * the product it shows.
 */
data class DeletionRequested(val productId: Long)
