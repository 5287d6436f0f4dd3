package app.cart4

import gc0.b_2

class UpdateCartCall(private val holder: CartApiHolder, private val cartId: String, private val bodyHolder: CartApiHolder.HiddenBodyHolder)
	: () -> b_2<Any> {
	/**
	 * Sends the holder's shared body, which sets hidden to true for this cart.
	 */
	override fun invoke() = holder.api.updateCart(cartId, bodyHolder.body)
}
