package app.cache

/**
 * A cache that holds one entry: the value last put and the key it was put under. Callers that read
 * [key] and [value] together hold [lock] while doing so, as every member here does.
 */
class KeyedCache<K, V> {
    @JvmField val lock = Any()

    @JvmField var key: K? = null

    @JvmField var value: V? = null

    /** The value put under [key], or null when the cache holds another key or nothing. */
    fun get(key: K): V? = synchronized(lock) { if (this.key == key) value else null }

    /** Replaces the held entry with [value] under [key]. */
    fun put(key: K?, value: V?) {
        synchronized(lock) {
            this.key = key
            this.value = value
        }
    }

    /** The value held under [key]; otherwise [create]'s value, which then replaces the held entry. */
    fun getOrCreate(key: K, create: () -> V): V = synchronized(lock) {
        get(key) ?: create().also { put(key, it) }
    }

    /** Drops the held entry. */
    fun clear() {
        synchronized(lock) {
            key = null
            value = null
        }
    }
}
