/*
 * Supplier that constructs a new EventDispatcher each time it is invoked and keeps no reference to
 * it.
 */
package app.account2

import app.navigation2.EventDispatcher

/**
 * Предоставляет экземпляр класса [EventDispatcher].
 */
object PresenterFactoryReference : () -> EventDispatcher {

    override fun invoke(): EventDispatcher {
        return EventDispatcher()
    }
}
