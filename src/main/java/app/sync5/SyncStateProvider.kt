package app.sync5

object SyncStateProvider : () -> Any? {
    /**
     * The result is typed Any?, so callers must handle null.
     */
    override fun invoke() = SyncService.SyncKeyStore.holder.current()


}
