package app.analytics5

/**
 * Opens the description editor of one entity (one binding per entity type, see the event
 * senders): logEvent opens the language [action] (null for the main language) of entity
 * [category] with the text [label]; logError opens the main language of [tag] with [message].
 */
interface EventTracker {
    fun logEvent(category: String, action: String?, label: String)

    fun logError(tag: String, message: String)
}
