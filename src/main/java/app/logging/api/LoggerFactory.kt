package app.logging.api

import app.logging.NopLoggerFactory

/**
 * Finds loggers by name through [provider]. The copy is bound to no logging back end, so the
 * provider is the one that discards every message until one is set.
 */
object LoggerFactory {
    @JvmStatic
    var provider: LoggerProvider = NopLoggerFactory()

    @JvmStatic
    fun getLogger(name: String?): Logger2 = provider.getLogger(name.toString())
}
