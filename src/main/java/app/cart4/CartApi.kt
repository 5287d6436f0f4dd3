/*
 * Declares Retrofit endpoints under a store's carts path: a paged GET filtered by update date and
 * hidden flag, a PUT that sends a raw body to one cart, and a body-less POST that places one cart.
 */
package app.cart4

import com.ecwid.android.data.adandonedcarts.api.network.PrileRaResponse
import date.ApiDate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.RequestBody

interface CartApi {
	@GET("api/v3/{storeId}/carts")
	fun fetchCarts(
		@Query("updatedFrom") updatedFrom: ApiDate,
		@Query("offset") offset: Int,
		@Query("limit") limit: Int,
		@Query("showHidden") showHidden: Boolean
	): Call<PrileRaResponse>
	
	@PUT("api/v3/{storeId}/carts/{cartId}")
	fun updateCart(@Path("cartId") cartId: String, @Body body: RequestBody): Call<Any>
	
	@POST("api/v3/{storeId}/carts/{cartId}/place")
	fun placeCart(@Path("cartId") cartId: String): Call<PrileRaResponse.CreateStatus>
}
