/*
 * Deletes from the local customer store every id listed in a deleted-ids page.
 */
package app.sync5

import app.deleted.DeletedIdsPage

internal object CustomersPersistStep : Function1<DeletedIdsPage, Unit> {
    override fun invoke(page: DeletedIdsPage) {
        SyncService.customerStore.deleteAll2(page.deletedIds)
    }
}
