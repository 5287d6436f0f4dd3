package app.cart4

import com.ecwid.android.data.adandonedcarts.api.network.PrileRaResponse
import date.ApiDate
import gc0.b_2
import ic0.a_2
import ic0.f_2
import ic0.o_2
import ic0.p_2
import ic0.s_2
import ic0.t_2
import okhttp3.RequestBody

interface CartApi {
	/**
	 * All three paths contain {storeId}, but none of these methods takes it as a parameter.
	 */
	@f_2("api/v3/{storeId}/carts")
	fun fetchCarts(
		@t_2("updatedFrom") updatedFrom: ApiDate,
		@t_2("offset") offset: Int,
		@t_2("limit") limit: Int,
		@t_2("showHidden") showHidden: Boolean
	): b_2<PrileRaResponse>
	
	/**
	 * The caller picks the body. cartId only fills the path segment.
	 */
	@p_2("api/v3/{storeId}/carts/{cartId}")
	fun updateCart(@s_2("cartId") cartId: String, @a_2 body: RequestBody): b_2<Any>
	
	@o_2("api/v3/{storeId}/carts/{cartId}/place")
	fun placeCart(@s_2("cartId") cartId: String): b_2<PrileRaResponse.CreateStatus>
}
