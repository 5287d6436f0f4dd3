/*
 * Classifies order statuses and maps each kind to a JSON name and a Realm name. A kind with no map
 * entry falls back to a fixed default.
 */
package order2

import java.util.EnumMap

enum class OrderStatusType() {
    PAYMENT,
    FULFILLMENT,
    OTHER;

    /**
     * OTHER has no entry, so it yields otherStatus, while PAYMENT yields PAYMENT_STATUS.
     */
    fun jsonName(): String = jsonNames[this] ?: defaultJsonName
    /**
     * FULFILLMENT yields fulfillment, and OTHER falls back to other.
     */
    fun realmName(): String = realmNames[this] ?: defaultRealmName

    companion object {
        private const val defaultJsonName = "otherStatus"
        private const val defaultRealmName = "other"

        @JvmField
        val realmNames: Map<OrderStatusType, String> =
            EnumMap<OrderStatusType, String>(OrderStatusType::class.java).apply {
                putAll(arrayOf(PAYMENT to "payment", FULFILLMENT to "fulfillment"))
            }

        @JvmField
        val jsonNames: Map<OrderStatusType, String> =
            EnumMap<OrderStatusType, String>(OrderStatusType::class.java).apply {
                putAll(arrayOf(PAYMENT to "PAYMENT_STATUS", FULFILLMENT to "FULFILLMENT_STATUS"))
            }
    }
}
