package app.logging3

import app.logging4.AppLogger
import app.logging4.RecordSubmitLambda
import com.android.billingclient.api.a_2
import kotlin.reflect.KClass
import logging.Logger2

object AppLog {
    internal val logger = AppLogger

    /** The object itself, as Java and older callers reach it. */
    @JvmField
    val instance: AppLog = this

    fun create(tag: String): Logger2 = createLogger(tag)

    fun logger2(tag: String): Logger2 = createLogger(tag)

    /** The screen logger [logger], as given. */
    fun get(logger: Logger2): Logger2 = logger

    fun loggerFor(owner: Any): a_2 = createTag(owner)

    fun getTagForKClass(owner: Any): a_2 = createTag(owner)

    fun logger(type: KClass<*>): a_2 = createTag(type)

    /** Writes an error [message] under [tag]. */
    fun report(tag: String, message: String) = a_2.b(createTag(tag), message)

    /**
     * Preferred: use a stable, caller-provided Tag instead of class name
     */
    @Deprecated(
        message = "Use String instead of class name since it is often obfuscated"
    )
    fun createTag(
        value: Any
    ): a_2 {
        // A value typed as Any, even a String, is named by its class. Anonymous KClass or objects
        // give "NO_TAG"; an anonymous Class gives "".
        val name = when (value) {

            is Class<*> -> value.simpleName
            is KClass<*> -> value.simpleName ?: "NO_TAG"
            else -> value::class.simpleName ?: "NO_TAG"
        }

        return createTag(name)
    }

    fun createTag(
        value: String
    ): a_2 {
        return a_2(value)
    }

    fun createLogger(
        tag: String
    ): Logger2 {
        return Logger2(tag)
    }

    fun logEvent(
        event: AppEvent
    ) {
        // The event is only submitted to the logger's queue here.
        logger.timeout.runAsync(RecordSubmitLambda(event))
    }
}
