/*
 * Single-method contract for showing or hiding the filter screen's menu.
 */
package app.orders.filter

internal interface FilterOrdersMenuCallbacks {
    fun setMenuVisible(visible: Boolean)
}
