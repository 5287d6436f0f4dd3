/*
 * Exposes the two CoroutineDispatchers named for IO and main-thread work.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val ioDispatcher: CoroutineDispatcher
    val mainDispatcher: CoroutineDispatcher
}
