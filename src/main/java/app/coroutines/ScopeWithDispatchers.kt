package app.coroutines

import kotlinx.coroutines.f0_2

// Holder for a coroutine scope paired with a dispatcher provider.
class ScopeWithDispatchers(val scope: f0_2, val dispatchers: DispatcherProvider)
