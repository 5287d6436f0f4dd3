package app.cache3

import app.cache.KeyedCache

/**
 * Registry for caching [CachedState] instances by a string key.
 */
object StateRegistry {

    // Internal key-value store
    val cache = KeyedCache<String, CachedState>()

    /**
     * Returns the cached [CachedState] for the given key,
     * creating and storing it on first access.
     */
    fun getOrCreate(key: String): CachedState {
        // Callers using the same key receive the same holder, so its state is shared among them.
        return cache.getOrCreate(key) {
            CachedState()
        }
    }
}
