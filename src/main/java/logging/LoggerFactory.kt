package logging

/**
 * Hands out the app's named loggers, written from its callers: one [Logger2] per name, made on
 * first request and shared afterwards.
 */
object LoggerFactory {
    private val loggers = HashMap<String, Logger2>()

    @JvmStatic
    @Synchronized
    fun getLogger(name: String): Logger2 = loggers.getOrPut(name) { Logger2(name) }

    @JvmStatic
    fun create(appName: String): Logger2 = getLogger(appName)

    @JvmStatic
    fun get(name: String): Logger2 = getLogger(name)

    @JvmStatic
    fun forName(name: String): Logger2 = getLogger(name)

    @JvmStatic
    fun named(name: String): Logger2 = getLogger(name)

    @JvmStatic
    fun logger(name: String): Logger2 = getLogger(name)

    @JvmStatic
    fun createDefault(name: String): Logger2 = getLogger(name)

    /** The logger named after [type]'s simple name. */
    @JvmStatic
    fun forClass(type: Class<*>): Logger2 = getLogger(type.simpleName)
}
