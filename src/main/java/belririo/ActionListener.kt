package belririo

/**
 * Listener для исходящих action.
 *
 * Вызывается после reduce.
 */
interface ActionListener<Action : Any> {

    /**
     * Called by dispatch for every action, after state subscribers and before side effects.
     */
    fun onAction(
        action: Action
    )
}
