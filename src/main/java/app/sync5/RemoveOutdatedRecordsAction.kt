/*
 * Asks the category repository to remove outdated records, passing this sync's remote date.
 */
package app.sync5

class RemoveOutdatedRecordsAction(private val params: SyncParams) : Function0<Unit> {
    override fun invoke() {
        SyncService.categoryRepository.removeOutdatedRecord(params.remoteDate)
    }
}
