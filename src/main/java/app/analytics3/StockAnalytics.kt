/*
 * Logs stock-control analytics events through tracker, tagging each event with whether it came
 * from a product or a variation.
 */
package app.analytics3

import app.analytics4.Analytics
import app.product.model.Product

/** Stock-control analytics events. */
class StockAnalytics(val tracker: Analytics) {
    /**
     * value is the exact string sent as the "source" parameter.
     */
    enum class StockItemType(val value: String) {
        PRODUCT("product"),
        VARIATION("variation")
    }

    /**
     * state is sent as "true" or "false".
     */
    fun trackStockControl(source: StockItemType, state: Boolean) =
        tracker.logGlobalEvent(
            "stock_control",
            "source" to source.value,
            "state" to state.toString(),
        )

    /**
     * update true is reported as "update_stock"; false is reported as "cancel".
     */
    fun trackStockUpdatePopupClosed(source: StockItemType, update: Boolean) =
        tracker.logGlobalEvent(
            "stock_update_popup_closed",
            "source" to source.value,
            "result" to if (update) "update_stock" else "cancel",
        )

    /**
     * The when covers every Visibility constant here and maps each to the storefront label sent as
     * "value".
     */
    fun trackWhenOutOfStockChosen(source: StockItemType, visibility: Product.Visibility) {
        val value = when (visibility) {
            Product.Visibility.SHOW -> "show_on_storefront"
            Product.Visibility.HIDE -> "hide_from_storefront"
            Product.Visibility.ALLOW_PREORDER -> "allow_pre_order"
        }
        tracker.logGlobalEvent(
            "when_out_of_stock_chosen",
            "source" to source.value,
            "value" to value,
        )
    }

}
