package app.sync5

/**
 * Returns the saved customers key. The return type allows null.
 */
internal object CustomersSupplier : () -> Any? {
    override fun invoke(): Any? {
        return SyncService.SyncKeyStore.customersKeys.load()
    }
}
