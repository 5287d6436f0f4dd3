package cache

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The app-wide caching switch, written from its caller: the Application turns it on at start and
 * logs that through [logger].
 */
object CacheManager {
    @JvmField
    var cacheEnabled: Boolean = false

    @JvmField
    val logger: Logger = LoggerFactory.getLogger("CacheManager")
}
