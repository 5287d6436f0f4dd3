package products

/** Bus event: the products sync has finished. Written from its callers; it carries no data. */
class ProductsSyncCompleteEvent
