/*
 * Handles a fetched product page by saving its items to product storage and then adding them to
 * the product cache.
 */
package app.sync5

import app.products.ProductPage

internal object SyncResultHandler : (ProductPage) -> Unit {
    override fun invoke(page: ProductPage) {
        SyncService.productStorage.saveAll(page.items)
        SyncService.productCache.addAll(page.items)
    }
}
