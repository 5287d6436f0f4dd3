package app.util2

/**
 * Reverse lookup in a table of names (stored, JSON or realm names) keyed by enum value.
 */
object EnumLookup {

    /**
     * The key whose name in [names] equals [name] exactly, or [default] when none does or [name]
     * is null.
     */
    @JvmStatic
    fun <E> find(names: Map<E, String>, name: String?, default: E): E {
        if (name == null) return default
        return names.entries.firstOrNull { it.value == name }?.key ?: default
    }
}
