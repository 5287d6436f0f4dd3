/*
 * Counts stored ShippingOption records by their shippingMethodName field.
 */
package app.checkout3

import app.ralrelio.ShippingOption

class ShippingMethodNameLambda(val repository: OrderRepository): () -> Int{
    override fun invoke(): Int = repository.realmStore.countByField(ShippingOption::class.java, "shippingMethodName")
}
