/*
 * Holds the saved locals and resume label for a suspended emitResolvedType call; when resumed, it
 * records the result and re-enters emitResolvedType with itself, passing a null collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowCollector

internal class CollectContinuation(
    val owner: SiteSettingsModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var state: SiteSettingsModel? = null
  var collector: FlowCollector<LaunchState>? = null
  var mode: LaunchState? = null
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as a resumption of this continuation.
    label = label or Int.MIN_VALUE
    return emitResolvedType(owner, null, this)
  }
}
