/*
 * Retrofit interface for the application storage endpoint: getData reads the value under a key as
 * ApplicationStorageDataResponse, and putData posts a body to the same key path.
 */
package app.storage3

import com.ecwid.android.data.applicationstorage.api.network.ApplicationStorageDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StorageApi {

    @GET("api/v3/{storeId}/storage/{key}")
    fun getData(@Path("key") key: String): Call<ApplicationStorageDataResponse>

    @POST("api/v3/{storeId}/storage/{key}")
    fun putData(@Path("key") key: String, @Body value: Any): Any
}
