package belririo

/**
 * Основной интерфейс MVI-компонента.
 *
 * Объединяет:
 * - отправку [Action]
 * - подписку на [State]
 * - подписку на одноразовые [Message]
 *
 * @param Action тип действия
 * @param State тип состояния
 * @param Message тип одноразовых сообщений
 */
interface MviView<Action : Any, State : Any, Message : Any> :
    ActionSink<Action>,
    MessageListenerRegistry<Message> {

    /**
     * Подписка на обновления состояния.
     */
    fun subscribe(listener: StateListener<State>)

    /**
     * Отписка от обновлений состояния.
     */
    fun unsubscribe(listener: StateListener<State>)
}
