/*
 * Shared lock, logger and listener set; listeners are held weakly, so collected ones drop out.
 */
package app.multiaccount

import logging.LoggerFactory
import java.util.Collections
import java.util.WeakHashMap

object StateRegistry {

    val logger = LoggerFactory.getLogger("CacheStateManager")

    val lock = Any()

    val registeredStates: MutableSet<StateListener> = Collections.newSetFromMap(WeakHashMap())

}
