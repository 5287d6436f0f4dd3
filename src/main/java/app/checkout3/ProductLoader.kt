/*
 * Returns OrderDetails for an id, preferring the copy held in the realm store. When the cached
 * order is unsubmitted or done, it fetches the order again through repository.fetchOrder instead,
 * first posting the optional onLoaded callback to the main thread through UnitCallbackWrapper.
 */
package app.checkout3

import app.converters.EventParams
import app.prilera.ItemsTaxes
import app.model3.OrderRealmEntity
import app.order.events.OrderDetails
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ProductLoader(
    private val repository: OrderRepository, private val productId: String, private val onLoaded: (() -> Unit)?
) : () -> OrderDetails {
    override fun invoke(): OrderDetails {
        return repository.realmStore.getOrderDetails(productId).let { orderDetails ->
            if (orderDetails.order.let { order ->
                    order.isUnsubmitted || order.done
                }
            ) {
                // The callback is scheduled, not awaited: subscribe returns at once, so onLoaded
                // may run before or after the fetch below finishes.
                onLoaded?.let {
                    Single.fromCallable { UnitCallbackWrapper(it).invoke() }
                        .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
                }

                // runCatching turns any exception from fetchOrder into null. That case and a null
                // result both yield a placeholder that keeps the id, holds an order built from an
                // empty OrderRealmEntity, and has empty taxes and null for the other parts.
                this.runCatching {
                    repository.fetchOrder(productId)
                }.getOrNull() ?: OrderDetails(
                    productId,
                    EventParams.toOrder(OrderRealmEntity()),
                    null,
                    null,
                    ItemsTaxes(null),
                    null
                )
            } else {
                orderDetails
            }
        }
    }
}
