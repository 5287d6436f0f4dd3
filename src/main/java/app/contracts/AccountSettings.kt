package app.contracts

/**
 * The account's settings switches as their readers ask them (notifications, refunds, stock,
 * analytics, chat); written from those callers.
 */
interface AccountSettings {
    fun isActionButtonsEnabled(): Boolean

    fun isCustomLayoutEnabled(): Boolean

    val enablement: Any?

    fun isRefundAvailable(): Boolean

    fun isRecurringSubscriptionsEnabled(): Boolean

    fun isNegativeStockAlertEnabled(): Boolean

    fun isAnalyticsEnabled(): Boolean

    /** Whether pre-orders count when the quantity limit of an order line is worked out. */
    fun getDisplaySettings(): Boolean

    fun isChatAvailable(): Boolean

    /** Whether stock is tracked, so an order line's quantity is checked against the stock left. */
    fun isStockTrackingEnabled(): Boolean
}
