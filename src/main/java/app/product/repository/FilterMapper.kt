/*
 * Reads the cached products filter and converts it to ProductsFilterSettings. The stored object
 * comes from Realm, or from DefaultFilterFactory when Realm holds none. Nullable flags map back to
 * enums: true, false and null give the enabled, disabled and any variants. The sort is rebuilt
 * from the stored column and direction pair.
 */
package app.product.repository

import filter.AvailabilityFilter
import app.model.ProductsFilter
import filter.SortOrder
import filter.StockFilter
import app.product.model.ProductsFilterSettings
import app.cache2.CachedRealmEntity
import app.cache2.RealmHelper
import io.realm.Realm
import io.realm.Sort

object FilterMapper : CachedRealmEntity<ProductsFilter>() {
    override fun queryEntity(realm: Realm): ProductsFilter {
        return RealmHelper.getOrCreate(realm, ProductsFilter::class, DefaultFilterFactory)
    }

    fun toFilter(): ProductsFilterSettings {
        val filterRealmObject = get()
        val name = filterRealmObject.filterName
        val show = filterRealmObject.showOnFrontPage
        // Copied with toList so the settings hold a plain list rather than the Realm list.
        val ids: List<Long> = filterRealmObject.categoriesIds.toList()
        val availability: AvailabilityFilter?
        when (filterRealmObject.isEnabled) {
            true -> availability = AvailabilityFilter.ENABLED
            false -> availability = AvailabilityFilter.DISABLED
            null -> availability = AvailabilityFilter.ANY
        }
        val stock: StockFilter?
        when (filterRealmObject.inStock) {
            true -> stock = StockFilter.IN_STOCK
            false -> stock = StockFilter.OUT_OF_STOCK
            null -> stock = StockFilter.ANY
        }
        val sortBy = filterRealmObject.sortBy
        val sortOrder = filterRealmObject.sortOrder
        var sort: SortOrder?
        if (sortBy == SortOrder.SORT_BY_NAME_A_Z.databaseName && sortOrder == Sort.ASCENDING.name) {
            sort = SortOrder.SORT_BY_NAME_A_Z
        } else if (sortBy == SortOrder.SORT_BY_NAME_Z_A.databaseName && sortOrder == Sort.DESCENDING.name) {
            sort = SortOrder.SORT_BY_NAME_Z_A
        } else if (sortBy == SortOrder.SORT_BY_SKU_ASCENDING.databaseName && sortOrder == Sort.ASCENDING.name) {
            sort = SortOrder.SORT_BY_SKU_ASCENDING
        } else if (sortBy == SortOrder.SORT_BY_SKU_DESCENDING.databaseName && sortOrder == Sort.DESCENDING.name) {
            sort = SortOrder.SORT_BY_SKU_DESCENDING
        } else if (sortBy == SortOrder.SORT_BY_DATE_ADDED.databaseName && sortOrder == Sort.DESCENDING.name) {
            sort = SortOrder.SORT_BY_DATE_ADDED
        } else {
            // Also reached for a null or unknown sortBy, so sort is never null here.
            sort = SortOrder.SORT_BY_DATE_MODIFIED
        }
        return ProductsFilterSettings(name, show, ids, availability, stock, sort)
    }
}
