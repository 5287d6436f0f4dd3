package app.order4

/**
 * Summary of discounts on an order.
 *
 * @property discounts The applied discounts.
 */
class DiscountSummary(
    val discounts: MutableList<DiscountInfo>
)
