package blog

import app.cart.rx.RalreLioSync
import app.customers.CustomersSync
import app.orders2.OrdersModel
import app.product.repository.ProductsModel

/**
 * The Application's sync switch, written from its callers (the Application, the splash, the
 * settings screen and the store-switch callbacks): [request] asks for a sync of the store's data;
 * the Application clears both flags when a session is closed or reset.
 */
class SyncOptions {
    @JvmField var syncRequested = false
    @JvmField var syncInProgress = false

    /** A full sync starts the store syncs (orders, products, customers, carts); each runs once at a time. */
    fun request(mode: SyncMode) {
        syncRequested = true
        if (syncInProgress) return
        syncInProgress = true
        try {
            when (mode) {
                SyncMode.FULL -> {
                    OrdersModel.startSync()
                    ProductsModel.startSync()
                    CustomersSync.syncCustomers()
                    RalreLioSync.syncCarts()
                }
            }
            syncRequested = false
        } finally {
            syncInProgress = false
        }
    }

    companion object {
        @JvmField val instance = SyncOptions()
    }
}
