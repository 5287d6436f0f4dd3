package products

/** Bus event: the products sync has made progress. Written from its callers; it carries no data. */
class ProductsSyncProgressEvent
