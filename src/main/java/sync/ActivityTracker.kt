package sync

import java.util.concurrent.atomic.AtomicReference

/** A cell holding the current value, or nothing; updates compare the held instance. */
class ActivityTracker<T : Any> {
    private val value = AtomicReference<T?>(null)

    /** The held value, or null when the cell is empty. */
    fun takeOrNull(): T? = value.get()

    /** Stores [update] only while the cell still holds [expected] (the same instance). */
    fun compareAndSet(expected: T?, update: T?): Boolean = value.compareAndSet(expected, update)

    /** Empties the cell. */
    fun clear() {
        value.set(null)
    }
}
