package app.sync5

/**
 * Returns the saved products sync key. The return type allows null.
 */
object ProductsDataSupplier : () -> Any? {
    override fun invoke(): Any? {
        return SyncService.SyncKeyStore.productsKeys.load()
    }
}
