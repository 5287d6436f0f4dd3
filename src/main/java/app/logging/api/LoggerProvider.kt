package app.logging.api

/** Makes or finds the logger of a name (the copy's logger factory interface). */
interface LoggerProvider {
    fun getLogger(name: String): Logger2
}
