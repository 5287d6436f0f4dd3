/*
 * Process-wide holder of a named slf4j logger, a shared lock object and two thread-safe string
 * caches.
 */
package app.stats3

import cache.ThreadSafeCache
import org.slf4j.LoggerFactory

object BlogStatsRegistry {

    val logger = LoggerFactory.getLogger("BlogNotificationStats")

    val lock2 = Any()

    val titleCache = ThreadSafeCache<String>()
    val bodyCache = ThreadSafeCache<String>()
}
