package app.orderfilter

/** Posted on the bus once an order filter was saved; it carries no data. */
class FilterSavedEvent
