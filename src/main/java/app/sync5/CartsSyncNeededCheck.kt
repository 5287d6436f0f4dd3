package app.sync5

/**
 * True on an initial sync or when no order is stored, so there is nothing to sweep.
 */
internal class CartsSyncNeededCheck(private val params: SyncParams) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return params.initialSync || SyncService.ordersStorage.countNotDeleted() == 0L
    }
}
