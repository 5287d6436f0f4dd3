package belririo

/**
 * Получает actions после reduce.
 *
 * Используется там,
 * где нужен background execution.
 */
interface ActionReceiver<Action : Any> {

    /**
     * Инициализация контекста
     * обработчика.
     */
    fun attach(
        dispatcher: MviStore.CompositeDispatcher<
                Action,
                *
                >
    )

    /**
     * Runs on a computation thread, and its exceptions are logged, not rethrown.
     */
    fun onAction(
        action: Action
    )
}
