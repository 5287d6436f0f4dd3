/*
 * Writes each fetched categories page to the category repository, stamping the rows with this
 * sync's remote date.
 */
package app.sync5

import categories.CategoriesPage

class CategoriesStoreStep(private val params: SyncParams) : Function1<CategoriesPage, Unit> {
    override fun invoke(page: CategoriesPage) {
        SyncService.categoryRepository.insertOrReplaceAll(page.categories, params.remoteDate)
    }
}
