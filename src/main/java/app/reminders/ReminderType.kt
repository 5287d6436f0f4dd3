/*
 * Lists reminder kinds: abandoned carts, low-stock products, and orders grouped by payment,
 * shipping, fulfillment or pickup state.
 */
package app.reminders

enum class ReminderType {
    ABANDONED_CARTS, PRODUCTS_LOW_STOCK, ORDERS_NOT_PAID_NOT_SHIPPED, ORDERS_PAID_NOT_SHIPPED, ORDERS_SHIPPED_NOT_PAID, ORDERS_FULFILLMENT_IN_PROGRESS, ORDERS_FOR_PICKUP
}
