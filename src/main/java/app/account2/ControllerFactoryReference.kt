/*
 * Supplier that builds a fresh SessionTimeoutHandler on every call and keeps no state between
 * calls.
 */
package app.account2

import app.navigation2.SessionTimeoutHandler

/**
 * Предоставляет экземпляр класса [SessionTimeoutHandler].
 */
object ControllerFactoryReference : () -> SessionTimeoutHandler {

    override fun invoke(): SessionTimeoutHandler {
        return SessionTimeoutHandler()
    }
}
