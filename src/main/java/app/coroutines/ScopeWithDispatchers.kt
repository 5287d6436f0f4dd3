package app.coroutines

import kotlinx.coroutines.CoroutineScope

// Holder for a coroutine scope paired with a dispatcher provider.
class ScopeWithDispatchers(val scope: CoroutineScope, val dispatchers: DispatcherProvider)
