package app.account2

import app.contracts.IdleCounterState

/**
 * Supplies the shared [IdleCounterState]; its readers use no members of it.
 */
object IdleCounterStateProvider : () -> IdleCounterState {

    private val state = object : IdleCounterState {}

    override fun invoke(): IdleCounterState {
        return state
    }
}
