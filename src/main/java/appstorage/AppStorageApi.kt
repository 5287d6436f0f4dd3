/*
 * Declares Retrofit calls that read and write one value per key in a store's remote storage. Every
 * method shares the same path, so the key alone picks the entry, while the method picks how the
 * value is parsed or sent.
 */
package appstorage

import com.ecwid.android.data.appstorage.api.network.objects.AppStorageBooleanResponse
import com.ecwid.android.data.appstorage.api.network.objects.AppStorageLongResponse
import com.ecwid.android.data.appstorage.api.network.objects.AppStorageStringResponse
import com.ecwid.android.data.appstorage.api.network.objects.StoreSetupNetworkParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AppStorageApi {

    /**
     * The three reads hit the same URL and differ only in the response class, so the caller must
     * choose the one matching the stored value's type.
     */
    @GET("api/v3/{storeId}/storage/{key}")
    fun getString(@Path("key") key: String): Call<AppStorageStringResponse>

    @GET("api/v3/{storeId}/storage/{key}")
    fun getBoolean(@Path("key") key: String): Call<AppStorageBooleanResponse>

    @GET("api/v3/{storeId}/storage/{key}")
    fun getLong(@Path("key") key: String): Call<AppStorageLongResponse>

    @POST("api/v3/{storeId}/storage/{key}")
    fun putBoolean(@Path("key") key: String, @Body value: Boolean): Call<Any>

    @POST("api/v3/{storeId}/storage/{key}")
    fun putStoreSetup(@Path("key") key: String, @Body value: StoreSetupNetworkParams): Call<Any>

    /**
     * The body is nullable and untyped, so values without a dedicated method, such as the share
     * info string, can use it.
     */
    @POST("api/v3/{storeId}/storage/{key}")
    fun putObject(@Path("key") key: String, @Body value: Any?): Call<Any>

}
