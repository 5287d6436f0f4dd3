/*
 * Supplier that builds a new OrderEditorNavigator on every call, so callers never share an
 * instance.
 */
package app.account2

import app.navigation2.OrderEditorNavigator

/**
 * Предоставляет экземпляр класса [OrderEditorNavigator].
 */
object ViewFactoryReference : () -> OrderEditorNavigator {

    override fun invoke(): OrderEditorNavigator {
        return OrderEditorNavigator()
    }
}
