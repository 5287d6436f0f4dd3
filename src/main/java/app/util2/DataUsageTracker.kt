/*
 * Acts as an OkHttp interceptor that forwards each request unchanged and returns the response as
 * is; the companion holds byte counters and lazily created loggers shared by all instances.
 */
package app.util2

import java.util.concurrent.atomic.AtomicLong
import logging.LoggerFactory
import okhttp3.Interceptor
import okhttp3.Response

class DataUsageTracker : Interceptor {
    companion object {
        private val totalBytesTransferred = AtomicLong(0)
        private var lastLoggedBytes = AtomicLong(0)
        val dataUsageLogger by lazy { LoggerFactory.create("DataUsage") }
        private val requestSizeLogger by lazy { LoggerFactory.create("RequestSize") }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
