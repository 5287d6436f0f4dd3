package belririo

/**
 * Listener для одноразовых сообщений.
 *
 * Сообщения, отправленные без слушателей,
 * буферизуются store с TTL.
 */
interface MessageListener<Message : Any> {

    /**
     * Posted messages arrive on the main thread, and queued ones on the thread calling
     * addListener.
     */
    fun onMessage(
        message: Message
    )
}
