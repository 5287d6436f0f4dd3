package belririo

/**
 * Receiver, который обрабатывает только
 * конкретный подтип действий по classifier.
 */
abstract class TypedActionHandler<
        Action : Any,
        BroadcastAction : Action>(
    private val actionClass: Class<BroadcastAction>
) : ActionReceiver<Action> {

    /**
     * Stays null until attach runs, so subclasses must check it before sending actions.
     */
    protected var dispatcher:
            ActionSink<Action>? = null

    /**
     * Сохраняет dispatcher.
     */
    override fun attach(
        dispatcher: MviStore.CompositeDispatcher<
                Action,
                *
                >
    ) {

        this.dispatcher =
            dispatcher
    }

    /**
     * Type-safe обработка действия.
     */
    final override fun onAction(
        action: Action
    ) {

        // Actions of other types are dropped here, so handleTyped only ever sees instances of
        // actionClass.
        action
            .takeIf(actionClass::isInstance)
            ?.let(actionClass::cast)
            ?.let(::handleTyped)
    }

    /**
     * Обработка только
     * конкретного action type.
     */
    protected abstract fun handleTyped(
        action: BroadcastAction
    )
}
