package app.multiaccount

import cc0.c_2
import java.util.Collections
import java.util.WeakHashMap

object StateRegistry {

    val logger = c_2.c("CacheStateManager")

    val lock = Any()

    /**
     * Backed by a WeakHashMap, so registering does not keep a listener alive, and the set is not
     * thread-safe.
     */
    val registeredStates: MutableSet<StateListener> = Collections.newSetFromMap(WeakHashMap())

}
