/*
 * Key-value store over a LinkedHashMap that keeps insertion order; get gives null for a missing
 * key and set replaces an existing value.
 */
package app.cardpager

import java.util.LinkedHashMap

class ScopedRegistry<K, V>(callback: ScopeCallback) {
    val callback: ScopeCallback = callback
    val entries: LinkedHashMap<K, V> = LinkedHashMap()

    operator fun get(key: K): V? = entries[key]

    operator fun set(key: K, value: V) {
        entries[key] = value
    }

    interface ScopeCallback
}
