package events

/** Bus event: the orders screen shows its empty-state stub; it carries no data. */
class OrdersStubShownEvent
