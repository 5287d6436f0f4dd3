package filter

import app.account2.ResourceStrings
import app.resources.StringIds

/**
 * Labels are fixed when the enum class first loads. ANY alone carries a null isInStock; the others
 * are true or false.
 */
enum class StockFilter(
    val value: String,
    val isInStock: Boolean?) {

    ANY(
        ResourceStrings.getStringRes(StringIds.products_filter_any),
        null
    ),

    IN_STOCK(
        ResourceStrings.getStringRes(StringIds.products_filter_stock_status_in_stock),
        true
    ),

    OUT_OF_STOCK(
        ResourceStrings.getStringRes(StringIds.products_filter_stock_status_out_of_stock),
        false
    );

    companion object
}
