package app.multiaccount

interface StateListener {

    fun refresh()

    object StateRegistrar {

        // Adds while holding the shared lock; registering the same listener twice keeps one entry.
        fun register(listener: StateListener) = synchronized(StateRegistry.lock) {
            StateRegistry.registeredStates.add(listener)
            StateRegistry.logger.d(listener, StateRegistry.registeredStates, "register({}) -> {}")
        }

        // The Application calls this once all stored data is cleared: every registered cache
        // state is refreshed. The set is copied under the lock; refresh runs outside it.
        fun clear() {
            val states = synchronized(StateRegistry.lock) { StateRegistry.registeredStates.toList() }
            StateRegistry.logger.d(states, "clear() -> {}")
            states.forEach { it.refresh() }
        }

    }

}
