package products

/** Bus event posted as the products sync stores each page; it carries no data. */
class ProductsSyncProgressEvent
