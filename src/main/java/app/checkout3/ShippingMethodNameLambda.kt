package app.checkout3

import app.ralrelio.ShippingOption

/**
 * Each invoke counts stored ShippingOption records by the shippingMethodName field.
 */
class ShippingMethodNameLambda(val repository: OrderRepository): () -> Long{
    override fun invoke(): Long = repository.realmStore.countByField(ShippingOption::class.java, "shippingMethodName").toLong()
}
