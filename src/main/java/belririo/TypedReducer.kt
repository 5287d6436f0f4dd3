/*
 * Reduces only actions of actionClass through reduceTyped. Any other action returns the same state
 * instance, which MviStore's dispatch sees as unchanged, so subscribers are not notified.
 */
package belririo

/**
 * Редьюсер для конкретного
 * StateAction.
 *
 * Если Action другого типа, возвращает текущее состояние.
 */
abstract class TypedReducer<
        State : Any,
        Action : Any,
        StateAction : Action>(
    private val actionClass: Class<StateAction>
) : Reducer<State, Action> {

    final override fun reduce(
        state: State,
        action: Action
    ): State {

        // The isInstance check runs first, so the cast cannot throw. Subclasses of actionClass
        // also match.
        return action
            .takeIf(actionClass::isInstance)
            ?.let(actionClass::cast)
            ?.let {

                reduceTyped(
                    state,
                    it
                )
            }
            ?: state
    }

    protected abstract fun reduceTyped(
        state: State,
        action: StateAction
    ): State
}
