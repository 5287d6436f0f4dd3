/*
 * Builds a map from customer id to shipping name for the given orders. It then runs a name-update
 * action on the computation scheduler and discards its result.
 */
package app.customers

import app.order4.Order
import app.util2.UnitResultIgnorerC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object OrderPersonNamesTask : (List<Order>) -> Unit {
    override fun invoke(orders: List<Order>) {
        // Orders without shipping info are skipped, and a null name becomes an empty string. When
        // customer ids repeat, the last order wins.
        val loadedInfos = orders
            .filter { order -> order.shippingInfo != null }
            .map { order -> order.customerId to (order.shippingInfo?.name ?: "") }
            .toMap()

        val task = UpdateCustomerNamesAction(CustomersSync.repository, loadedInfos, EmptyNamesFilledHandler(CustomersSync))
        Single.fromCallable(task::invoke)
                .subscribeOn(Schedulers.computation())
                .subscribe(IndexedConsumer(0, UnitResultIgnorerC))
    }
}
