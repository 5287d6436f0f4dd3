package androidx.camera.core.impl

/**
 * App code the shrinker merged into this package, written from its callers: a holder of one
 * object [b] (a map view, a runtime, or a list of camera quirks) that runs actions on it and
 * finds an item of a given type in it.
 */
open class a1_2 @JvmOverloads constructor(@JvmField val b: Any? = null) {
    /** Runs [action] on the held object; does nothing when none is held. */
    @Suppress("UNCHECKED_CAST")
    fun <T> g(action: (T) -> Unit) {
        (b as T?)?.let(action)
    }

    /** The first item of the held list that is a [type], or null when there is none. */
    fun <T> h(type: Class<T>): T? {
        val items = b as? Iterable<*> ?: return null
        for (item in items) {
            if (type.isInstance(item)) return type.cast(item)
        }
        return null
    }
}
