/*
 * Screen modes: one order item, one product, or several products.
 */
package app.productselect

enum class SelectMode {
    SELECT_ORDER_ITEM,
    SINGLE_SELECT,
    MULTIPLE_SELECT
}
