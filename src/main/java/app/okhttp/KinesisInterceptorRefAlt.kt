/*
 * Interceptor that delegates to HttpClients.kinesisInterceptor and exposes that function reference
 * through FunctionAdapter. Two adapters compare equal and hash alike whenever their delegate
 * references are equal.
 */
package app.okhttp

import kotlin.jvm.internal.FunctionAdapter
import okhttp3.Interceptor
import okhttp3.Response

internal class KinesisInterceptorRefAlt(private val factory: HttpClients) : Interceptor, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = factory::kinesisInterceptor

  override fun equals(other: Any?): Boolean =
    other is Interceptor && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun intercept(chain: Interceptor.Chain): Response = factory.kinesisInterceptor(chain)
}
