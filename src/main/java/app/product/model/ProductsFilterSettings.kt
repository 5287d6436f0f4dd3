/*
 * Holds the mutable criteria for filtering and sorting products: front-page setting, categories,
 * availability, stock and sort order.
 */
package app.product.model

import filter.AvailabilityFilter
import filter.SortOrder
import filter.StockFilter

/**
 * By default, availability and stock are ANY, the category list is empty, showOnFrontPage is -1,
 * and sorting is by name A to Z.
 */
data class ProductsFilterSettings (

    val filterName: String = "default products filter",
    var showOnFrontPage: Long = -1,
    var categoriesIds: List<Long> = emptyList(),
    var availabilityVariants: AvailabilityFilter = AvailabilityFilter.ANY,
    var stockStatus: StockFilter = StockFilter.ANY,
    var sortBy: SortOrder = SortOrder.SORT_BY_NAME_A_Z


)
