package app.multiaccount

interface StateListener {

    fun refresh()

    object StateRegistrar {

        // Adds while holding the shared lock; registering the same listener twice keeps one entry.
        fun register(listener: StateListener) = synchronized(StateRegistry.lock) {
            StateRegistry.registeredStates.add(listener)
            StateRegistry.logger.d(listener, StateRegistry.registeredStates, "register({}) -> {}")
        }

    }

}
