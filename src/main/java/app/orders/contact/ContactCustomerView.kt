package app.orders.contact

/**
 * The customer values are nullable, like the fields in ContactCustomerState.
 */
interface ContactCustomerView {

    fun showState(state: ContactCustomerState)

    val customerEmail: String?

    val customerPhone: String?

    fun close()

    val customerName: String?

    val orderId: String?
}
