/*
 * Submits updateOrder to the orders API, then deletes every stored Product in one Realm
 * transaction. It returns the details of the order id that the API reports.
 */
package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.CreateStatus
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import app.util2.RetrofitCallUtils
import app.database.RealmManager
import shop.product.Product

class SubmitOrderUpdateLambda(
        val repository: OrderRepository,
        val updateOrder: UpdateOrder
): () -> Any?{
    override fun invoke(): Any? {
        // If this call does not return, no local data is touched.
        val retVal: CreateStatus = RetrofitCallUtils.executeCall(app.orders.network.UpdateOrderLambda(repository.ordersApi, updateOrder))

        RealmManager.getUserRealmInstance().use {
            it.beginTransaction()
            // On failure the transaction is cancelled; a transaction still open afterwards is committed.
            try {
                try {
                    // All Product rows are removed, whatever their relation to the order.
                    it
                            .where(Product::class.java)
                            .findAll()
                            .deleteAllFromRealm()
                } catch (e: Throwable) {
                    // The transaction is cancelled before the rethrow, so the finally block finds
                    // none open and commits no partial deletion.
                    if (it.isInTransaction) {
                        it.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                if (it.isInTransaction) {
                    it.commitTransaction()
                }
            }
        }
        // The order id from the create status is used rather than any id held locally.
        return repository.fetchOrder(retVal.orderId)
    }

}
