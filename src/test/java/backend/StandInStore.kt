package backend

import apiconfig.JsonConfigs
import app.gson.converter.GsonConverterFactory
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import stubserver.StoreServer

/**
 * A new store on the stand-in server, and Retrofit with the app's converter and Gson whose
 * interceptor does what the app's AuthInterceptor does (Bearer header, {storeId} in the path).
 */
object StandInStore {
    fun retrofit(server: StoreServer, email: String): Retrofit {
        val request = Request.Builder().url(server.baseUrl() + "api/v3/stores?returnApiToken=true")
            .header("X-Test-App-Client-Id", "client").header("X-Test-App-Secret-Key", "key")
            .post("""{"merchant":{"email":"$email","password":"secret12","name":"Shop"}}"""
                .toRequestBody("application/json".toMediaType())).build()
        val store = OkHttpClient().newCall(request).execute().use {
            JsonConfigs.nullSerializingGson.fromJson(it.body!!.string(), JsonObject::class.java)
        }
        val storeId = store["id"].asLong
        val token = store["token"].asString
        server.setSubscription(storeId, "ACTIVE")
        return retrofit(server, storeId, token)
    }

    fun retrofit(server: StoreServer, storeId: Long, token: String): Retrofit =
        Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val r = chain.request()
                chain.proceed(r.newBuilder().header("Authorization", "Bearer $token")
                    .url(r.url.toString().replace("%7BstoreId%7D", storeId.toString())).build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create(JsonConfigs.nullSerializingGson))
            .build()
}

/** The stand-in server, started before each test and stopped after it; [retrofit] opens a new store on it. */
class StandInServer : ExternalResource() {
    private lateinit var server: StoreServer

    override fun before() {
        server = StoreServer().start(0)
    }

    override fun after() = server.stop()

    fun retrofit(email: String): Retrofit = StandInStore.retrofit(server, email)
}
