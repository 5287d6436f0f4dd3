package app.util2

import okhttp3.Interceptor
import okhttp3.Response

object CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // A missing or non-numeric "to" gives null, which gets the short max-age.
        val toParam = original.url.queryParameter("to")?.toLongOrNull()
        // Determine if the request is for past data based on the `to` parameter
        val maxAge =
            when {
                toParam != null && toParam < System.currentTimeMillis() -> {// 1 year for past data
                    // 365 × 24 × 3600 = 31536000 seconds.
                    31536000
                } else -> {
                    // 5 minutes for current/future data
                    300
                }
            }
        // addHeader appends, so any Cache-Control sent by the server is kept alongside this one.
        return chain.proceed(original).newBuilder()
            .addHeader("Cache-Control", "max-age=$maxAge")
            .build()
    }
}
