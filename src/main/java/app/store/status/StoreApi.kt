/*
 * Retrofit interface for GET api/v3/{storeId}/application; the caller supplies the full
 * Authorization header value.
 */
package app.store.status

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface StoreApi {
    @GET("api/v3/{storeId}/application")
    fun getApplication(
            @Path("storeId") storeId: String,
            @Header("Authorization") authorization: String?
    ): Call<Any>
}
