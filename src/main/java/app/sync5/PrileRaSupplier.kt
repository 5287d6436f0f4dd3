package app.sync5

/**
 * Returns the saved abandoned carts key. The return type allows null.
 */
object PrileRaSupplier : () -> Any? {
    override fun invoke(): Any? {
        return SyncService.SyncKeyStore.prileRaKeys.load()
    }
}
