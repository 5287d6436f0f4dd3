/*
 * Walks a set's chain from its first element by following each pair's next link. It stops after as
 * many steps as the map has entries, so it never reads the EndMarker after the last element.
 */
package app.collections.persistent

import persistentmap.PersistentHashMap
import java.util.ConcurrentModificationException

internal class PersistentSetIterator<E>(
    private var nextKey: Any?,
    private val map: PersistentHashMap<Any?, PersistentPair>
) : Iterator<E> {
    override fun hasNext(): Boolean = index < map.size
    private var index = 0

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val current: Any? = nextKey

        index++

        val pair = map[current]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($current) has changed after it was added " +
                        "to the persistent set."
            )

        // The next element is read before the current one is returned, ready for the following
        // call.
        nextKey = pair.second

        @Suppress("UNCHECKED_CAST")
        return current as E
    }
}
