/*
 * Defers building one page request for carts until invoked, converting the start date with
 * ApiDate.from on each call.
 */
package app.cart4

import com.ecwid.android.data.adandonedcarts.api.network.PrileRaResponse
import date.ApiDate
import retrofit2.Call
import java.util.Date

class FetchCartsCall(
	private val updatedFrom: Date,
	private val holder: CartApiHolder,
	private val offset: Int,
	private val limit: Int
) : () -> Call<PrileRaResponse> {
	/**
	 * showHidden is fixed to false here.
	 */
	override fun invoke() = ApiDate.from(updatedFrom).let { holder.api.fetchCarts(it, offset, limit, false) }
}
