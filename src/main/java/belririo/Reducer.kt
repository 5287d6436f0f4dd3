package belririo

/**
 * Контракт редьюсера.
 *
 * Принимает текущее состояние и действие,
 * возвращает новое состояние.
 */
interface Reducer<State : Any, Action : Any> {

    /**
     * Returning a state equal to the input makes the store skip storing it and notifying
     * subscribers.
     */
    fun reduce(
        state: State,
        action: Action
    ): State
}
