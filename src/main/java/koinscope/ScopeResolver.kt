package koinscope

import android.content.ComponentCallbacks
import app.scope.ScopeOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * [ScopeResolver] resolves the [Scope] for any [ComponentCallbacks] instance.
 */
object ScopeResolver {

  /**
   * Get a [Scope] for a [ComponentCallbacks] instance. This determines the scope for [ScopeOwner]
   * instances by delegating to [ScopeOwner.createScope]. For [KoinScopeComponent], the [Scope] is
   * returned directly. Otherwise, the method falls back to [KoinComponent]s root [Scope] and
   * global [Koin] root [Scope].
   *
   * @param callbacks for which the [Scope] is being resolved
   * @return scope associated with the given instance container
   */
  @OptIn(KoinInternalApi::class)
  fun scopeOf(callbacks: ComponentCallbacks): Scope =
    when (callbacks) {
      is ScopeOwner -> callbacks.createScope()
      is KoinScopeComponent -> callbacks.scope
      is KoinComponent -> callbacks.getKoin().scopeRegistry.rootScope
      else -> GlobalContext.get().scopeRegistry.rootScope
    }
}
