package app.order4

/**
 * Holds handling fee information for an order.
 *
 * @property name The handling fee name.
 * @property value The handling fee value.
 * @property description The handling fee description.
 */
data class HandlingFeeInfo(
    val name: String?,
    val value: Double?,
    val description: String?
)
