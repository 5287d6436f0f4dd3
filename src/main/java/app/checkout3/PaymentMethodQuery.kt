/*
 * Returns the number that the realm store's countByField gives for the paymentMethod field of
 * stored OrderRealmEntity rows.
 */
package app.checkout3

import app.model3.OrderRealmEntity
import app.orders.pickup.OrdersStorage

internal class PaymentMethodQuery(
    private val repository: OrderRepository
) : () -> Int {

    override fun invoke(): Int {
        return repository.realmStore.let {
            it.countByField(OrderRealmEntity::class.java, "paymentMethod")
        }
    }
}
