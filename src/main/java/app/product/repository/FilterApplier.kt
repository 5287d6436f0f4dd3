/*
 * Copies settings onto a stored products filter in place. Availability and stock map to their
 * flags, and the sort maps to its column and order names.
 */
package app.product.repository

import app.model.ProductsFilter
import app.product.model.ProductsFilterSettings

class FilterApplier(private val filter: ProductsFilterSettings) :
    (ProductsFilter) -> Unit {
    override fun invoke(storedFilter: ProductsFilter) {
        storedFilter.showOnFrontPage = filter.showOnFrontPage
        storedFilter.isEnabled = filter.availabilityVariants.isEnabled
        storedFilter.inStock = filter.stockStatus.isInStock
        storedFilter.sortBy = filter.sortBy.databaseName
        storedFilter.sortOrder = filter.sortBy.sortOrder.name
        val filtered: Collection<Long> = filter.categoriesIds
        val storedCategoriesIds = storedFilter.categoriesIds
        // Cleared first so the categories are replaced, not merged with the old ids.
        storedCategoriesIds.clear()
        storedCategoriesIds.addAll(filtered)
    }
}
