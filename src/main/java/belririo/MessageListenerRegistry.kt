package belririo

/**
 * Канал подписки на одноразовые сообщения.
 *
 * Служит каналом notification/ui-events поверх обычного
 * state-observable.
 */
interface MessageListenerRegistry<Message : Any> {

    /**
     * Добавляет слушателя.
     *
     * Отложенные сообщения с неистёкшим TTL
     * доставляются всем подписчикам.
     */
    fun addListener(
        listener: MessageListener<Message>
    )

    /**
     * Удаляет слушателя.
     *
     * Отложенную очередь не очищает.
     */
    fun removeListener(
        listener: MessageListener<Message>
    )
}
