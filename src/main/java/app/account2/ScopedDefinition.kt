/*
 * Koin definition that ignores scope and parameters and returns the ActionCallbackImpl object
 * itself, so every resolution shares that one instance.
 */
package app.account2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Предоставляет экземпляр [ActionCallbackImpl].
 */
object ScopedDefinition : (Scope, ParametersHolder) -> ActionCallbackImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ActionCallbackImpl {
        return ActionCallbackImpl
    }
}
