/*
 * Builds the products filter used when none is stored: no categories, any availability and stock,
 * sorted by name A to Z, with showOnFrontPage set to -1. FilterMapper hands it to
 * RealmHelper.getOrCreate as the factory.
 */
package app.product.repository

import app.model.ProductsFilter
import filter.AvailabilityFilter
import filter.StockFilter
import filter.SortOrder

object DefaultFilterFactory : Function0<ProductsFilter> {
    override fun invoke(): ProductsFilter {
        val filter: Collection<Long> = emptyList()
        val availability = AvailabilityFilter.ANY
        val stock = StockFilter.ANY
        val sort = SortOrder.SORT_BY_NAME_A_Z
        val defaultFilter = ProductsFilter()

        defaultFilter.filterName = "default products filter"
        defaultFilter.showOnFrontPage = -1L
        val storedCategoriesIds = defaultFilter.categoriesIds
        storedCategoriesIds.addAll(filter)
        defaultFilter.isEnabled = availability.isEnabled
        defaultFilter.inStock = stock.isInStock
        defaultFilter.sortBy = sort.databaseName
        defaultFilter.sortOrder = sort.sortOrder.name

        return defaultFilter
    }
}
