/*
 * Holds one order status: its id, type, flags, name and translated names.
 */
package order2

data class OrderStatus(
    val statusId: String,
    val statusType: OrderStatusType,
    val default: Boolean,
    val enabled: Boolean,
    val name: String?,
    val nameTranslated: Map<String, String>
)
