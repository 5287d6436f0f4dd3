package products

/**
 * Posted on the event bus as a products sync goes on, so lists can refresh in the meantime.
 */
class ProductsSyncProgressEvent
