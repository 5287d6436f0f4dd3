/*
 * Abstract Interceptor base whose companion holds a static level of 0 and a private atomic
 * counter.
 */
package app.okhttp

import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Interceptor

internal abstract class InterceptorConstants : Interceptor {

  companion object {
    @JvmField
    val level = 0

    private val instanceCount = AtomicInteger(0)
  }

}
