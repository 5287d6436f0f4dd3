package app.orders.contact

/**
 * Getters return non-null strings, unlike the nullable fields in ContactCustomerState.
 */
interface ContactCustomerView {

    fun showState(state: ContactCustomerState)

    fun getCustomerEmail(): String

    fun getCustomerPhone(): String

    fun close()

    fun getCustomerName(): String

    fun getOrderId(): String
}
