package app.order4

/**
 * Represents a discount applied to an order.
 *
 * @property value The discount value.
 * @property type The discount type code.
 * @property base The discount base type.
 * @property orderTotal The order total.
 * @property description The discount description.
 */
data class DiscountInfo(
    val value: Double?,
    val type: String?,
    val base: String?,
    val orderTotal: Double?,
    val description: String?
)
