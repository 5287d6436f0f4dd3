package listevents

/** Posted by the orders list when the placed-orders list is empty and no sync is running. */
class PlacedOrdersEmptyEvent
