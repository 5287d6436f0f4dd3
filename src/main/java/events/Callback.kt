package events

/** Takes the events a screen sends to its owner, written from its callers. */
fun interface Callback {
    fun send(event: Any?)
}
