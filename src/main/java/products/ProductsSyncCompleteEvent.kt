package products

/**
 * Posted on the event bus once a products sync has finished.
 */
class ProductsSyncCompleteEvent
