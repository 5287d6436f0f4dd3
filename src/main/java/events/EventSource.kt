package events

/** A source of [Event]s, written from its callers: only its listener type is used. */
interface EventSource {
    fun interface Listener {
        fun onEvent(event: Event)
    }
}
