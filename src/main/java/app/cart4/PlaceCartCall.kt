/*
 * Defers the place request for one cart until invoked; each invoke builds a fresh Call through
 * holder.api.
 */
package app.cart4

import com.ecwid.android.data.adandonedcarts.api.network.PrileRaResponse
import retrofit2.Call

class PlaceCartCall(private val holder: CartApiHolder, private val cartId: String)
	: () -> Call<PrileRaResponse.CreateStatus> {
	override fun invoke() = holder.api.placeCart(cartId)
}
