/*
 * Holds the app's shared Retrofit instances, each built over its own OkHttp client with a chosen
 * base URL, Gson setup and error-intercept mode. Every client is assigned in initialize, which
 * runs when the object is first used and again on reset. Callers who read the fields or the alias
 * getters after a reset get the new instances. Retrofit objects a caller kept from before stay on
 * the old clients.
 */
package app.util2

import apiconfig.JsonConfigs
import app.config3.Environment2 as Environment
import app.config3.ServerConfig
import com.google.gson.Gson
import app.network.converter.JsonConverterFactory
import app.okhttp.HttpClients
import app.okhttp.KinesisInterceptorRefAlt
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitClients {

    lateinit var defaultApi: Retrofit

    lateinit var alternateApi: Retrofit

    lateinit var fullAccessApi: Retrofit

    lateinit var loggedInApi: Retrofit

    lateinit var noPaymentsApi: Retrofit

    lateinit var loggingApi: Retrofit

    lateinit var secondaryBaseApi: Retrofit

    lateinit var baseUrlApi: Retrofit

    /** Callers' other names for the clients above. */
    val retrofit: Retrofit get() = defaultApi

    val client: Retrofit get() = defaultApi

    val fullAccessClient: Retrofit get() = fullAccessApi

    val instance: RetrofitClients get() = this

    /** Rebuilds every client (after a logout or an account switch). */
    fun reset() = initialize()

    init {
        initialize()
    }

    /**
     * The defaults give the base URL, null-serializing Gson and IGNORE_PAYMENTS. The logging flag
     * is passed to HttpClients.createClient as withAuth.
     */
    fun createRetrofit(
        baseUrl: String = ServerConfig.getBaseUrl(),
        gson: Gson = JsonConfigs.nullSerializingGson,
        logging: Boolean = true,
        mode: InterceptMode = InterceptMode.IGNORE_PAYMENTS
    ): Retrofit {
        val client = HttpClients.createClient(withAuth = logging, interceptMode = mode)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(JsonConverterFactory(gson))
            .build()
    }

    fun initialize() {
        defaultApi = createRetrofit()
        fullAccessApi = createRetrofit(mode = InterceptMode.FULL)
        alternateApi = createRetrofit(gson = JsonConfigs.dateOnlyGson)
        loggedInApi = createRetrofit(baseUrl = ServerConfig.getMyShopUrl(), gson = JsonConfigs.snakeCaseGson, logging = false)

        // Built directly rather than through createRetrofit, with 180-second timeouts and with
        // AuthInterceptor and the Kinesis interceptor as network interceptors. It also adds a
        // logging interceptor at level NONE, which logs nothing.
        loggingApi = OkHttpClient.Builder().run {
            connectTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
            writeTimeout(180, TimeUnit.SECONDS)
            addNetworkInterceptor(AuthInterceptor)
            addNetworkInterceptor(KinesisInterceptorRefAlt(HttpClients))
            addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            build()
        }.let {
            Retrofit.Builder()
                .baseUrl(ServerConfig.getBaseUrl())
                .client(it)
                .addConverterFactory(JsonConverterFactory(JsonConfigs.nullSerializingGson))
                .build()
        }

        noPaymentsApi = createRetrofit(gson = JsonConfigs.snakeCaseGson, mode = InterceptMode.NONE)
        secondaryBaseApi = createRetrofit(baseUrl = ServerConfig.getMyShopUrl(), logging = false)

        // The when must cover every environment value, so a new value must be given a host here
        // before this compiles.
        val billanUrl = when(ServerConfig.environment) {
            Environment.PRODUCTION -> "https://billan.store.example"
            Environment.SANDBOX -> "https://%s-billan.store-qa.example/".format("")
        }
        // The environment-specific host goes through ServerConfig.apiUrlOr, and errors from this
        // client are not intercepted.
        baseUrlApi = createRetrofit(baseUrl = ServerConfig.apiUrlOr(billanUrl), mode = InterceptMode.NONE)

    }
}
