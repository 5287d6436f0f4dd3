package app.util2

/** Lookups in the name maps the enums keep (constant -> its name in JSON, Realm, etc.). */
object EnumLookup {

    /**
     * The constant whose name in [names] equals [name], or [defaultValue] when none does (a null
     * name included).
     */
    @JvmStatic
    fun <K> find(names: Map<out K, String>, name: String?, defaultValue: K): K {
        if (name == null) return defaultValue
        for ((key, value) in names) {
            if (value == name) return key
        }
        return defaultValue
    }

    /** The value kept for [key], or [defaultValue] when the map has none. */
    @JvmStatic
    fun <K, V> getOrDefault(values: Map<out K, V>, key: K, defaultValue: V): V = values[key] ?: defaultValue
}
