package app.logging.event

import app.logging.api.Logger2

/** A logging call made before its logger had a target, kept in the registry's queue. */
class QueuedEvent(
    override val level: String,
    override val logger: Logger2?,
    override val loggerName: String?,
    override val message: String?,
    override val arguments: Array<out Any?>?,
    override val throwable: Throwable?,
) : LogRecord {
    override val timeStamp: Long = System.currentTimeMillis()
}
