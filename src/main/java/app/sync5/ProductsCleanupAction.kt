package app.sync5

/**
 * Post-sync action that saves the remote date as the products sync key.
 */
internal class ProductsCleanupAction(private val params: SyncParams) : () -> Unit {
    override fun invoke() {
        SyncService.SyncKeyStore.productsKeys.save(params.remoteDate)
    }
}
