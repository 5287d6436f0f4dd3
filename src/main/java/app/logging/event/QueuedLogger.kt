/*
 * Turns each logging call on a DelegatingLogger into a QueuedEvent added to the queue it is given;
 * every overload goes through one private step that stores the level name, the message or format
 * text, any arguments and any error.
 */
package app.logging.event

import app.logging.DelegatingLogger
import app.logging.api.Logger2
import com.ecwid.android.utils.WorkingWithRealmInMainThreadException
import java.util.Queue

/**
 * Stands in for [logger]'s target until one is set: each call is recorded as a [QueuedEvent] in
 * [queue], to be replayed later.
 */
class QueuedLogger(private val logger: DelegatingLogger, private val queue: Queue<QueuedEvent>) : Logger2 {

    override fun getName(): String? = logger.name

    /**
     * The logger's name is read at each call, so the event keeps the name it had when recorded.
     */
    private fun record(level: String, message: String?, args: Array<out Any?>?, error: Throwable?) {
        queue.add(QueuedEvent(level, logger, logger.name, message, args, error))
    }

    override fun trace(message: String) = record("TRACE", message, null, null)

    override fun trace(format: String, vararg args: Any?) = record("TRACE", format, args, null)

    override fun debug(message: String) = record("DEBUG", message, null, null)

    override fun debug(format: String, arg: String) = record("DEBUG", format, arrayOf(arg), null)

    override fun info(message: String) = record("INFO", message, null, null)

    override fun info(message: String, error: Throwable) = record("INFO", message, null, error)

    /**
     * Arguments keep their order: info(3, "x", "{} {}") records message "{} {}" with arguments [3,
     * "x"].
     */
    override fun info(first: Any?, second: Any?, format: String) = record("INFO", format, arrayOf(first, second), null)

    override fun warn(message: String) = record("WARN", message, null, null)

    override fun warn(message: String, error: Throwable) = record("WARN", message, null, error)

    override fun warn(arg: Any?, format: String) = record("WARN", format, arrayOf(arg), null)

    /**
     * A null message stays null; anything else is stored as its toString text.
     */
    override fun error(message: Any?) = record("ERROR", message?.toString(), null, null)

    /**
     * The exception's message becomes the event's text and the exception itself its error.
     */
    override fun realmError(error: WorkingWithRealmInMainThreadException) = record("ERROR", error.message, null, error)
}
