package state

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds one shared state. The state is made by [factory] on first read; [onCreated] gets the state
 * when it is made and again after every change (the stores post it on the event bus).
 */
class StateStore<S>(
    val factory: () -> S,
    val onCreated: (S) -> Unit,
) {
    val reference = AtomicReference<S?>()

    fun get(): S {
        reference.get()?.let { return it }
        val created = factory()
        if (reference.compareAndSet(null, created)) {
            onCreated(created)
            return created
        }
        return reference.get() ?: created
    }

    /** Replaces the state with what [reducer] makes of the current one. */
    fun update(reducer: (S) -> S) {
        while (true) {
            val current = get()
            val next = reducer(current)
            if (reference.compareAndSet(current, next)) {
                onCreated(next)
                return
            }
        }
    }

    fun dispatch(reducer: (S) -> S) = update(reducer)

    /** Drops the state; the next read makes a fresh one. */
    fun reset() {
        reference.set(null)
    }

    fun clear() = reset()
}
