package app.product.repository

import app.model.ProductsFilter
import app.product.model.ProductsFilterSettings

/**
 * Copies the chosen filter settings into the stored filter object.
 */
class FilterApplier(private val filter: ProductsFilterSettings) :
    (ProductsFilter) -> Unit {
    override fun invoke(p1: ProductsFilter) {
        p1.showOnFrontPage = filter.showOnFrontPage
        p1.isEnabled = filter.availabilityVariants.isEnabled
        p1.inStock = filter.stockStatus.isInStock
        p1.sortBy = filter.sortBy.databaseName
        p1.sortOrder = filter.sortBy.sortOrder.name
        val filtered: Collection<Long> = filter.categoriesIds
        val storedCategoriesIds = p1.categoriesIds
        // Categories are replaced rather than merged, so an empty selection clears them.
        storedCategoriesIds.clear()
        storedCategoriesIds.addAll(filtered)
    }
}
