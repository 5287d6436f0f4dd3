package statuses

/** An order status filter entry, matched by its id. */
interface OrderStatus {
    val id: Int
}
