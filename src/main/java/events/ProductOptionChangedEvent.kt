package events

/** Posted on the bus when a product option was confirmed; it carries no data. */
class ProductOptionChangedEvent
