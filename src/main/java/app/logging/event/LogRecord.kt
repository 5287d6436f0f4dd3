package app.logging.event

import app.logging.api.Logger2

/** One logging call kept for later: its level, logger, message and arguments. */
interface LogRecord {
    val level: String
    val logger: Logger2?
    val loggerName: String?
    val message: String?
    val arguments: Array<out Any?>?
    val throwable: Throwable?
    val timeStamp: Long
}
