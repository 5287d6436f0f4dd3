package logging

/**
 * What is left of an inlined logging call whose message the shrinker dropped, written from its
 * callers: the message parameter [name] must not be null.
 */
object LoggerUtils {
    @JvmStatic
    fun getAdapter(name: String, value: Any?) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
