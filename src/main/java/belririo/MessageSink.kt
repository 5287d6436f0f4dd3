package belririo

/**
 * Канал одноразовых сообщений.
 *
 * Поддерживает:
 * - отложенные сообщения с TTL
 * - немедленные сообщения с TTL=0
 */
interface MessageSink<Message : Any> {

    /**
     * Отправляет сообщение; если слушателей нет,
     * оно ждёт их подключения, пока не истёк TTL.
     */
    fun postWithExpiry(
        message: Message
    )

    /**
     * Отправляет сообщение с TTL=0:
     * если слушателей нет, оно сразу устаревает.
     */
    fun postImmediate(
        message: Message
    )
}
