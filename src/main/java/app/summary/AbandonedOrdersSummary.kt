package app.summary

/**
 * Count of abandoned orders plus a nullable total redeem sum.
 */
data class AbandonedOrdersSummary(val abandonedOrdersCount: Long, val abandonedOrdersTotalRedeemSum: Double?)
