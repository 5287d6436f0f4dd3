package app.sync5

/**
 * True on an initial sync or when the local cart count is zero.
 */
internal class CartsSyncNeededCheck(private val params: SyncParams) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return params.initialSync || SyncService.cartCounter.count() == 0L
    }
}
