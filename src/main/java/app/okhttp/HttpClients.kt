/*
 * Builds OkHttpClient instances with 30-second timeouts, an optional 1 MiB response cache, an
 * optional auth interceptor and a fixed chain of network interceptors. The caller's builder block
 * runs last. One of those interceptors, kinesisInterceptor, lets the request proceed and then
 * forms a method|code|url key. It masks secret patterns in that key and hands the result to the
 * billing controller's client. The response itself is returned unchanged.
 */
package app.okhttp

import app.account2.AppStateSourceProvider
import app.account2.NetworkModule
import app.util2.AuthInterceptor
import app.util2.BillingController
import app.util2.DataUsageTracker
import app.util2.DefaultHeadersInterceptor
import app.util2.ErrorHandlingInterceptor
import app.util2.InterceptMode
import app.util2.RedactionTokenFunction
import app.util2.SecretPatterns
import com.ecwid.android.api.okclient.FailTestInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@Suppress("ConstantConditionIf", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
object HttpClients  {

  /**
   * Created on first access and set to log full request and response bodies.
   */
  val loggingInterceptor: Lazy<Interceptor> = lazy {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    interceptor
  }

  internal fun kinesisInterceptor(chain: Interceptor.Chain): Response {
    val request = chain.request()

    val response = chain.proceed(request)

    val method: String = request.method
    val url: String = request.url.toString()
    var eventKey = method + "|" + response.code + "|" + url
    if(url.contains("/api/v3/")) {
      eventKey = "apiv3:${eventKey}"
    }
    // Mask secrets in the key before it is logged
    var redacted = eventKey
    // Patterns are applied in turn, each to the output of the previous one.
    for (regex in SecretPatterns.patterns) {
      redacted = regex.replace(redacted, RedactionTokenFunction())
    }
    billingController.billingClient.a(redacted, null)

    return response

  }

  private val billingController = BillingController()

  fun createClient(withAuth : Boolean = true, block: (OkHttpClient.Builder.() -> Unit)? = null, interceptMode: InterceptMode): OkHttpClient {

    return OkHttpClient.Builder().apply {
      connectTimeout(30, TimeUnit.SECONDS)
      readTimeout(30, TimeUnit.SECONDS)
      writeTimeout(30, TimeUnit.SECONDS)
      val provider = NetworkModule
      if (AppStateSourceProvider().isEnabled()) {
        // The cache holds 1048576 bytes (1 MiB) in an "okhttp" folder under the app's cache
        // directory, and is added only when the provider reports enabled.
        cache(Cache(
          File(provider.application.applicationContext.cacheDir, "okhttp"), 1048576L))
      }

      if (withAuth) {
        // Added as an application interceptor, so it runs before the cache and the network
        // interceptors below.
        addInterceptor(AuthInterceptor)
      }

      val interceptors = arrayOf<Interceptor>(
        DefaultHeadersInterceptor,
        Interceptor(::kinesisInterceptor),
        FailTestInterceptor,
        ErrorHandlingInterceptor(interceptMode),
      )

      // Network interceptors run in array order on the way out and in reverse order on the way
      // back.
      interceptors.forEach { addNetworkInterceptor(it) }

      // Only read here; none of these is added to the client
      InterceptorConstants.level
      DataUsageTracker.dataUsageLogger
      loggingInterceptor.value

      // Runs after all the defaults, so the block can override timeouts, the cache or the
      // interceptors.
      block?.invoke(this)

    }.build()
  }

}
