/*
 * Stock-status choices for the product filter, plus the product sort orders. Both enums read their
 * labels from string resources once, when each enum class is first loaded, so the labels keep that
 * moment's locale.
 */
package filter

import app.account2.ResourceStrings
import app.resources.StringIds
import io.realm.Sort

/**
 * isInStock holds the stock state to match, and ANY holds null instead of a flag.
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

/**
 * The product list orders the filter screen offers: a label, the stored product field sorted on and
 * its direction. Written from its callers (the products filter, its stored settings and
 * ProductStorage).
 */
enum class SortOrder(
    val value: String,
    val databaseName: String,
    val sortOrder: Sort) {

    /**
     * Both name orders sort on the same field, nameInsensitive, and differ only in direction. The
     * SKU pair works the same way on skuInsensitive.
     */
    SORT_BY_NAME_A_Z(
        ResourceStrings.getStringRes(StringIds.products_filter_sort_by_name_a_to_z),
        "nameInsensitive",
        Sort.ASCENDING
    ),

    SORT_BY_NAME_Z_A(
        ResourceStrings.getStringRes(StringIds.products_filter_sort_by_name_z_to_a),
        "nameInsensitive",
        Sort.DESCENDING
    ),

    SORT_BY_SKU_ASCENDING(
        ResourceStrings.getStringRes(StringIds.products_filter_sort_by_sku_ascending),
        "skuInsensitive",
        Sort.ASCENDING
    ),

    SORT_BY_SKU_DESCENDING(
        ResourceStrings.getStringRes(StringIds.products_filter_sort_by_sku_descending),
        "skuInsensitive",
        Sort.DESCENDING
    ),

    /**
     * Each date order exists only as descending, so the largest createTimestamp comes first.
     */
    SORT_BY_DATE_ADDED(
        ResourceStrings.getStringRes(StringIds.products_filter_sort_by_date_added),
        "createTimestamp",
        Sort.DESCENDING
    ),

    /**
     * Same as the order above but on updateTimestamp, so the latest modification sorts first.
     */
    SORT_BY_DATE_MODIFIED(
        ResourceStrings.getStringRes(StringIds.products_filter_sort_by_date_modified),
        "updateTimestamp",
        Sort.DESCENDING
    );
}
