package app.cache3

import app.order5.OrderItem

// Mutable holder for a cached order item
class CachedState {

    /**
     * Stays null until a caller stores an item, so readers must handle absence.
     */
    var state: OrderItem? = null
}
