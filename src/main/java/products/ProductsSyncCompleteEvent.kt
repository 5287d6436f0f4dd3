package products

/** Bus event posted when the products sync has completed; it carries no data. */
class ProductsSyncCompleteEvent
