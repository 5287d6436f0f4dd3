package app.cart4

import app.util2.RetrofitClients
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Single point for all cart APIs
 */
class CartApiHolder {
	/**
	 * This is a getter, so every access calls defaultApi again rather than reusing a stored
	 * instance.
	 */
	val api: CartApi get() = RetrofitClients.defaultApi.create(CartApi::class.java)
	
	/**
	 * Cached body meant to be reused
	 */
	val hiddenBody = HiddenBodyHolder()
	
	/**
	 * Simple helper to hold the [RequestBody] that marks a cart as hidden
	 */
	inner class HiddenBodyHolder {
		// Built once per holder and reused by every call that takes this holder.
		val body: RequestBody = "{\"hidden\": true}".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
	}
}
