/*
 * Optional criteria for choosing order statuses; DEFAULT leaves every criterion null.
 */
package order2

data class OrderStatusSelectionRules(
    val statusType: OrderStatusType? = null,
    val enabled: Boolean? = null,
    val custom: Boolean? = null
) {
    companion object {
        @JvmField
        val DEFAULT = OrderStatusSelectionRules()
    }
}
