/*
 * Fetches the external IP address as seen by the ipify service, through a separate Retrofit
 * adapter rather than the store API. The adapter is built once per instance with Gson parsing.
 * Each fetchIpAddress call makes one blocking request.
 */
package com.ecwid.android.data.signup.api.network

import com.ecwid.android.data.signup.api.network.objects.IpAddress
import com.ecwid.android.utils.RestUtils
import json.GsonProvider
import retrofit.RestAdapter
import retrofit.converter.GsonConverter
import retrofit.http.GET

class IpAddressNetworkApi {
    private val externalIpApi: ExternalIpApi = RestAdapter.Builder()
            .setEndpoint("https://api.ipify.org")
            .setLogLevel(RestUtils.Settings.logLevel())
            .setConverter(GsonConverter(GsonProvider.gson())).build()
            .create(ExternalIpApi::class.java)


    fun fetchIpAddress() = externalIpApi.getExternalIp()

    interface ExternalIpApi {
        @GET("/?format=json")
        fun getExternalIp(): IpAddress
    }
}
