/*
 * Defers a PUT to one cart, sending the HiddenBodyHolder's body when invoked.
 */
package app.cart4

import retrofit2.Call

class UpdateCartCall(private val holder: CartApiHolder, private val cartId: String, private val bodyHolder: CartApiHolder.HiddenBodyHolder)
	: () -> Call<Any> {
	override fun invoke() = holder.api.updateCart(cartId, bodyHolder.body)
}
