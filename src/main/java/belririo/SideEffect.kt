package belririo

/**
 * Побочный эффект.
 *
 * runEffect вызывается после reduce
 * и уведомления подписчиков состояния.
 *
 * Через [MviStore.CompositeDispatcher] доступны
 * отправка actions и one-shot messages.
 *
 * @param Action тип действия
 * @param State тип состояния
 * @param Message тип одноразовых сообщений
 */
interface SideEffect<Action : Any, State : Any, Message : Any> {

    /**
     * Called synchronously inside dispatch with the reduced state, so heavy work belongs on a
     * background pool, as in AsyncEffectHandler.
     */
    fun runEffect(
        action: Action,
        state: State,
        dispatcher: MviStore.CompositeDispatcher<Action, Message>
    )
}
