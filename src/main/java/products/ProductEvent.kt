package products

/** Marks the bus events about one product (created, updated). Written from its implementers. */
interface ProductEvent
