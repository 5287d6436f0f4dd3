package app.analytics5

/**
 * Analytics sink for categorized events and tagged error messages, all strings.
 */
interface EventTracker {
    fun logEvent(category: String, action: String, label: String)

    fun logError(tag: String, message: String)
}
