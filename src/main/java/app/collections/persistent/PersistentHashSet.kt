/*
 * Keeps an immutable set that iterates in insertion order by storing each element in a hash map
 * with a pair naming its previous and next element, EndMarker marking the ends, while first and
 * last hold the ends of that chain. Adding links the new element after the current last, and
 * removing relinks its two neighbours. Each change builds a new set from the map's put and remove
 * results, and iteration follows the chain from first.
 */
package app.collections.persistent

import app.persistent.PersistentSet
import marker.EndMarker
import persistentmap.PersistentHashMap

class PersistentHashSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val map: PersistentHashMap<Any?, PersistentPair>
) : AbstractSet<E>(), PersistentSet<E> {
    companion object {
        val EMPTY = PersistentHashSet<Any?>(EndMarker, EndMarker, PersistentHashMap.EMPTY)
    }

    override val size: Int
        get() = map.size

    /**
     * An element already present returns this set. A first element becomes both ends with an empty
     * link pair. Otherwise the new element is linked after the old last: adding c to [a, b] sets
     * b's next to c and c's previous to b, and c becomes last.
     */
    override fun mutateWith(element: E): PersistentHashSet<E> =
        when {
            element in map ->
                this
            this.isEmpty() ->
                PersistentHashSet(element, element, map.put(element, PersistentPair()))
            else -> run {
                val last = last
                // A non-empty set's last element is always a key of the map, so the lookup cannot
                // be null here.
                val pair = map[last]!!
                PersistentHashSet(
                    first = first, last = element,
                    map = map.put(last, PersistentPair(first = pair.first, second = element))
                        .put(element, PersistentPair(first = last))
                )
            }
        }

    override fun contains(element: E): Boolean = element in map

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, map)

    /**
     * An absent element returns this set. Removing b from [a, b, c] drops b, sets a's next to c
     * and c's previous to a, and leaves both ends unchanged.
     */
    override fun remove(element: Any?): PersistentHashSet<E> {
        var m = map
        val pair = m[element] ?: return this
        m = m.remove(element)
        val end = EndMarker
        val prev = pair.first
        val next = pair.second
        if (prev !== end) m.run { m[prev]!!.let { put(prev, PersistentPair(first = it.first, second = next)) } }.also { m = it }
        if (next !== end) m.run { m[next]!!.let { put(next, PersistentPair(first = prev, second = it.second)) } }.also { m = it }
        // A previous link of EndMarker means the removed element was first, so its next element
        // becomes first. Removing the only element leaves both ends as EndMarker, which matches
        // EMPTY.
        val first = if (prev === end) next else first
        val last = if (next === end) prev else last
        return PersistentHashSet(first, last, m)
    }
}
