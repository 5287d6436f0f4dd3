/*
 * Implements a suspending block that receives a FlowCollector of LaunchState and is bound to a
 * SiteSettingsModel owner. invoke builds a fresh copy holding the collector and runs it at once.
 * invokeSuspend is a state machine keyed on label. In state 0 it checks sign-in, then either
 * delegates to emitResolvedType or emits LAUNCHED_CUSTOM, returning COROUTINE_SUSPENDED if that
 * call suspends. On resumption, labels 1 and 2 only rethrow any failure before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

internal class CollectLambda(
    val owner: SiteSettingsModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  var label: Int = 0
  var value: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Each invocation gets its own instance, so label and value are never shared between separate
    // collections.
    val newCollectLambda = CollectLambda(owner, completion as Continuation<Any?>)
    newCollectLambda.value = value
    return newCollectLambda as Continuation<Unit>
  }

  override fun invoke(receiver: Any?, completion: Any?): Any? {
    return (create(receiver, completion as Continuation<*>) as CollectLambda).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        result.getOrThrow()
        val collector = value as FlowCollector<LaunchState>;
        // Without a signed-in owner, LAUNCHED_CUSTOM is emitted instead of the resolved
        // type.
        if (owner.profileRepository.isSignedIn()) {
          label = 1
          if ((SiteSettingsModel.Companion::emitResolvedType as (SiteSettingsModel, FlowCollector<LaunchState>, Continuation<Unit>) -> Any?)(owner, collector, this) === suspended) {
            return suspended
          }
        } else {
          label = 2
          // Calls the suspending emit directly with this lambda as its continuation.
          val emit = collector::emit as (LaunchState, Continuation<Unit>) -> Any?
          if (emit(LaunchState.LAUNCHED_CUSTOM, this) === suspended) {
            return suspended;
          }
        }
      }
      // A failure from the resolve or emit step surfaces here as an exception thrown by
      // getOrThrow.
      1, 2 -> result.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit
  }
}
