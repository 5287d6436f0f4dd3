/*
 * Maps repository dispatcher roles to dispatchers supplied to the constructor; as a data class,
 * instances built with equal arguments compare equal.
 */
package app.di14

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers used by repositories for storage and network work. */
data class DefaultRepositoryDispatchers(
    private val storage: CoroutineDispatcher = Dispatchers.Default,
    private val network: CoroutineDispatcher = Dispatchers.IO,
) : DispatcherProvider {
    /**
     * Returns the storage dispatcher, which is Dispatchers.Default unless the constructor is given
     * another one.
     */
    override val mainDispatcher: CoroutineDispatcher
        get() = storage

    override val ioDispatcher: CoroutineDispatcher
        get() = network
}
