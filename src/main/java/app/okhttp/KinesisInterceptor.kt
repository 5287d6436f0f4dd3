/*
 * Interceptor that hands each chain to HttpClients.kinesisInterceptor and returns its response.
 */
package app.okhttp

import okhttp3.Interceptor
import okhttp3.Response

internal class KinesisInterceptor(private val factory: HttpClients) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response = factory.kinesisInterceptor(chain)
}
