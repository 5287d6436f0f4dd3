/*
 * Typed access to the storage/{key} URL, the same endpoint ApplicationStorageRestApi uses. Each
 * get method issues the same GET and differs only in the response class the JSON is parsed into:
 * string, long or boolean. Each put method POSTs a body of the matching type. The caller picks the
 * key, so getting with a different type than was put depends on the stored value fitting that
 * response class.
 */
package com.ecwid.android.data.appstorage.api.network

import com.ecwid.android.data.appstorage.api.network.objects.AppStorageBooleanResponse
import com.ecwid.android.data.appstorage.api.network.objects.AppStorageLongResponse
import com.ecwid.android.data.appstorage.api.network.objects.AppStorageStringResponse
import com.ecwid.android.data.appstorage.api.network.objects.StoreSetupNetworkParams

import retrofit.http.Body
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Path
import retrofit.mime.TypedString

interface AppStorageRestApi {
    @GET("/api/v3/{storeId}/storage/{key}")
    fun getString(@Path("key") key: String): AppStorageStringResponse

    /**
     * A TypedString body is written as raw text instead of going through Retrofit's converter.
     */
    @POST("/api/v3/{storeId}/storage/{key}")
    fun putString(@Path("key") key: String, @Body value: TypedString): Any

    @GET("/api/v3/{storeId}/storage/{key}")
    fun getLong(@Path("key") key: String): AppStorageLongResponse

    @POST("/api/v3/{storeId}/storage/{key}")
    fun putLong(@Path("key") key: String, @Body value: Long): Any

    @GET("/api/v3/{storeId}/storage/{key}")
    fun getBoolean(@Path("key") key: String): AppStorageBooleanResponse

    @POST("/api/v3/{storeId}/storage/{key}")
    fun putBoolean(@Path("key") key: String, @Body value: Boolean): Any

    /**
     * Posts StoreSetupNetworkParams under whatever key the caller supplies.
     */
    @POST("/api/v3/{storeId}/storage/{key}")
    fun putStoreSetup(@Path("key") key: String, @Body value: StoreSetupNetworkParams): Any
}
