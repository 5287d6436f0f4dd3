package app.coroutines

import kotlinx.coroutines.b0_2

interface DispatcherProvider {
    val ioDispatcher: b0_2
    val mainDispatcher: b0_2
}
