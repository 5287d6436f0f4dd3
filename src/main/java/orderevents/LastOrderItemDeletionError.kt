package orderevents

/**
 * Posted on the event bus when the order's last item cannot be removed; the order item screen
 * stops its progress and reports the error.
 */
class LastOrderItemDeletionError
