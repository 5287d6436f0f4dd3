package events

/** Bus event: an order was updated; it carries no data. */
class OrderUpdatedEvent
