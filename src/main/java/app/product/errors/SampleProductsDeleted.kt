package app.product.errors

/** Bus event of the sample-products removal, written from its callers; it carries no data. */
class SampleProductsDeleted
