/*
 * Marks the orders whose ids a DeletedStringIdsPage lists as deleted in the orders storage.
 */
package app.sync5

import app.deleted.DeletedStringIdsPage

object DeletedStringIdsHandler : (DeletedStringIdsPage) -> Unit {
    override fun invoke(deletedIdsPage: DeletedStringIdsPage) {
        SyncService.ordersStorage.markDeleted(deletedIdsPage.deletedIds)
    }

}
