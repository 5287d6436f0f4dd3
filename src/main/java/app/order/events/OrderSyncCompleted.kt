package app.order.events

/** Bus event about the order list, written from its callers; it carries no data. */
class OrderSyncCompleted
