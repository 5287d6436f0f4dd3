/*
 * Holds a Gson instance set up for analytics reports and lazily builds a Retrofit client that uses
 * it. The Gson is created in the initializer. The lazy body runs only on first access to
 * clientLazy.value, after construction, so component is always set by then. The client combines
 * fixed timeouts, optional disk caching, the AuthInterceptor and KinesisInterceptor, and a
 * server-configured base URL.
 */
package httpclient

import analytics.report.AnalyticsReport
import app.account2.AppStateSourceProvider
import app.account2.NetworkModule
import app.config3.ServerConfig
import app.gson.converter.GsonConverterFactory
import app.okhttp.HttpClients
import app.okhttp.KinesisInterceptor
import app.util2.AuthInterceptor
import app.util2.CacheControlInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stats.StatsDeserializer
import java.io.File
import java.util.concurrent.TimeUnit

class AppComponentHolder<T>(statsDeserializer: StatsDeserializer) {
    val component : Gson
    /**
     * The default lazy mode is synchronized, so concurrent first accesses build a single client.
     */
    val clientLazy: Lazy<T> = lazy {
            val retrofitBuilder = Retrofit.Builder()
            val httpClientBuilder = OkHttpClient.Builder()
            httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(30, TimeUnit.SECONDS)
            httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS)
            val networkModule = NetworkModule
            // Report responses are cached on disk only when enabled
            if (AppStateSourceProvider().isEnabled()){
                val context = networkModule.application.applicationContext
                // The toLong applies to the second 1024, and the Long product is 1,048,576 bytes,
                // one MiB.
                val cacheSize = 1024 * 1024.toLong()
                val cache = Cache(File(context.cacheDir, "reports-cache"), cacheSize)
                httpClientBuilder.cache(cache)
                httpClientBuilder.addNetworkInterceptor(CacheControlInterceptor)
            }
            // Application interceptors run before network interceptors, which OkHttp skips for
            // responses served from the cache.
            httpClientBuilder.addInterceptor(AuthInterceptor)
            httpClientBuilder.addNetworkInterceptor(KinesisInterceptor(HttpClients))
            // Initializes the shared logging interceptor; it is not added to this client
            val loggingInterceptor: Interceptor = HttpClients.loggingInterceptor.value
            retrofitBuilder.client(httpClientBuilder.build())
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(component))
            retrofitBuilder.baseUrl(ServerConfig.apiUrlOr("https://app.storefront.example/"))
            // T is erased, so this cast is unchecked and a mismatch surfaces only where callers
            // use the value.
            return@lazy retrofitBuilder.build() as T
    }

    init {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(AnalyticsReport::class.java, statsDeserializer)
        builder.serializeNulls()
        component = builder.create()
    }
}
