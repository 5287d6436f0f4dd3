package listevents

/** Posted by the orders list when it shows at least one order. */
class NonEmptyListEvent
