/*
 * Supplier that returns the ActionCallbackImpl object itself, so every call yields the same
 * instance.
 */
package app.account2

/**
 * Предоставляет экземпляр [ActionCallbackImpl].
 */
object ConfigDefinition : () -> ActionCallbackImpl {

    override fun invoke(): ActionCallbackImpl {
        return ActionCallbackImpl
    }
}
