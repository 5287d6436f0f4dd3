package events

/** Bus event: the orders screen shows its list; it carries no data. */
class OrdersListShownEvent
