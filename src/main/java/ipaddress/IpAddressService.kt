/*
 * Builds a Retrofit client for the ipify service, whose one GET call requests format=json from the
 * base URL and parses the reply into IpAddress through JsonConfigs' null-serializing Gson.
 */
package ipaddress

import apiconfig.JsonConfigs
import com.ecwid.android.data.signup.api.network.objects.IpAddress
import retrofit2.Call
import retrofit2.Retrofit
import app.gson.converter.GsonConverterFactory
import retrofit2.http.GET

class IpAddressService {

    interface IpApi {
        @GET("?format=json")
        fun fetchIpAddress(): Call<IpAddress>
    }

    val api: IpApi = Retrofit.Builder()
        .baseUrl("https://api.ipify.org/")
        .addConverterFactory(GsonConverterFactory.create(JsonConfigs.nullSerializingGson))
        .build()
        .create(IpApi::class.java)
}
