/*
 * Removes from the shared product storage each product whose id appears in the page.
 */
package app.sync5

import app.deleted.DeletedIdsPage

// remove deleted in Products
object ApplyDeletedIds : (DeletedIdsPage) -> Unit {
    override operator fun invoke(page: DeletedIdsPage) {
        SyncService.productStorage.deleteByIds(page.deletedIds)
    }
}
