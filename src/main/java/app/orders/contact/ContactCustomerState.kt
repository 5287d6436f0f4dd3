/*
 * Immutable snapshot of customer contact data; every field is optional and defaults to null.
 */
package app.orders.contact

data class ContactCustomerState (
    val customerEmail: String? = null,
    val customerPhone: String? = null,
    val customerName: String? = null,
    val orderId: String? = null
)
