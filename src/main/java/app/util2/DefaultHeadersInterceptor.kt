package app.util2

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of every API client: asks for JSON unless the request names what it accepts.
 */
object DefaultHeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
