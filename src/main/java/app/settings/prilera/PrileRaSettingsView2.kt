/*
 * Display operations for the settings screen; the presenter calls every one except refresh.
 */
package app.settings.prilera

interface PrileRaSettingsView2 {
    fun refresh()
    fun showAbandonedOrders(abandonedOrdersCount: Long, total: String)
    fun setLoaderVisible(visible: Boolean)
    fun setRecoverSwitchChecked(checked: Boolean)
}
