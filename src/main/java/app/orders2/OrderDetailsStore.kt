package app.orders2

/**
 * Holds the number of the order last opened in details (OrdersModel.markAsViewed); the orders
 * list shows that row selected.
 */
class OrderDetailsStore {
    @Volatile
    private var orderNumber: String? = null

    fun state(): String? = orderNumber

    fun update(orderNumber: String?) {
        this.orderNumber = orderNumber
    }
}
