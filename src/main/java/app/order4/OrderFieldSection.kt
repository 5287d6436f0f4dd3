/*
 * Lists the five sections an order field can belong to and maps each to two strings: a title-case
 * name from realmName() and a snake_case key from jsonName(). Both methods read from EnumMaps
 * built in the companion object.
 */
package app.order4

import java.util.EnumMap

enum class OrderFieldSection {
    SHIPPING_INFO, BILLING_INFO, CUSTOMER_INFO, ORDER_COMMENTS, ADDITIONAL_INFO;

    /**
     * getValue throws NoSuchElementException for a section with no entry. ADDITIONAL_INFO is
     * absent from jsonNames, so calling jsonName() on it throws.
     */
    fun jsonName() = jsonNames.getValue(this)

    fun realmName() = realmNames.getValue(this)

    companion object {
        // All five constants have an entry here, so realmName() returns a value for every section.
        val realmNames = EnumMap<OrderFieldSection, String>(OrderFieldSection::class.java).apply {
            putAll(mapOf(
                    SHIPPING_INFO to "Shipping info",
                    BILLING_INFO to "Billing info",
                    CUSTOMER_INFO to "Customer info",
                    ORDER_COMMENTS to "Order comments",
                    ADDITIONAL_INFO to "Additional info"
            ))
        }
        val jsonNames = EnumMap<OrderFieldSection, String>(OrderFieldSection::class.java).apply {
            putAll(mapOf(
                    SHIPPING_INFO to "shipping_info",
                    BILLING_INFO to "billing_info",
                    CUSTOMER_INFO to "customer_info",
                    ORDER_COMMENTS to "order_comments"
            ))
        }
    }
}
