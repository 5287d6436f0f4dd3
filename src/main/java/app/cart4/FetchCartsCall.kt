package app.cart4

import com.ecwid.android.data.adandonedcarts.api.network.PrileRaResponse
import date.ApiDate
import gc0.b_2
import java.util.Date

class FetchCartsCall(
	private val updatedFrom: Date,
	private val holder: CartApiHolder,
	private val offset: Int,
	private val limit: Int
) : () -> b_2<PrileRaResponse> {
	/**
	 * The date is converted on each invoke, and showHidden is always passed as false.
	 */
	override fun invoke() = ApiDate.from(updatedFrom).let { holder.api.fetchCarts(it, offset, limit, false) }
}
