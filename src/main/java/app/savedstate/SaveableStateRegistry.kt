package app.savedstate

/**
 * Maps keys to save providers; a single key can hold several providers.
 */
interface SaveableStateRegistry {
    fun canBeSaved(value: Any?): Boolean

    fun registerProvider(key: String, valueProvider: () -> Any?): Registration

    fun saveAll(): Map<String, List<Any?>>

    fun consumeRestored(key: String): Any?

    interface Registration {
        fun unregister()
    }
}
